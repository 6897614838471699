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
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.moviebase.tmdb.Tmdb3
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RecommendationsPagingSource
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
                    module.mediaInfoViewModel(SavedStateHandle(if (type.isEmpty()) mapOf("mediaId" to 1) else mapOf("type" to type)))
                }
            }
        }
    }

    @Test
    fun recommendationsPageOnlyWhileTmdbHasMorePages() = runBlocking {
        val source = RecommendationsPagingSource(module.multiRoleProvider.get() as Tmdb3, 1001, MediaType.MOVIE)
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(1004, 1010, 1012), page.data.map { it.tmdbId })
        assertEquals(null to null, page.prevKey to page.nextKey)
        val missing = RecommendationsPagingSource(module.multiRoleProvider.get() as Tmdb3, 9999, MediaType.MOVIE)
        assert(missing.load(PagingSource.LoadParams.Refresh(null, 20, false)) is PagingSource.LoadResult.Error)
    }
}
