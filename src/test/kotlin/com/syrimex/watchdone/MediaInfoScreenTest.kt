/*
 * Robolectric UI tests that open the media info screen for a film and for a show and check what it
 * lists. open signs in a fresh user and composes AppNavHost with a shareAction that records its
 * two arguments in shared. It then invokes the Watchlist tile callback with the chosen media.
 * waitFor scrolls the first scrollable node toward a text, so checks also reach rows not yet
 * composed.
 */
package com.syrimex.watchdone

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppNavHost
import unnamed.AppState
import unnamed.CallbackLambda
import unnamed.RootScreen
import unnamed.rememberAppState
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class MediaInfoScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose)

    private val shared = ArrayList<Any?>()

    private fun open(id: Int, type: MediaType) {
        // A random uid gives each open a new signed-in user.
        FirebaseAuth.getInstance().signIn(FirebaseUser(UUID.randomUUID().toString(), null, null))
        lateinit var appState: AppState
        compose.setContent {
            appState = rememberAppState()
            AppNavHost(appState, openLink = {}, settingsAction = {}, shareAction = { t, i -> shared.addAll(listOf(t, i)) })
        }
        compose.runOnUiThread { CallbackLambda(1, appState, RootScreen.Watchlist)(Media(tmdbId = id, mediaType = type)) }
    }

    /** Waits until the list holds [text], scrolling to it. */
    private fun waitFor(text: String) = compose.waitUntil(20_000) {
        // performScrollToNode throws while no matching node exists, and runCatching turns that
        // into false, so waitUntil keeps polling for up to 20 s.
        runCatching { compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text)) }.isSuccess
    }

    @Test
    fun filmShowsItsDetailsAndAddingTurnsTheButtonToRemoveAndARecommendationOpens() {
        open(1001, MediaType.MOVIE)
        waitFor("Paper Comets")
        waitFor("Mirela Voss as Marek")
        waitFor("ReelBox")
        waitFor("Add to Watchlist")
        compose.onNodeWithText("Add to Watchlist").performClick()
        waitFor("Remove from Watchlist")
        compose.onNodeWithContentDescription("Share").performClick()
        // shareAction received the type first and the id second.
        assertEquals(listOf(MediaType.MOVIE, 1001), shared)
        waitFor("Northbound Lanterns")
        compose.onNodeWithText("Northbound Lanterns").performClick()
        waitFor("Ravi Tamsin as Greta")
    }

    @Test
    fun showListsTheEpisodesOfTheSeasonPicked() {
        open(2001, MediaType.SHOW)
        waitFor("3. Embers")
        waitFor("Season 2")
        compose.onNodeWithText("Season 2").performClick()
        // Episode 3 shows a different title after the season change, so the list follows the
        // season picked.
        waitFor("3. Glass Hearts")
    }
}
