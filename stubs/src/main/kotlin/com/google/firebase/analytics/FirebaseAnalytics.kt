// Stand-in for Firebase Analytics (not served): nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    companion object {
        private val instance = FirebaseAnalytics()

        /**
         * Ignores its context, which Firebase's getInstance uses.
         */
        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
