/*
 * Checks that the media-click callback built for the Watchlist root navigates only when a media
 * item has both a TMDB id and a type. The target is the typed media route under that root, with
 * the type and id passed as route arguments.
 */
package com.syrimex.watchdone

import androidx.compose.ui.test.junit4.createComposeRule
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppNavHost
import unnamed.AppState
import unnamed.CallbackLambda
import unnamed.RootScreen
import unnamed.rememberAppState

@RunWith(RobolectricTestRunner::class)
class MediaRouteTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun mediaClickOpensItsRouteOnlyWithIdAndType() {
        lateinit var appState: AppState
        compose.setContent {
            appState = rememberAppState()
            AppNavHost(appState, openLink = {}, settingsAction = {})
        }
        val open = CallbackLambda(1, appState, RootScreen.Watchlist)
        compose.runOnUiThread {
            // A null id and a null type must each leave navigation alone, so after both calls the
            // start destination is still current.
            open(Media(tmdbId = null, mediaType = MediaType.MOVIE))
            open(Media(tmdbId = 550, mediaType = null))
        }
        compose.waitForIdle()
        assertEquals("watchlist/watchlist", appState.navController.currentDestination?.route)

        compose.runOnUiThread { open(Media(tmdbId = 550, mediaType = MediaType.SHOW)) }
        compose.waitForIdle()
        val entry = appState.navController.currentBackStackEntry!!
        assertEquals("watchlist/media/{type}/{mediaId}", entry.destination.route)
        assertEquals("SHOW", entry.arguments?.getString("type"))
        // The type arrives as the enum name string and the id is read back as an Int, so SHOW
        // becomes "SHOW" and 550 stays 550.
        assertEquals(550, entry.arguments?.getInt("mediaId"))
    }
}
