/*
 * Theme options and a snapshot of the user's settings; SettingsActivity maps each DarkThemeConfig
 * value to one AppCompat night mode.
 */
package com.syrimex.watchdone.data.model

enum class DarkThemeConfig { FOLLOW_SYSTEM, LIGHT, DARK }

/** The user settings as the app reads them; [mediaTypeViews] maps a screen's name to the MediaType name chosen there. */
data class UserData(
    val darkThemeConfig: DarkThemeConfig,
    val amoled: Boolean,
    val unused: Boolean,
    val dynamicColor: Boolean,
    val tmdbBaseUrl: String,
    val types: Set<String>,
    val mediaTypeViews: Map<String, String>,
)
