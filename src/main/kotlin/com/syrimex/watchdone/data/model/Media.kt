/*
 * Defines media types and the Room row for a film or show. An id of 0 lets Room assign the key on
 * insert, while tmdbId holds the TMDB id and may be null.
 */
package com.syrimex.watchdone.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * value is lowercase, so MOVIE.value is "movie" while MOVIE.name is "MOVIE"; string matching must
 * use the right one.
 */
enum class MediaType(val value: String) { MOVIE("movie"), SHOW("show") }

/** A film or show as the lists show it; Room's table "media", whose id the entries of each list point at. */
@Entity(tableName = "media")
data class Media(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "tmdb_id") val tmdbId: Int? = null,
    @ColumnInfo(name = "release_date") val releaseDate: String? = null,
    val title: String? = null,
    @ColumnInfo(name = "is_watched") val isWatched: Boolean = false,
    @ColumnInfo(name = "poster_path") val posterPath: String? = null,
    @ColumnInfo(name = "media_type") val mediaType: MediaType? = null,
    val rating: Float? = null,
)
