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
                Unit
            }
                Unit
            }
                Unit
            }
import com.syrimex.watchdone.data.model.DiscoverCategory
