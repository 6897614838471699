/*
 * Collects every source value into the sink through an OwnerCollector wrapped with a fresh
 * CollectorState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal suspend fun forwardFlow(source: Flow<Any?>, sink: FlowOwner) {
  source.collect(
    StatefulCollector(OwnerCollector(sink), CollectorState())
  )
}
