/*
 * Passes values downstream while the predicate holds, and stops collection at the first rejected
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FilteringCollector<T>(
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The abort exception carries this collector as its owner.
        if (predicate(value)) downstream.emit(value)
        else throw AbortFlowException(this)
    }
}
