/*
 * Robolectric tests of the Discover feature, run against the server held by StandInRule. The tests
 * inspect that server's recorded requests and set its failWith. DiscoverTest drives the Discover
 * tab through MainActivity, switches from films to shows, and checks the saved choice and each
 * request's query parameters. DiscoverPagesTest runs DiscoverMediator and MediaPageInteractor
 * directly and reads discover_entries to see which pages were stored. DiscoverRouteTest calls the
 * tile-click callback and checks the route it navigates to.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.syrimex.watchdone

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.test.core.app.ApplicationProvider
import app.moviebase.tmdb.discover.DiscoverCategory
import app.moviebase.tmdb.model.TmdbMediaType
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.database.WatchdoneDatabase
import com.syrimex.watchdone.ui.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppNavHost
import unnamed.AppState
import unnamed.AppLogger
import unnamed.CallbackLambda
import unnamed.CategoryMapper
import unnamed.DiscoverItem
import unnamed.DiscoverMediator
import unnamed.MediaPageInteractor
import unnamed.MediaPageParams
import unnamed.RootScreen
import unnamed.UserSettingsRepository
import unnamed.mediaTypeOf
import unnamed.fetchMedia
import unnamed.rememberAppState

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    @Test
    fun discoverTabShowsEachCategorysFilmsThenShowsAndKeepsTheChoice() {
        compose.onAllNodesWithText("Discover").onFirst().performClick()
        // waitUntil polls for up to 10 000 ms and fails the test if the title never appears.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Northbound Lanterns").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Shows").onFirst().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Lanternfall").fetchSemanticsNodes().isNotEmpty() }
        val settings = ApplicationProvider.getApplicationContext<WatchdoneApp>().module.userSettingsRepositoryProvider.get()
        // The Shows click must have saved MediaType.SHOW for "discover"; mediaTypeOf suspends,
        // hence runBlocking.
        assertEquals(MediaType.SHOW, runBlocking { (settings as UserSettingsRepository).mediaTypeOf("discover") })

        // Expected bounds come from today's UTC date; for example, the first window runs from 42
        // days before it to the day after.
        val today = Clock.System.todayIn(TimeZone.UTC)
        val requests = standIn.server.requests.filter { it.startsWith("/3/discover/") }
        fun sent(path: String, vararg params: String) =
            assertTrue("$path $params in $requests", requests.any { r -> r.startsWith(path) && params.all { "&$it" in r || "?$it" in r } })
        sent("/3/discover/movie", "page=1", "with_release_type=3", "release_date.gte=${today.minus(6, DateTimeUnit.WEEK)}", "release_date.lte=${today.plus(1, DateTimeUnit.DAY)}")
        // This window starts the day after the first one ends, so the two film ranges never
        // overlap.
        sent("/3/discover/movie", "release_date.gte=${today.plus(2, DateTimeUnit.DAY)}", "release_date.lte=${today.plus(3, DateTimeUnit.WEEK)}")
        sent("/3/discover/movie", "sort_by=vote_average.desc", "vote_count.gte=200")
        sent("/3/discover/tv", "air_date.gte=$today", "air_date.lte=$today")
        sent("/3/discover/tv", "air_date.lte=${today.plus(2, DateTimeUnit.WEEK)}")
    }
}

@RunWith(RobolectricTestRunner::class)
class DiscoverPagesTest {
    @get:Rule
    val standIn = StandInRule()

    private val module get() = ApplicationProvider.getApplicationContext<WatchdoneApp>().module
    private val logger = object : AppLogger {}
    private val popular = DiscoverCategory.Popular(TmdbMediaType.MOVIE)

    /**
     * Each call builds a new mediator with an empty PagingState of page size 20, so only the load
     * type and the stored rows differ between calls.
     */
    private fun load(type: LoadType) = runBlocking {
        DiscoverMediator(MediaType.MOVIE, popular, module, logger).load(type, PagingState<Int, DiscoverItem>(emptyList(), null, PagingConfig(20), 0))
    }

    /**
     * Returns (page, row count) pairs in page order; the sequence ends when moveToNext fails, and
     * use closes the cursor.
     */
    private fun pages() = (module.databaseProvider.get() as WatchdoneDatabase).openHelper.readableDatabase
        .query("SELECT page, COUNT(*) FROM discover_entries GROUP BY page ORDER BY page").use { c ->
            generateSequence { if (c.moveToNext()) c.getInt(0) to c.getInt(1) else null }.toList()
        }

    @Test
    fun refreshReplacesPageOneAndAppendAddsTheNextUntilAnEmptyPage() {
        assertEquals(false, (load(LoadType.REFRESH) as MediatorResult.Success).endOfPaginationReached)
        // After a second refresh page 1 must still hold exactly 20 rows, so refresh replaces that
        // page instead of adding to it.
        load(LoadType.REFRESH)
        assertEquals(listOf(1 to 20), pages())
        assertEquals(false, (load(LoadType.APPEND) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf(1 to 20, 2 to 1), pages())
        assertEquals(true, (load(LoadType.APPEND) as MediatorResult.Success).endOfPaginationReached)
    }

    @Test
    fun pageRulesAndFailures() {
        val interactor = MediaPageInteractor(logger, unnamed.discoverStoreConfig(
            unnamed.DiscoverPager((module.multiRoleProvider.get() as app.moviebase.tmdb.Tmdb3).discover, logger,
                module.dispatchersProvider.get() as unnamed.DispatcherSet, module.transactionRunnerProvider.get() as unnamed.DaoProvider,
                (module.databaseProvider.get() as WatchdoneDatabase).mediaDao(), CategoryMapper),
            (module.databaseProvider.get() as WatchdoneDatabase).discoverDao(), module.transactionRunnerProvider.get() as unnamed.DaoProvider,
        ))
        val error = runCatching { runBlocking { interactor.fetchMedia(MediaPageParams(MediaType.MOVIE, -1, popular)) } }.exceptionOrNull()
        assertEquals("An operation is not implemented: Not Implemented", error?.message)
        runBlocking { interactor.fetchMedia(MediaPageParams(MediaType.MOVIE, -5, popular)) }
        // single() also fails if more than one request was recorded, so page -1 sent nothing and
        // page -5 went out as page 1.
        assertTrue(standIn.server.requests.single().contains("page=1"))

        // With failWith at 500, the refresh must return Error and leave the stored 20 rows of page
        // 1 in place.
        standIn.server.failWith = 500
        assertTrue(load(LoadType.REFRESH) is MediatorResult.Error)
        assertEquals(listOf(1 to 20), pages())
    }
}

@RunWith(RobolectricTestRunner::class)
class DiscoverRouteTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun tileClickFromDiscoverOpensItsMediaRoute() {
        lateinit var appState: AppState
        compose.setContent {
            appState = rememberAppState()
            AppNavHost(appState, openLink = {}, settingsAction = {})
        }
        // The callback navigates, and navigation must run on the main thread; waitForIdle then
        // lets the back stack settle.
        compose.runOnUiThread { CallbackLambda(1, appState, RootScreen.Discover)(Media(tmdbId = 1011, mediaType = MediaType.MOVIE)) }
        compose.waitForIdle()
        val entry = appState.navController.currentBackStackEntry!!
        assertEquals("discover/media/{type}/{mediaId}", entry.destination.route)
        assertEquals(1011, entry.arguments?.getInt("mediaId"))
    }
}
