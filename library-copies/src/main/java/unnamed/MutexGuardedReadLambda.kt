/*
 * Takes the paging states' snapshot while holding the holder's cache mutex, then emits it in a
 * PagingSnapshot.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

suspend fun readPagingState(owner: PagingCacheHolder, collector: FlowCollector<PagingSnapshot<String>>) {
  val holder = owner.stateHolder
  val snapshot = holder.cacheMutex.withLock {
    holder.cache.states.snapshot()
  }
  // Emitted after the lock has been released
  collector.emit(PagingSnapshot(snapshot, null))
}
