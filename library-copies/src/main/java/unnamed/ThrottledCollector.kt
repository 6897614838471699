/*
 * Collects the owner's flow through CatchingFlow2 with a NonNullFilter handler into a
 * ThrottleCollector, whose shared previous value starts at Int.MIN_VALUE.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

private class ThrottledCollector(private val owner: ThrottleSource) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        val previous = Ref.IntRef()
        previous.element = Int.MIN_VALUE
        val filter = NonNullFilter(null)
        val filtered = CatchingFlow2(owner.flow , filter)
        val throttle = ThrottleCollector(collector, previous)
        filtered.collect(throttle)
    }
}
