package com.syrimex.watchdone.ui.search

import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.Query

/** What the Search tab shows: the chosen media type, the last query, and whether its results are empty or loading. */
data class SearchViewState(
    val mediaType: MediaType? = MediaType.MOVIE,
    val query: Query = Query(),
    val empty: Boolean = false,
    val queryReceived: Boolean = false,
    val isLoading: Boolean = false,
)
