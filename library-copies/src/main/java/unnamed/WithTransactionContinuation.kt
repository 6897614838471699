/*
 * Runs a block inside a database transaction while counting this use on the context's
 * TransactionElement.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class WithTransactionContinuation(
    private val database: DatabaseConnection,
    private val block: suspend () -> Any?
) : SuspendLambda(1) {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Throws if the context carries no TransactionElement.
        val element = scope.coroutineContext[TransactionElement]!!
        element.useCount.incrementAndGet()
        try {
            database.beginTransaction()
            try {
                val result = block()
                // Reached only when the block returns normally, so a throwing block is never
                // marked successful.
                database.setTransactionSuccessful()
                return result
            } finally {
                database.endTransaction()
            }
        } finally {
            // Runs even when beginTransaction or the block throws, keeping the count balanced.
            val useCount = element.useCount.decrementAndGet()
            check(useCount >= 0) { "Transaction was never started or was already released." }
        }
    }
}
