/*
 * Holds the watchlist screen's active filters and the number of items it shows.
 */
package com.syrimex.watchdone.watchlist

import com.syrimex.watchdone.data.model.Filters

data class WatchlistState(val filters: Filters = Filters(), val totalItems: Int = 0)
