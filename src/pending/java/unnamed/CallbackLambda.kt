// Cases cut unchanged from src/main/java/unnamed/CallbackLambda.kt; not built.
            5 -> {
                // Each of the three lambda objects below wraps the same items list, so key,
                // content type and content all index the same positions.
                val scope = p1 as LazyListScope
                val items = capture0 as List<*>
                val onItemClick = capture1 as (Any?, Any?) -> Any?
                val keySelector = ListKeySelector(4)
                val size = items.size
                val key = ListItemKey(keySelector, items)
                val contentType = ListItemContentType(items)
                val content = ListItemContent(items, onItemClick)
                val composable = composableLambdaInstance(-1091073711, true, content)
                val interval = ListInterval(key, contentType, composable)
                // One interval of exactly items.size entries is registered, and an empty list
                // gives a size of 0.
                scope.intervals.addInterval(size, interval)
                Unit
            }
