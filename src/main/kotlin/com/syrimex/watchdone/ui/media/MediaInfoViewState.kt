/*
 * Immutable state of the media info screen. movie and tv hold whichever detail was loaded, and the
 * title, overview and poster are read from one of them.
 */
package com.syrimex.watchdone.ui.media

import app.moviebase.tmdb.model.TmdbCredits
import app.moviebase.tmdb.model.TmdbMovieDetail
import app.moviebase.tmdb.model.TmdbSeasonDetail
import app.moviebase.tmdb.model.TmdbShowDetail
import app.moviebase.tmdb.model.TmdbWatchProviderResult
import com.syrimex.watchdone.data.model.DBMedia
import com.syrimex.watchdone.data.model.MediaType

/** What the media info screen shows: the film or the show with its season, cast, providers and watchlist entry. */
data class MediaInfoViewState(
    val mediaType: MediaType? = null,
    val movie: TmdbMovieDetail? = null,
    val tv: TmdbShowDetail? = null,
    val seasonInfo: TmdbSeasonDetail? = null,
    val credits: TmdbCredits? = null,
    val watchProviders: TmdbWatchProviderResult? = null,
    val media: DBMedia = DBMedia.empty,
    val isInWatchlist: Boolean = false,
    val isLoading: Boolean = false,
    val isWatched: Boolean = false,
) {
    /**
     * movie wins when both are set; with neither, each of these three is null.
     */
    val title get() = movie?.title ?: tv?.name
    val overview get() = movie?.overview ?: tv?.overview
    val posterPath get() = movie?.posterPath ?: tv?.posterPath

    companion object {
        /**
         * A static field, so Java reads MediaInfoViewState.Empty without Companion; it equals a
         * default-built state.
         */
        @JvmField
        val Empty = MediaInfoViewState()
    }
}
