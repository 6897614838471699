// Cases cut unchanged from src/main/java/unnamed/CallbackLambda.kt; not built.
            3 -> {
                val key = p1 as DiscoverKey
                val dao = capture0 as DiscoverDaoImpl
                val category: DiscoverCategory = CategoryMapper.map(key.category)
                val queryPool = uq1.C
                // Three placeholders, bound below in order: page, media type, category; the
                // indexes must match that order.
                val query = jO0.i(
                    3,
                    "SELECT * FROM discover_entries WHERE page = ? AND media_type = ? AND discover_category = ? ORDER BY id ASC"
                )
                query.D(1, key.page.toLong())
                query.i(2, DiscoverDaoImpl.mediaTypeToString(key.mediaType))
                query.i(3, DiscoverDaoImpl.categoryToString(category))
                val tables = arrayOf("discover_entries")
                val callable = DiscoverQueryCallable(5, dao, query)
                ni2.w(dao.db, true, tables, callable)
            }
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
import com.syrimex.watchdone.watchlist.WatchlistState
import com.syrimex.watchdone.data.model.DiscoverCategory
import com.syrimex.watchdone.data.model.Episode
import com.syrimex.watchdone.data.model.Filters
