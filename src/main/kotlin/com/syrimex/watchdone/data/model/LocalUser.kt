/*
 * Holds the signed-in user, with a default for every field. The secondary constructor reads only
 * bits 32 and 64 of its mask: 96 resets both isVerified and properties, and a null properties
 * always becomes UserProperties() whatever the mask. The five strings pass through as given, and
 * the trailing marker is ignored.
 */
package com.syrimex.watchdone.data.model

import com.syrimex.data.model.UserProperties

/** The signed-in user as the app keeps it (prefs "profile" as JSON); mapped from and to the users document. */
data class LocalUser(
    val name: String? = null,
    val email: String? = null,
    val uid: String? = null,
    val fcmId: String? = null,
    val userName: String? = null,
    // Sixth in the compiled constructor, defaulting to false; no code in the repo sets or reads it.
    val isVerified: Boolean = false,
    val properties: UserProperties = UserProperties(),
) {
    /** The compiled callers' form: each bit of [defaults] leaves its field (in order) at its default. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        name: String?, email: String?, uid: String?, fcmId: String?, userName: String?, isVerified: Boolean,
        properties: UserProperties?, defaults: Int, marker: Any?,
    ) : this(name, email, uid, fcmId, userName, isVerified && defaults and 32 == 0, properties.takeIf { defaults and 64 == 0 } ?: UserProperties())

    /**
     * Blank counts as missing: null, an empty string and spaces only all give false.
     */
    fun isUserNameAvailable() = !userName.isNullOrBlank()
}
