package com.syrimex.data.model

import unnamed.kg1

/**
 * Both fields default to null, so an absent value stays null rather than zero.
 */
data class WatchlistDocument(
    @kg1("total_items")
    @JvmField
    val totalItems: Int? = null,
    @JvmField
    val version: Int? = null
)
