package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val upstream: FlowCollector<Any?>,
    val limit: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every value must be a SourceItem, otherwise this throws ClassCastException.
        val data = value as SourceItem
        upstream.emit(IndexedItem(limit, data))
    }
}
