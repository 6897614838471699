package com.syrimex.watchdone.data.model

enum class MediaType { MOVIE, SHOW }

data class Media(
    val tmdbId: Int? = null,
    val mediaType: MediaType? = null,
)
