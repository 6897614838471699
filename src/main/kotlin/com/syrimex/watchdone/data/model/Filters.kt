package com.syrimex.watchdone.data.model

/** What the watchlist shows: one media type and one watch state, or all when null. */
data class Filters(val mediaType: MediaType? = null, val watchState: WatchStateValues? = null)

/** WATCHED: the whole title is watched; PENDING: nothing watched yet; STARTED: some episodes watched. */
enum class WatchStateValues { WATCHED, PENDING, STARTED }
