package androidx.paging.compose

/** LazyPagingItems.itemKey under the name the compiled-form files call it by. */
@Suppress("UNCHECKED_CAST")
fun a(key: (Any) -> Any, items: LazyPagingItems<*>): (Int) -> Any = (items as LazyPagingItems<Any>).itemKey(key)
