/*
 * Casts each value to SourceItem and sends it downstream wrapped in an IndexedItem with the fixed
 * limit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val downstream: FlowCollector<Any?>,
    val limit: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val data = value as SourceItem
        downstream.emit(IndexedItem(limit, data))
    }
}
