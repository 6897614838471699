package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CatchingFlow2<T>(
    private val upstream: Flow2<T>,
    private val handler: suspend (T) -> Boolean
) : Flow2<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // A fresh collector is made for each collect, so its identity separates its own abort from
        // an outer one.
        val fc = FilteringCollector(collector, handler)
        try {
            upstream.collect(fc)
        } catch (e: AbortException) {
            // Only the abort raised by this collector ends the flow quietly
            if (e.owner != fc) throw e
        }
    }
}
