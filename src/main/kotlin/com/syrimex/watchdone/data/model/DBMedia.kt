package com.syrimex.watchdone.data.model

// Smallest version until the watchlist job's Firestore commit brings the watchlist entry.
data class DBMedia(val id: Int = 0, val watched: List<String> = emptyList()) {
    companion object {
        val empty = DBMedia()
    }
}
