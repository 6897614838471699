/*
 * Checks the watchlist screen against stored repository data. Two items are added through
 * FirestoreItemRepository for a fresh user. Then AppNavHost is shown, and the list, a rating, the
 * item count and the Shows filter are checked.
 */
package com.syrimex.watchdone

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.syrimex.watchdone.data.model.DBMedia
import com.syrimex.watchdone.data.model.MediaType
import java.util.UUID
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppNavHost
import unnamed.FirestoreItemRepository
import unnamed.add
import unnamed.rememberAppState

@RunWith(RobolectricTestRunner::class)
class WatchlistScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Waits up to 5 s for the text to be present, or absent when present is false, because the
     * list loads asynchronously.
     */
    private fun waitFor(text: String, present: Boolean = true) =
        compose.waitUntil(5_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun addedItemsAreListedCountedAndFilteredByType() {
        // A random uid gives an empty watchlist, so only the two items added here are counted.
        FirebaseAuth.getInstance().signIn(FirebaseUser(UUID.randomUUID().toString(), null, null))
        val app = ApplicationProvider.getApplicationContext<WatchdoneApp>()
        val repo = app.module.firestoreItemRepositoryProvider.get() as FirestoreItemRepository
        runBlocking {
            repo.add(DBMedia(1001, "Paper Comets", mediaType = MediaType.MOVIE, rating = 8.4f)).single()
            repo.add(DBMedia(2001, "Lanternfall", mediaType = MediaType.SHOW, rating = 8.5f)).single()
        }
        // Content is set after both adds have finished, so the screen's first load can already
        // hold both items.
        compose.setContent { AppNavHost(rememberAppState(), openLink = {}, settingsAction = {}) }
        waitFor("Paper Comets")
        compose.onNodeWithText("8.4").assertExists()
        // One movie plus one show gives the text "2 items", and the movie's rating shows as 8.4.
        compose.onNodeWithText("2 items").assertExists()

        compose.onNodeWithText("Shows").performClick()
        // Picking Shows removes the movie from the list but keeps the show.
        waitFor("Paper Comets", present = false)
        compose.onNodeWithText("Lanternfall").assertExists()
    }
}
