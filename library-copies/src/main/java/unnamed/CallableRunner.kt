/*
 * Runs a blocking Callable inside a coroutine and resumes a waiting continuation with its return
 * value.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

class CallableRunner(private val callable: Callable<Any?>, private val continuation: CancellableContinuation<Any?>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val result = callable.call()
      continuation.resumeWith(Result.success(result))
    } catch (e: Throwable) {
      // Catching Throwable resumes the continuation even on failure, so its waiter gets the error
      // instead of hanging.
      continuation.resumeWith(Result.failure(e))
    }
  }
}
