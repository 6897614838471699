// Cases cut unchanged from src/main/java/unnamed/CallbackLambda.kt; not built.
            5 -> {
                val scope = p1 as TC0
                val items = capture0 as List<*>
                val onItemClick = capture1 as md0
                val keySelector = ListKeySelector(4)
                val size = items.size
                val key = ListItemKey(keySelector, items)
                val contentType = ListItemContentType(items)
                val content = ListItemContent(items, onItemClick)
                val composable = Wz(-1091073711, content, true)
                val interval = PC0(key, contentType, composable)
                scope.a.a(size, interval)
                Unit
            }
            6 -> {
                val text = p1 as String
                val viewState = capture1 as EG1
                // The search runs only when EJ1.j0 returns false for the text; otherwise nothing
                // is launched.
                if (!EJ1.j0(text)) {
                    val query = (viewState.value as SearchViewState).query.query(text)
                    val viewModel = capture0 as SearchViewModel
                    LI.b0(Kr0.R(viewModel), null, null, SearchTask(viewModel, query, null), 3)
                }
                Unit
            }
            7 -> {
                val text = p1 as String
                val searchQuery = capture1 as JT0
                // The state is written first, so the callback gets the query as stored in state,
                // not the raw text.
                searchQuery.value = (searchQuery.value as Query).query(text)
                val query = (searchQuery.value as Query).query
                (capture0 as kd0).invoke(query)
                Unit
            }
            8 -> {
                val watched = p1 as Boolean
                val onWatchClicked = capture0 as md0
                val episode = capture1 as Episode
                // Forwards the episode with the new watched flag unchanged.
                onWatchClicked.invoke(episode, watched)
                Unit
            }
            9 -> {
                val filters = p1 as Filters
                val watchlist = capture1 as wD0
                val viewModel = capture0 as WatchlistViewModel
                // The filter task is started before watchlist.e() is called.
                LI.b0(Kr0.R(viewModel), null, null, FilterUpdateTask(viewModel, filters, null), 3)
                watchlist.e()
                Unit
            }
            else -> {
                val type = p1 as MediaType
                val state = capture1 as WatchlistState
                // copy replaces only mediaType; every other filter keeps its current value.
                val filters = state.filters.copy(mediaType = type)
                (capture0 as kd0).invoke(filters)
                Unit
            }
import com.syrimex.watchdone.data.model.Query
import com.syrimex.watchdone.ui.search.SearchViewState
import com.syrimex.watchdone.watchlist.WatchlistState
import com.syrimex.watchdone.data.model.Episode
import com.syrimex.watchdone.data.model.Filters
