package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Suspend lambda that builds a flow on top of a new channel and emits it into
// the collector.
class PiggybackFlowContinuation(
    private val owner: PiggybackFlowOwner,
    private val piggybackOnly: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Each collection creates its own channel, so separate collectors never share one.
        val channel = ChannelFactory.create(Int.MAX_VALUE, 6, null)
        val flow = FlowUtils.asFlow(channel)
        val piggybackCollector = PiggybackCollector(owner, channel, piggybackOnly, null)
        val merged = MergedFlow(flow, piggybackCollector)
        val source = SourceFlow(merged, null)
        val wrapped = WrappedFlow(source)
        // The channel collector gets the same channel the flow reads from.
        val combined = CombinedFlow(wrapped, ChannelCollector(owner, channel, null))
        FlowUtils.emitAll(this, combined, collector)
    }
}
