/*
 * Routes the user at launch. A signed-in user goes straight to MainActivity; otherwise the sign-in
 * activity starts, and any result from it also leads to MainActivity. The onboarding activity
 * finishes either way.
 */
package com.syrimex.watchdone.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.firebase.ui.auth.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.syrimex.watchdone.WatchdoneApp
import unnamed.AppComponent
import unnamed.ContextInjector

class OnboardingActivity : ComponentActivity() {
    @JvmField
    var injected = false
    /**
     * Must be set by the time super.onCreate returns, since onCreate reads it right after.
     */
    lateinit var auth: FirebaseAuth

    // Signed in or backed out, the main screen opens; signed out, it shows its signed-out states.
    private val signIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { openMain() }

    init {
        addOnContextAvailableListener(ContextInjector(this, 2))
    }

    fun generatedComponent(): Any = AppComponent((application as WatchdoneApp).module)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity with saved state does not launch sign-in again; the sign-in started
        // before still returns its result to signIn.
        if (auth.currentUser != null) openMain()
        else if (savedInstanceState == null) signIn.launch(Intent(this, SignInActivity::class.java))
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes this activity, so Back from MainActivity does not return here.
        finish()
    }
}
