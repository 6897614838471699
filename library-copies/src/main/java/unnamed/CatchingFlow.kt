/*
 * Forwards upstream values to the collector through FlowUtils.catchImpl and, when that returns a
 * cause, runs the handler on the same collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchingFlow(
    val upstream: Flow<Any?>,
    val exceptionHandler: suspend FlowCollector<Any?>.(Throwable) -> Unit
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val cause = FlowUtils.catchImpl(upstream, collector)
        if (cause != null) {
            exceptionHandler(collector, cause)
        }
    }
}
