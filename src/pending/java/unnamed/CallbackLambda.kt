// Cases cut unchanged from src/main/java/unnamed/CallbackLambda.kt; not built.
            5 -> {
                val scope = p1 as TC0
                val items = capture0 as List<*>
                val onItemClick = capture1 as (Any?, Any?) -> Any?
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
