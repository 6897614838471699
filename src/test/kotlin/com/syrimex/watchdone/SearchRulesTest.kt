/*
 * Tests the search rules below the UI against the TmdbStandInServer set up by StandInRule. It
 * covers SearchPagingSource page keys, how a failed request is reported, and how SearchViewModel
 * ignores blank text and debounces typing. The debounce test swaps Dispatchers.Main for a
 * StandardTestDispatcher tied to runTest's scheduler, so virtual time decides when a query fires,
 * and resets Main in finally.
 */
package com.syrimex.watchdone

import androidx.paging.PagingSource
import app.moviebase.tmdb.Tmdb3
import app.moviebase.tmdb.TmdbClientConfig
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.Query
import com.syrimex.watchdone.ui.search.SearchViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.compose.runtime.mutableStateOf
import unnamed.CallbackLambda
import unnamed.SearchPagingSource
import unnamed.SearchRepository
import unnamed.SearchViewModel

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    @get:Rule
    val standIn = StandInRule()

    /**
     * Lazy, so the client is first created inside a test body, after the rule has started the
     * server.
     */
    private val tmdb by lazy { Tmdb3(TmdbClientConfig().apply { tmdbApiKey = "k1" }) }

    /**
     * Issues a Refresh load for the given key with a load size of 20 and placeholders off,
     * blocking until the suspend load returns.
     */
    private fun load(source: SearchPagingSource, key: Int?) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(key, 20, false))
    }

    @Test
    fun pagingSourceStartsAtPageOneAndEndsOnAnEmptyPage() {
        val source = SearchPagingSource(Query().query("lantern"), SearchRepository(tmdb, MediaType.MOVIE))
        // A null key loads page 1, which has no previous key and a next key of 2.
        val first = load(source, null) as PagingSource.LoadResult.Page
        assertEquals(listOf(1004L, 1020L), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)
        val second = load(source, 2) as PagingSource.LoadResult.Page
        assertTrue(second.data.isEmpty())
        // An empty second page ends paging with a null next key, and the last request logged is
        // page 2 of the same query.
        assertNull(second.nextKey)
        assertTrue(standIn.server.requests.last().contains("query=lantern&page=2"))
    }

    @Test
    fun failedSearchBecomesAnErrorResult() {
        // When the server answers 500, load must return LoadResult.Error rather than throw.
        standIn.server.failWith = 500
        val source = SearchPagingSource(Query().query("lantern"), SearchRepository(tmdb, MediaType.SHOW))
        assertTrue(load(source, null) is PagingSource.LoadResult.Error)
    }

    @Test
    fun blankTextSendsNothingAndTypingIsDebounced() = runTest {
        Dispatchers.setMain(StandardTestDispatcher(testScheduler))
        try {
            val viewModel = SearchViewModel(SearchRepository(tmdb, MediaType.MOVIE), SearchRepository(tmdb, MediaType.SHOW))
            val onChange = CallbackLambda(6, viewModel, mutableStateOf(SearchViewState()))
            onChange("   ")
            // Text that is only whitespace must never mark a query as received, even after a full
            // second of virtual time.
            advanceTimeBy(1_000)
            assertFalse(viewModel.queryReceived.value)
            for (text in listOf("l", "la", "lan")) {
                onChange(text)
                // Each keystroke comes 300 ms after the one before, inside the debounce window, so
                // nothing fires while typing.
                advanceTimeBy(300)
            }
            assertFalse(viewModel.queryReceived.value)
            // Counting from the last keystroke, 300 + 201 = 501 ms have passed, so the window is
            // over 300 and at most 501 ms. runCurrent runs the task now due, and only the final
            // text is searched.
            advanceTimeBy(201)
            runCurrent()
            assertTrue(viewModel.queryReceived.value)
            assertEquals("lan", viewModel.stateHolder.value.query.query)
        } finally {
            Dispatchers.resetMain()
        }
    }
}
