package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

// Runs the transaction block in a context that marks the transaction and records its id
// in the thread-local, then resumes the waiting continuation with the result.
public fun <R> Database.startTransactionCoroutine(
  continuation: CancellableContinuation<R>,
  transactionBlock: suspend CoroutineScope.() -> R,
): suspend CoroutineScope.() -> Unit = {
  val dispatcher = coroutineContext[ContinuationInterceptor]!!
  val transactionMarker = TransactionMarker(dispatcher)
  val transactionContext = transactionMarker + dispatcher +
    transactionThreadId.asContextElement(System.identityHashCode(transactionMarker))
  continuation.resume(withContext(transactionContext, transactionBlock))
}
