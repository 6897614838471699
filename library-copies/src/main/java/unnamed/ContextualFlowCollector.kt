/*
 * Turns each emit into an EmitRequest for the delegate, then suspends until that request's
 * completion is signalled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ContextualFlowCollector(
    private val delegate: ContextualDelegate
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val completion = Preconditions.newCompletion()
        val message = EmitRequest(value, completion)
        delegate.action(message)
        completion.awaitCompletion()
    }
}
