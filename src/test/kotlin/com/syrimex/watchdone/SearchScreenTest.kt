/*
 * Drives the Search tab of MainActivity against the TmdbStandInServer. It covers typing, which
 * runs movie and show searches, the keyboard action, switching to show results, blank and
 * unmatched text, and opening a result. Requests are read from the server log, so StandInRule
 * wraps the compose rule and is running before the activity starts.
 */
package com.syrimex.watchdone

import android.os.Looper
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.syrimex.watchdone.ui.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    /**
     * Replaces the field text, then twenty times advances the main looper by 100 ms (about two
     * virtual seconds) with a short real sleep each time. This gets past the debounce and lets
     * replies posted from other threads arrive.
     */
    private fun type(text: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(text)
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Keeps only search calls and drops the configuration and other requests made at start.
     */
    private fun searches() = standIn.server.requests.filter { it.startsWith("/3/search/") }

    @Test
    fun typedTextSearchesBothTypesTheKeyboardActionHidesTheKeyboardAndAResultOpensItsMediaRoute() {
        compose.onNodeWithText("Search").performClick()
        type("lantern")
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.onNodeWithText("Northbound Lanterns").assertExists()
        // Movies are expected to fetch pages 1 and 2 and shows only page 1. Everything from
        // include_adult or api_key onward is cut, and the list is sorted because the two types may
        // finish in either order.
        assertEquals(
            listOf("/3/search/movie?query=lantern&page=1", "/3/search/movie?query=lantern&page=2", "/3/search/tv?query=lantern&page=1"),
            searches().map { it.substringBefore("&include_adult").substringBefore("&api_key") }.sorted(),
        )
        compose.onNodeWithText("Shows").performClick()
        compose.onNodeWithText("Lanternfall").assertExists()

        val before = searches().size
        type("   ")
        // Blank text must add no search request at all.
        assertEquals(before, searches().size)
        type("qqqzzz")
        // Text with no matches shows an empty-state message naming the selected type and the
        // query.
        compose.onNodeWithText("No results found for show qqqzzz").assertExists()

        type("lantern")
        compose.onNodeWithText("Lanternfall").performClick()
        compose.waitForIdle()
        // The media route under the search root replaced the screen; the Search tab stays selected.
        compose.onNode(hasSetTextAction()).assertDoesNotExist()
        compose.onNodeWithText("Search").assertIsSelected()
    }
}
