/*
 * Requests one page of media from a newly built store and saves each result. The page comes from
 * params and defaults to 1.
 */
package unnamed

import com.syrimex.watchdone.data.model.MediaType

internal suspend fun MediaPageInteractor.fetchMedia(params: MediaPageParams) {
    var page = 1
    val requestedPage = params.page
    // Example: page 3 stays 3, -1 throws and -5 falls back to page 1.
    if (requestedPage >= 0) {
        page = requestedPage
    } else if (requestedPage == -1) {
        // Continuing after the last stored page is not supported yet
        throw NotImplementedError("An operation is not implemented: Not Implemented")
    }
    logger.debug(null, PageLogMessage(page, 2))

    // A new store is built on each call from the configured fetcher and source of truth.
    val store = CacheStoreBuilder(storeConfig.fetcher, storeConfig.sourceOfTruth).build()
    val mediaType: MediaType = params.mediaType
    val results = store.fetchFresh(MediaPageKey(mediaType, page, params.options)) as Collection<*>
    results.forEachSuspending(SaveResultsAction(this, null))
}
