/*
 * A flow whose collect step first runs the producer through super.g, then requires the collector's
 * channel to be closed for send. If it is not, collection throws IllegalStateException telling
 * callers to end with awaitClose. Copies made by h keep the same block.
 */
package unnamed

class CallbackFlowCollector<T>(
    val block: md0,
    context: HH,
    capacity: Int,
    onBufferOverflow: To
) : at<T>(block, context, capacity, onBufferOverflow, 0) {

    override suspend fun g(collector: Pe1<T>) {
        super.g(collector)
        val isClosedForSend = (collector as Oe1<*>).d.q()
        if (!isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

    override fun h(context: HH, capacity: Int, onBufferOverflow: To): Zs<T> {
        return CallbackFlowCollector(block, context, capacity, onBufferOverflow)
    }
}
