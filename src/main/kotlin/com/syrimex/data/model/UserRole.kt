/*
 * Roles a user can hold; USER is the only value defined.
 */
package com.syrimex.data.model

enum class UserRole { USER }
