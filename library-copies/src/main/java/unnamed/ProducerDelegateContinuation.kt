/*
 * Builds an Ne1 from the stored JT0 and the coroutine context that the given scope's c() returns,
 * then runs the stored producer with it.
 */
package unnamed

class ProducerDelegateContinuation(
    private val producer: suspend (Ne1<Any?>) -> Any?,
    private val result: JT0
) : suspend (WH) -> Unit {
    override suspend fun invoke(scope: WH) {
        val producer = this@ProducerDelegateContinuation.producer
        val coroutineContext = scope.c()
        val producerScope = Ne1<Any?>(
            this@ProducerDelegateContinuation.result,
            coroutineContext
        )
        producer.invoke(producerScope)
    }
}
