package com.syrimex.watchdone.ui.settings

import androidx.activity.ComponentActivity
import com.syrimex.watchdone.WatchdoneApp
import unnamed.AppComponent
import unnamed.ContextInjector
import unnamed.SettingsState

class SettingsActivity : ComponentActivity() {
    @JvmField
    var injected = false
    lateinit var settingsState: SettingsState

    init {
        addOnContextAvailableListener(ContextInjector(this, 3))
    }

    fun generatedComponent(): Any = AppComponent((application as WatchdoneApp).module)
}
