// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.model

/** The filters of a discover request; unset (null) filters add no query parameter. */
sealed interface TmdbDiscover {
    val voteAverageGte: Float?
    val voteAverageLte: Float?
    val voteCountGte: Int?
    val voteCountLte: Int?
    val withGenres: TmdbDiscoverFilter<Int>?
    val withoutGenres: TmdbDiscoverFilter<Int>?
    val withWatchProviders: TmdbDiscoverFilter<Int>?
    val watchRegion: String?
    val withWatchMonetizationTypes: List<TmdbWatchMonetizationType>

    data class Movie(
        val includeAdult: Boolean? = null,
        val sortBy: TmdbDiscoverMovieSortBy = TmdbDiscoverMovieSortBy.POPULARITY,
        val sortOrder: TmdbSortOrder = TmdbSortOrder.DESC,
        override val voteAverageGte: Float? = null,
        override val voteAverageLte: Float? = null,
        override val voteCountGte: Int? = null,
        override val voteCountLte: Int? = null,
        override val withGenres: TmdbDiscoverFilter<Int>? = null,
        override val withoutGenres: TmdbDiscoverFilter<Int>? = null,
        val releaseDate: TmdbDiscoverTimeRange? = null,
        val releaseTypes: TmdbDiscoverFilter<TmdbReleaseType>? = null,
        override val withWatchProviders: TmdbDiscoverFilter<Int>? = null,
        override val watchRegion: String? = null,
        override val withWatchMonetizationTypes: List<TmdbWatchMonetizationType> = emptyList(),
    ) : TmdbDiscover

    data class Show(
        val sortBy: TmdbDiscoverShowSortBy = TmdbDiscoverShowSortBy.POPULARITY,
        val sortOrder: TmdbSortOrder = TmdbSortOrder.DESC,
        override val voteAverageGte: Float? = null,
        override val voteAverageLte: Float? = null,
        override val voteCountGte: Int? = null,
        override val voteCountLte: Int? = null,
        override val withGenres: TmdbDiscoverFilter<Int>? = null,
        override val withoutGenres: TmdbDiscoverFilter<Int>? = null,
        val firstAirDate: TmdbDiscoverTimeRange? = null,
        val airDateFrom: String? = null,
        val airDateTo: String? = null,
        val networks: TmdbDiscoverFilter<Int>? = null,
        val statuses: TmdbDiscoverFilter<TmdbShowStatus>? = null,
        override val withWatchProviders: TmdbDiscoverFilter<Int>? = null,
        override val watchRegion: String? = null,
        override val withWatchMonetizationTypes: List<TmdbWatchMonetizationType> = emptyList(),
    ) : TmdbDiscover
}

sealed interface TmdbDiscoverTimeRange {
    /** Dates as "yyyy-MM-dd", both ends included. */
    data class Custom(val from: String, val to: String) : TmdbDiscoverTimeRange
}

data class TmdbDiscoverFilter<T>(
    val separator: TmdbDiscoverSeparator = TmdbDiscoverSeparator.AND,
    val items: List<T>,
) {
    fun join(transform: (T) -> String): String = items.joinToString(separator.value, transform = transform)
}

enum class TmdbDiscoverSeparator(val value: String) {
    AND(","),
    OR("|"),
}

enum class TmdbSortOrder(val value: String) {
    DESC("desc"),
    ASC("asc"),
}

enum class TmdbDiscoverMovieSortBy(val value: String) {
    POPULARITY("popularity"),
    VOTE_AVERAGE("vote_average"),
}

enum class TmdbDiscoverShowSortBy(val value: String) {
    POPULARITY("popularity"),
    VOTE_AVERAGE("vote_average"),
}

enum class TmdbReleaseType(val value: Int) {
    PREMIERE(1),
    THEATRICAL_LIMITED(2),
    THEATRICAL(3),
    DIGITAL(4),
    PHYSICAL(5),
    TV(6),
}

enum class TmdbShowStatus(val value: String, val filterKey: Int) {
    RETURNING_SERIES("Returning Series", 0),
    PLANNED("Planned", 1),
    IN_PRODUCTION("In Production", 2),
    ENDED("Ended", 3),
    CANCELED("Canceled", 4),
    PILOT("Pilot", 5),
}

enum class TmdbWatchMonetizationType(val value: String) {
    FLATRATE("flatrate"),
    FREE("free"),
    ADS("ads"),
    RENT("rent"),
    BUY("buy"),
}

enum class TmdbMediaType {
    MOVIE,
    SHOW,
    SEASON,
    EPISODE,
    PERSON,
}
