// Stand-in for Firebase Crashlytics: it keeps what it is sent in memory instead of reporting it.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /**
     * Crashlytics itself exposes no such lists.
     */
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()

    fun log(message: String) {
        logs += message
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
