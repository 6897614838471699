package com.syrimex.watchdone.ui

import androidx.activity.ComponentActivity
import com.google.firebase.auth.FirebaseAuth
import com.syrimex.watchdone.WatchdoneApp
import unnamed.AppComponent
import unnamed.ContextInjector

class OnboardingActivity : ComponentActivity() {
    @JvmField
    var injected = false
    lateinit var auth: FirebaseAuth

    init {
        addOnContextAvailableListener(ContextInjector(this, 2))
    }

    fun generatedComponent(): Any = AppComponent((application as WatchdoneApp).module)
}
