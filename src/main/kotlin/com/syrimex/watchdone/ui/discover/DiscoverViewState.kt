package com.syrimex.watchdone.ui.discover

import com.syrimex.watchdone.data.model.MediaType

/** The Discover screen's state: the chosen media type and whether a refresh is running. */
data class DiscoverViewState(val mediaType: MediaType? = null, val isLoading: Boolean = false)
