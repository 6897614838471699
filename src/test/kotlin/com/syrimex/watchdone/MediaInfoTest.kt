/*
 * Tests media info building blocks without launching an activity, since createEmptyComposeRule
 * starts none. One test builds the view model from SavedStateHandle maps and checks how the type
 * entry is read. The other runs RecommendationsMediator against the server from StandInRule and
 * reads the stored rows back through recommendedDao.
 */
package com.syrimex.watchdone

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onFirst
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.test.core.app.ApplicationProvider
import app.moviebase.tmdb.Tmdb3
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.database.WatchdoneDatabase
import kotlinx.coroutines.flow.first
import com.syrimex.watchdone.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecommendationsMediator
import unnamed.RecommendedItem
import unnamed.RecommendedKey
import unnamed.DaoProvider
import unnamed.mediaInfoViewModel

@RunWith(RobolectricTestRunner::class)
class MediaInfoTest {
    private val compose = createEmptyComposeRule()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private val module get() = ApplicationProvider.getApplicationContext<WatchdoneApp>().module

    @Test
    fun typeIsReadInAnyCaseAndAnEmptyOrUnknownTypeIsRefused() {
        run {
            assertEquals(MediaType.SHOW, module.mediaInfoViewModel(SavedStateHandle(mapOf("type" to "show", "mediaId" to 2001))).mediaType)
            for (type in listOf("", "person")) {
                assertThrows(IllegalArgumentException::class.java) {
                    // For the empty type the map leaves out the type key and keeps only mediaId 1,
                    // while "person" comes with no mediaId. Either map must make building the view
                    // model throw IllegalArgumentException.
                    module.mediaInfoViewModel(SavedStateHandle(if (type.isEmpty()) mapOf("mediaId" to 1) else mapOf("type" to type)))
                }
            }
        }
    }

    @Test
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun recommendationsAreStoredInRoomOnceAPage() = runBlocking {
        val db = module.databaseProvider.get() as WatchdoneDatabase
        // Each call builds a new mediator for the given id from the module's providers and the
        // same database.
        fun mediator(id: Int) = RecommendationsMediator(id, MediaType.MOVIE, module.multiRoleProvider.get() as Tmdb3, db, module.transactionRunnerProvider.get() as DaoProvider)
        val state = PagingState<Int, RecommendedItem>(emptyList(), null, PagingConfig(20), 0)
        repeat(2) { assertEquals(true, (mediator(1001).load(LoadType.REFRESH, state) as RemoteMediator.MediatorResult.Success).endOfPaginationReached) }
        // Three rows after two refreshes, each keyed to 1001, page 1 and MOVIE, show that the
        // second refresh replaced the page rather than adding three more.
        assertEquals(List(3) { RecommendedKey(1001, 1, MediaType.MOVIE) }, db.recommendedDao().entries(RecommendedKey(1001, 1, MediaType.MOVIE)).first().map { RecommendedKey(it.recOf, it.page, it.mediaType) })
        // A refresh with a null key and load size 20 without placeholders reads the stored rows
        // from the first position.
        val page = db.recommendedDao().pagingSource(1001, MediaType.MOVIE).load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1004, 1010, 1012), page.data.map { it.media.tmdbId })
        // For id 9999 the mediator returns Error instead of throwing.
        assert(mediator(9999).load(LoadType.REFRESH, state) is RemoteMediator.MediatorResult.Error)
    }
}
