package unnamed

import com.syrimex.watchdone.data.model.Filters
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is emitted until the returned block runs in a scope.
 */
public fun FilterHolder.emitFilters(filterUpdates: Filters): suspend CoroutineScope.() -> Unit = {
  filtersFlow.emit(filterUpdates)
}
