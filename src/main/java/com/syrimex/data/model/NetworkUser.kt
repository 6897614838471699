/*
 * Holds a user's profile fields, permissions and version, with every field defaulted so an empty
 * record can be built.
 */
package com.syrimex.data.model

import androidx.annotation.Keep

@Keep
data class NetworkUser(
    val name: String? = null,
    val email: String? = null,
    val uid: String? = null,
    val fcmId: String? = null,
    val userName: String? = null,
    val properties: UserProperties = UserProperties(),
    val version: Int = 1
)
