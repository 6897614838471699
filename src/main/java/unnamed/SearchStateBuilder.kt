/*
 * Builds a search view state, publishes it to stateHolder and returns that same instance.
 */
package unnamed

import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.Query
import com.syrimex.watchdone.ui.search.SearchViewState

internal suspend fun SearchViewModel.buildSearchState(
  mt: MediaType,
  q: Query,
  hasPrev: Boolean,
  hasNext: Boolean,
  isLoading: Boolean
): SearchViewState {
  // hasNext is passed before hasPrev, the reverse of this function's parameter order.
  val s = SearchViewState(
    mt, q, hasNext, hasPrev, isLoading
  )
  stateHolder.value = s
  return s
}
