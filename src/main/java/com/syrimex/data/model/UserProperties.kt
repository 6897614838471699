/*
 * Groups a user's posting and deleting rights, role and extra values.
 */
package com.syrimex.data.model

data class UserProperties(
    val canPost: Boolean = true,
    val canDelete: Boolean = false,
    val userRole: UserRole = UserRole.USER,
    val others: Map<String, Any> = emptyMap()
)
