// Stand-in for Firebase Auth (not served): the signed-in user is the one that the sign-in stand-in (com.firebase.ui.auth.SignInActivity), a run or a test sets with signIn.
package com.google.firebase.auth

class FirebaseUser(val uid: String, val displayName: String?, val email: String?)

class FirebaseAuth private constructor() {
    /**
     * Held in memory only, while Firebase Auth keeps the user across restarts.
     */
    var currentUser: FirebaseUser? = null
        private set

    fun signIn(user: FirebaseUser) {
        currentUser = user
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
