/*
 * Tests UserSettingsRepository over the user_settings.pb DataStore file. The tests cover an
 * unknown stored theme value, media types kept per screen, and a write that fails. Each test
 * prepares the file before the lazy repository is first used. Errors passed to the AppLogger are
 * collected in errors for checking.
 */
package com.syrimex.watchdone

import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import com.syrimex.watchdone.data.model.DarkThemeConfig
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.datastore.UserSettings
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppLogger
import unnamed.AppModule
import unnamed.FunctionDispatcher
import unnamed.SettingsEdit
import unnamed.UserSettingsRepository

@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val module = AppModule(context)
    private val errors = ArrayList<Throwable?>()
    /**
     * Lazy, so a test can write or block the store file before the repository is created.
     */
    private val repository by lazy {
        UserSettingsRepository(module.userSettingsProvider.get() as unnamed.SettingsDataStore, object : AppLogger {
            override fun logError(throwable: Throwable?, message: () -> String) { errors += throwable }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun theme(config: DarkThemeConfig) = FunctionDispatcher(config, 14) as SettingsEdit

    @Test
    fun unknownStoredThemeFollowsTheSystemUntilDarkIsChosen() = runBlocking {
        // Writes theme value 9, which matches no known enum entry, with amoled on, straight into
        // the protobuf file.
        context.dataStoreFile("user_settings.pb").apply { parentFile!!.mkdirs() }
            .writeBytes(UserSettings.newBuilder().setDarkThemeConfigValue(9).setAmoled(true).build().toByteArray())
        // An unrecognised theme value is read as FOLLOW_SYSTEM.
        assertEquals(DarkThemeConfig.FOLLOW_SYSTEM, repository.settings.first().darkThemeConfig)
        repository.applyUpdate(theme(DarkThemeConfig.DARK))
        val settings = repository.settings.first()
        assertEquals(DarkThemeConfig.DARK, settings.darkThemeConfig)
        // Changing the theme keeps the other fields, so amoled stays true.
        assertTrue(settings.amoled)
    }

    @Test
    fun eachScreenKeepsItsLastMediaType() = runBlocking {
        repository.setMediaType("discover", MediaType.SHOW)
        repository.setMediaType("search", MediaType.SHOW)
        repository.setMediaType("discover", MediaType.MOVIE)
        // Keys are screen names and values are enum names. Writing discover a second time replaces
        // its entry, so it reads MOVIE.
        assertEquals(mapOf("discover" to "MOVIE", "search" to "SHOW"), repository.settings.map { it.mediaTypeViews }.first())
    }

    @Test
    fun failedWriteIsLoggedAndLeavesTheSettings() = runBlocking {
        // The store's folder is a file, so the write cannot create it.
        context.dataStoreFile("user_settings.pb").parentFile!!.apply { parentFile!!.mkdirs() }.writeText("")
        // applyUpdate returns normally instead of throwing and logs exactly one IOException. The
        // settings still read as FOLLOW_SYSTEM afterwards.
        assertEquals(Unit, repository.applyUpdate(theme(DarkThemeConfig.DARK)))
        assertTrue(errors.single() is IOException)
        assertEquals(DarkThemeConfig.FOLLOW_SYSTEM, repository.settings.first().darkThemeConfig)
    }
}
