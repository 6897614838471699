// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.discover

import app.moviebase.tmdb.model.TmdbMediaType

/** TMDB's fixed discover lists. */
sealed class DiscoverCategory {
    data object NowPlaying : DiscoverCategory()
    data object Upcoming : DiscoverCategory()
    data class Popular(val mediaType: TmdbMediaType) : DiscoverCategory()
    data class TopRated(val mediaType: TmdbMediaType) : DiscoverCategory()
    data object AiringToday : DiscoverCategory()
    data object OnTv : DiscoverCategory()
}
