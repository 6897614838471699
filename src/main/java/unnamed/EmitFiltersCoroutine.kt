/*
 * Returns a coroutine block that emits the given filters into filtersFlow.
 */
package unnamed

import com.syrimex.watchdone.data.model.Filters
import kotlinx.coroutines.CoroutineScope

public fun WatchlistViewModel.emitFilters(filterUpdates: Filters): suspend CoroutineScope.() -> Unit = {
  filtersFlow.emit(filterUpdates)
}
