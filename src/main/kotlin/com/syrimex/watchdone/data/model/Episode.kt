/*
 * Lets app code name TMDB's episode model simply as Episode.
 */
package com.syrimex.watchdone.data.model

typealias Episode = app.moviebase.tmdb.model.TmdbEpisode
