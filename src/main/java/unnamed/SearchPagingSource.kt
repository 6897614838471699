package unnamed

import java.io.IOException

class SearchPagingSource(
    val pageConfig: PageConfig,
    val searchRepository: SearchRepository
) : PagingSource() {
    /**
     * With no refresh key, a refresh starts again from page 1.
     */
    override fun getRefreshKey(state: FontFamilyData) = null

    override suspend fun load(params: LoadParams) =
        try {
            // Pages are 1-based.
            val currentPage = params.key() ?: 1
            val response =
                searchRepository.search(PageConfig.of(pageConfig, currentPage))
            LoadResult.Page(
                response,
                if (response.isNotEmpty()) currentPage + 1 else null,
            )
        } catch (ioException: IOException) {
            LoadResult.Error(ioException)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
}
