/*
 * Maps one TMDB search page to Media for the type given at construction. Each result gets
 * isWatched false and the repository's media type.
 */
package unnamed

import app.moviebase.tmdb.Tmdb3
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import com.syrimex.watchdone.data.model.Query

/** TMDB's search of one media type; a result's TMDB id is also its [Media.id], which keys the grid. */
class SearchRepository(private val tmdb: Tmdb3, private val mediaType: MediaType) {
    /**
     * This when is exhaustive on MediaType, so a new type needs a branch here. A null query text
     * searches with an empty string.
     */
    suspend fun search(query: Query): List<Media> = when (mediaType) {
        MediaType.MOVIE -> tmdb.search.findMovies(query.query.orEmpty(), query.page).results.map {
            Media(it.id.toLong(), it.id, it.releaseDate?.toString(), it.title, false, it.posterPath, mediaType, it.voteAverage)
        }
        MediaType.SHOW -> tmdb.search.findShows(query.query.orEmpty(), query.page).results.map {
            Media(it.id.toLong(), it.id, it.firstAirDate?.toString(), it.name, false, it.posterPath, mediaType, it.voteAverage)
        }
    }
}
