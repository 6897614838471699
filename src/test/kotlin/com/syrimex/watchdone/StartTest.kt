/*
 * Covers app start in MainActivity. The tests check bottom-bar selection, saving TMDB image sizes
 * from the configuration request, keeping saved sizes when that request fails with a wrong key,
 * and opening the Search tab from a view link. Image sizes live in the default shared preferences,
 * read through preferences and savedImageSizes.
 */
package com.syrimex.watchdone

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.syrimex.watchdone.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConfigSetLoader

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val standIn = StandInRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    @Test
    fun bottomBarSelectsTheClickedTabsRoute() {
        compose.onNodeWithText("Watchlist").assertIsSelected()
        for (tab in listOf("Discover", "Search", "Profile", "Watchlist")) {
            compose.onNodeWithText(tab).performClick()
            compose.onNodeWithText(tab).assertIsSelected()
        }
        // The loop ends on Watchlist, which leaves Profile unselected, so only the clicked tab is
        // selected.
        compose.onNodeWithText("Profile").assertIsNotSelected()
    }

    @Test
    fun startSavesTmdbPosterSizes() {
        // The sizes are saved asynchronously after start, so the test waits up to 5 s for the key
        // to appear.
        compose.waitUntil(5_000) { savedImageSizes() != null }
        assertEquals(setOf("w92", "w154", "w342", "w780", "original"), savedImageSizes())
        // Exactly one request is expected at start: the configuration call with the rule's API
        // key.
        assertEquals(listOf("/3/configuration?api_key=k1"), standIn.server.requests)
    }
}

@RunWith(RobolectricTestRunner::class)
class StartWithWrongKeyTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule(apiKey = "wrong")).around(compose)

    @Test
    fun failedConfigurationLoadStillStartsAndKeepsTheSavedSizes() {
        // commit writes synchronously, so the stored set exists before the loader runs.
        preferences().edit().putStringSet("image_sizes", setOf("w92")).commit()
        // ConfigSetLoader runs directly on the activity. With the wrong key its load fails, and
        // the saved set must survive unchanged.
        runBlocking { ConfigSetLoader(compose.activity) }
        assertEquals(setOf("w92"), savedImageSizes())
        compose.onNodeWithText("Watchlist").assertIsSelected()
    }
}

/**
 * The default shared preferences file, named after the package plus _preferences.
 */
private fun preferences() = ApplicationProvider.getApplicationContext<Context>()
    .let { it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE) }

private fun savedImageSizes(): Set<String>? = preferences().getStringSet("image_sizes", null)

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    // An empty compose rule attaches to whatever activity ActivityScenario launches, so
    // MainActivity can be started with a custom intent.
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(StandInRule()).around(compose)

    @Test
    fun searchLinkOpensTheSearchRoute() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplink.example/search"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // use closes the scenario, which destroys the activity when the block ends.
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.onNodeWithText("Search").assertIsSelected()
            compose.onNodeWithText("Watchlist").assertIsNotSelected()
        }
    }
}
