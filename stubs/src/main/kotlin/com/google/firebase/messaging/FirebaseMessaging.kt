// Stand-in for Firebase Cloud Messaging: no messaging service is reached from here. The token is made
// once per process, as a new installation would get one.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registrationToken = UUID.randomUUID().toString()

    val token: Task<String> get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        // getInstance works here without an initialized FirebaseApp, unlike Firebase, which throws
        // IllegalStateException when none is set up.
        @JvmStatic
        fun getInstance() = instance
    }
}
