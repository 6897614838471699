/*
 * One function object serves as ten different callbacks. arity picks a branch, and that branch
 * casts the two captured values and the argument p1 to its own types. Arity 5, negative values and
 * values above 9 all fall to the last branch. If the captures do not match the chosen arity, the
 * casts throw ClassCastException when the callback runs, not when it is built.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.syrimex.watchdone.data.model.Filters
import com.syrimex.watchdone.data.model.Episode
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.DiscoverCategory
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.watchlist.WatchlistState
import com.syrimex.watchdone.data.model.Query
import com.syrimex.watchdone.ui.search.SearchViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom

class CallbackLambda(
    // Selects which of the callbacks below runs
    val arity: Int,
    val capture0: Any?,
    val capture1: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val capture0 = capture0
        val capture1 = capture1
        return when (arity) {
            // Registers a listener that writes into selectedItem. The returned ListenerDisposer
            // holds both the controller and that listener.
            0 -> {
                val navController = capture0 as NavController
                val selectedItem = capture1 as MutableState<Any?>
                val listener = SelectedScreenListener(selectedItem)
                navController.addOnDestinationChangedListener(listener)
                ListenerDisposer(navController, listener)
            }
            1 -> {
                val media = p1 as Media
                val appState = capture0 as AppState
                val rootScreen = capture1 as RootScreen
                // Navigates only when both tmdbId and mediaType are non-null. For example, root
                // route "home", type SHOW and id 42 give "home/media/SHOW/42".
                if (media.tmdbId != null) {
                    val mediaType = media.mediaType
                    if (mediaType != null) {
                        val tmdbId: Int = media.tmdbId!!
                        val route = "${rootScreen.route}/media/${mediaType.name}/$tmdbId"
                        appState.navController.navigate(route)
                    }
                }
                Unit
            }
            2 -> {
                val type = p1 as MediaType
                val onMovieSelected = capture0 as () -> Any?
                val onShowSelected = capture1 as () -> Any?
                when (type) {
                    MediaType.MOVIE -> onMovieSelected.invoke()
                    MediaType.SHOW -> onShowSelected.invoke()
                    else -> {}
                }
                Unit
            }
            3 -> {
                val key = p1 as DiscoverKey
                val dao = capture0 as DiscoverDao
                val category: DiscoverCategory = CategoryMapper.map(key.category)
                val queryPool = RoomSQLiteQuery.queryPool
                // The second argument, 3, is the placeholder count, and the binds below fill
                // indices 1 to 3 in SQL order: page, media type, category.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM discover_entries WHERE page = ? AND media_type = ? AND discover_category = ? ORDER BY id ASC",
                    3
                )
                query.bindLong(1, key.page.toLong())
                query.bindString(2, DiscoverDao.mediaTypeToString(key.mediaType))
                query.bindString(3, DiscoverDao.categoryToString(category))
                val tables = arrayOf("discover_entries")
                val callable = MultiTaskCallable(5, dao, query)
                // Room's flow is created with inTransaction true and watches discover_entries, so
                // it runs the query again whenever that table is invalidated.
                CoroutinesRoom.createFlow(dao.db, true, tables, callable)
            }
            4 -> {
                val scope = p1 as LazyListScope
                val items = capture0 as LazyPagingItems<*>
                val onItemClick = capture1 as (Any?, Any?) -> Any?
                val count = items.itemCount
                val keySelector = PagingKeySelector(11)
                val key = items.itemKey(keySelector)
                val content = PagingItemContent(items, onItemClick)
                val composable = composableLambdaInstance(-1535042789, true, content)
                val contentType = NoContentType.INSTANCE
                val interval = ListInterval(key, contentType, composable)
                scope.intervals.addInterval(count, interval)
                Unit
            }
            6 -> {
                val text = p1 as String
                val viewState = capture1 as State<Any?>
                // The search runs only when isBlank returns false for the text; otherwise nothing
                // is launched.
                if (!text.isBlank()) {
                    // The new query comes from the current SearchViewState's query, with the text
                    // applied to it.
                    val query = (viewState.value as SearchViewState).query.query(text)
                    val viewModel = capture0 as SearchViewModel
                    viewModel.viewModelScope.launch { QueryEmitter(viewModel, query)(this) }
                }
                Unit
            }
            7 -> {
                val text = p1 as String
                val searchQuery = capture1 as MutableState<Any?>
                // Stores the updated Query first, then reads its query field back and passes that
                // to the capture0 callback.
                searchQuery.value = (searchQuery.value as Query).query(text)
                val query = (searchQuery.value as Query).query
                (capture0 as (Any?) -> Any?).invoke(query)
                Unit
            }
            8 -> {
                val watched = p1 as Boolean
                val onWatchClicked = capture0 as (Any?, Any?) -> Any?
                val episode = capture1 as Episode
                // The callback receives the episode first and the watched flag second.
                onWatchClicked.invoke(episode, watched)
                Unit
            }
            9 -> {
                val filters = p1 as Filters
                val watchlist = capture1 as LazyPagingItems<*>
                val viewModel = capture0 as WatchlistViewModel
                // The filter task is started before watchlist.refresh() is called.
                viewModel.viewModelScope.launch(block = viewModel.emitFilters(filters))
                watchlist.refresh()
                Unit
            }
            else -> {
                // Copies the current filters with only mediaType replaced, so every other filter
                // value is kept.
                val type = p1 as MediaType
                val state = capture1 as WatchlistState
                val filters = state.filters.copy(mediaType = type)
                (capture0 as (Any?) -> Any?).invoke(filters)
                Unit
            }
        }
    }
}
