package com.syrimex.watchdone

import androidx.test.core.app.ApplicationProvider
import app.moviebase.tmdb.Tmdb3
import app.moviebase.tmdb.core.TmdbException
import app.moviebase.tmdb.model.TmdbDiscover
import app.moviebase.tmdb.model.TmdbDiscoverMovieSortBy
import app.moviebase.tmdb.model.TmdbMoviePageResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppLogger
import unnamed.AppModule

@RunWith(RobolectricTestRunner::class)
class WiringTest {
    @get:Rule
    val standIn = StandInRule()

    private val module = AppModule(ApplicationProvider.getApplicationContext())
    /**
     * A getter, so each use asks the provider again, and the cast throws if the provider returns
     * anything but a Tmdb3.
     */
    private val tmdb get() = module.multiRoleProvider.get() as Tmdb3

    @Test
    fun tmdbClientServesDiscoverPagesAndDetails() = runBlocking {
        val page = tmdb.discover.discover(1, null, TmdbDiscover.Movie(sortBy = TmdbDiscoverMovieSortBy.VOTE_AVERAGE, voteCountGte = 200)) as TmdbMoviePageResult
        assertTrue(page.results.isNotEmpty())
        assertTrue(page.results.all { it.voteCount >= 200 })
        // Holds only if the page arrives already ordered by vote average, highest first.
        assertEquals(page.results.sortedByDescending { it.voteAverage }, page.results)
        val detail = tmdb.movies.getMovieDetail(page.results.first().id)
        assertEquals(page.results.first().title, detail.title)
        assertTrue(standIn.server.requests.last().startsWith("/3/movie/${detail.id}?"))
    }

    @Test
    fun wrongKeyFailsWithoutRetrying() {
        System.setProperty("tmdb.apiKey", "wrong")
        val error = assertThrows(TmdbException::class.java) { runBlocking { tmdb.configuration.fetchConfiguration() } }
        assertEquals(7, error.errorResponse?.statusCode)
        // A single recorded request shows that the failing call was not retried.
        assertEquals(1, standIn.server.requests.size)
    }

    @Test
    fun loggedErrorsReachTheCrashReporter() {
        val logger = module.loggerProvider.get() as AppLogger
        val failure = IOException("disk")
        logger.logError(failure) { "update failed" }
        assertEquals(failure, FirebaseCrashlytics.getInstance().exceptions.last())
        assertTrue(FirebaseCrashlytics.getInstance().logs.last().startsWith("update failed"))
    }
}
