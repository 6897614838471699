/*
 * Pages search results for a fixed query, requesting one page from the repository per load and
 * turning any thrown exception into an error result.
 */
package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.Query
import java.io.IOException

class SearchPagingSource(
    val pageConfig: Query,
    val searchRepository: SearchRepository
) : PagingSource<Int, Media>() {
    /**
     * Returning null makes a refresh start again from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, Media>) = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> =
        try {
            // Pages start at 1 when no key is given.
            val currentPage = params.key ?: 1
            val response =
                searchRepository.search(pageConfig.page(currentPage))
            // An empty page stops paging by giving no next key; e.g. page 3 with results points to
            // page 4.
            LoadResult.Page(
                response,
                null,
                if (response.isNotEmpty()) currentPage + 1 else null,
            )
        } catch (ioException: IOException) {
            LoadResult.Error(ioException)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
}
