/*
 * Runs OnboardingActivity under Robolectric in both auth states. Signed out, it must launch the
 * FirebaseUI sign-in activity for a result and, once a result returns, start MainActivity and
 * finish. Signed in, it must skip sign-in and go straight to MainActivity. The @After sign-out
 * keeps a user on the shared FirebaseAuth instance from carrying into other tests.
 */
package com.syrimex.watchdone

import android.app.Activity
import com.firebase.ui.auth.SignInActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.syrimex.watchdone.ui.MainActivity
import com.syrimex.watchdone.ui.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signedOutAsksForSignInThenOpensMainSignedInOpensMainAtOnce() {
        val signedOut = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val signIn = shadowOf(signedOut).nextStartedActivityForResult
        assertEquals(SignInActivity::class.java.name, signIn.intent.component!!.className)
        // The result is a cancellation on purpose: even without a sign-in, the activity must still
        // move on to MainActivity and finish.
        shadowOf(signedOut).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        assertEquals(MainActivity::class.java.name, shadowOf(signedOut).nextStartedActivity.component!!.className)
        assertTrue(signedOut.isFinishing)

        // Signing in before the second activity is built means it starts with a current user, so
        // no sign-in activity is expected.
        FirebaseAuth.getInstance().signIn(FirebaseUser("u1", "Ann", "ann@example.com"))
        val signedIn = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(signedIn).nextStartedActivity.component!!.className)
        assertTrue(signedIn.isFinishing)
    }
}
