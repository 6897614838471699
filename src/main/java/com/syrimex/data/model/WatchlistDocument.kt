/*
 * Maps a watchlist record's item count, stored under "total_items", and its version.
 */
package com.syrimex.data.model

import com.google.firebase.firestore.PropertyName

data class WatchlistDocument(
    @PropertyName("total_items")
    @JvmField
    val totalItems: Int? = null,
    @JvmField
    val version: Int? = null
)
