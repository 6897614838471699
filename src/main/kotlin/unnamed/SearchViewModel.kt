/*
 * Holds the search screen's state as flows. A query placed in queryHolder drives two Paging
 * pagers, one per repository, and each pager restarts on every new query. Incoming queries go
 * through onSourceChanged to QueryConsumer. init starts runTimedFlow, and it also combines the
 * chip, query and status flows into buildSearchState. onMovieSelected and onShowSelected only
 * change mediaType, so switching type restarts neither pager.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.Query
import com.syrimex.watchdone.ui.search.SearchViewState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * The Search tab: typed queries are debounced (runTimedFlow); the latest one pages TMDB's search of movies and of
 * shows. The screen reports whether the shown list is loading or empty.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModel(movieSearch: SearchRepository, showSearch: SearchRepository) : ViewModel() {
    /**
     * Has no replay, so a query emitted while nothing collects it is dropped.
     */
    val queries = MutableSharedFlow<Query>()
    val queryHolder = MutableStateFlow(Query())
    val queryReceived = MutableStateFlow(false)
    val mediaType = MutableStateFlow(MediaType.MOVIE)
    val empty = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val stateHolder = MutableStateFlow(SearchViewState())

    /**
     * Both pagers read the same queryHolder, so one query feeds the movie list and the show list
     * alike.
     */
    val movies = pages(movieSearch)
    val shows = pages(showSearch)

    init {
        viewModelScope.launch { runTimedFlow(this@SearchViewModel) }
        viewModelScope.launch {
            // combine recomputes on any change, and all five inputs are StateFlows, so it runs
            // once at start; collect() keeps it running for the view model's life.
            combine(mediaType, queryHolder, queryReceived, empty, isLoading) { mt, q, received, empty, loading ->
                buildSearchState(mt, q, received, empty, loading)
            }.collect()
        }
    }

    /**
     * flatMapLatest cancels the pager of the previous query as soon as a new one arrives, so a
     * stale query's pages never reach the list. Each query gets a fresh SearchPagingSource with
     * pages of 20, and cachedIn keeps loaded pages across re-collection.
     */
    private fun pages(searchRepository: SearchRepository) = queryHolder.filter { it.query != null }
        .flatMapLatest { query -> Pager(PagingConfig(pageSize = 20)) { SearchPagingSource(query, searchRepository) }.flow }
        .cachedIn(viewModelScope)

    /**
     * Suspends until the QueryConsumer built on this view model has taken the query.
     */
    suspend fun onSourceChanged(query: Query) = QueryConsumer(this)(query)

    fun onMovieSelected() {
        mediaType.value = MediaType.MOVIE
    }

    fun onShowSelected() {
        mediaType.value = MediaType.SHOW
    }
}
