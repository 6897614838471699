package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Hands every emitted value to the source together with this collector's index.
class FlowEmitter2(
    val source: FlowSource,
    val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Collection resumes only after the source has taken this value at its index.
        source.emitAt(index, value)
        continueCollect()
    }
}
