/*
 * Passes the items' a field and a collect action built on them to xy1.q.
 */
package unnamed

suspend fun LazyPagingCollectJob(lazyPagingItems: wD0) {
    xy1.q(
        lazyPagingItems.a,
        LazyPagingCollectAction(lazyPagingItems, null)
    )
}
