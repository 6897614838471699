/*
 * Shows the settings fragment and keeps AppCompat's night mode in line with the stored theme for
 * as long as the activity exists.
 */
package com.syrimex.watchdone.ui.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.syrimex.watchdone.WatchdoneApp
import com.syrimex.watchdone.data.model.DarkThemeConfig
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.ContextInjector
import unnamed.SettingsState
import unnamed.UserSettingsRepository

class SettingsActivity : AppCompatActivity() {
    @JvmField
    var injected = false
    lateinit var settingsState: SettingsState

    init {
        // Registered in init so it runs when super.onCreate dispatches context availability.
        addOnContextAvailableListener(ContextInjector(this, 3))
    }

    fun generatedComponent(): Any = AppComponent((application as WatchdoneApp).module)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, SettingsFragment()).commit()
        val repository = (application as WatchdoneApp).module.userSettingsRepositoryProvider.get() as UserSettingsRepository
        // The View-based screens follow the stored theme through AppCompat's night mode.
        lifecycleScope.launch {
            // Collects until lifecycleScope is cancelled at destroy; each emitted value sets the
            // mode again.
            repository.settings.collect {
                // setDefaultNightMode is process-wide: it affects every AppCompat activity, and
                // AppCompat recreates them when the mode actually changes.
                AppCompatDelegate.setDefaultNightMode(
                    when (it.darkThemeConfig) {
                        DarkThemeConfig.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        DarkThemeConfig.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                        DarkThemeConfig.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                    }
                )
            }
        }
    }
}
