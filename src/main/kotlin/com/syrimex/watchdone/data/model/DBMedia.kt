/*
 * Defaults on every field give the class a no-argument constructor, which Firestore's object
 * mapping needs to read documents into it.
 */
package com.syrimex.watchdone.data.model

/** A watchlist item as its Firestore document holds it: [id] is the TMDB id, [watched] the ids of the episodes seen. */
data class DBMedia(
    val id: Int = 0,
    val title: String? = null,
    val posterPath: String? = null,
    val releaseDate: String? = null,
    val mediaType: MediaType? = null,
    val rating: Float? = null,
    val isWatched: Boolean = false,
    val watched: List<String> = emptyList(),
) {
    /**
     * id becomes tmdbId and Media.id stays 0, so Room picks a new row key on insert; watched is
     * not carried over.
     */
    fun toMedia() = Media(tmdbId = id, releaseDate = releaseDate, title = title, isWatched = isWatched, posterPath = posterPath, mediaType = mediaType, rating = rating)

    companion object {
        val empty = DBMedia()
    }
}
