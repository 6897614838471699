/*
 * Collects an Int flow into the given collector, suspending until collection ends.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectInto(flow: Flow<Int>, collector: FlowCollector<Int>) {
  flow.collect(collector)
}
