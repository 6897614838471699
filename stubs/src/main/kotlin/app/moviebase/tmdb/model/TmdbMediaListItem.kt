// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A movie or show in a result list; in mixed lists the "media_type" key tells which. */
interface TmdbMediaListItem

interface TmdbSearchableListItem

@Serializable
@SerialName("movie")
data class TmdbMovie(
    val id: Int,
    val title: String,
    @SerialName("original_title") val originalTitle: String,
    @SerialName("original_language") val originalLanguage: String,
    val overview: String,
    @SerialName("poster_path") val posterPath: String?,
    @SerialName("backdrop_path") val backdropPath: String?,
    @SerialName("genre_ids") val genresIds: List<Int>,
    val popularity: Float,
    @SerialName("vote_count") val voteCount: Int,
    @SerialName("vote_average") val voteAverage: Float,
    val video: Boolean,
    @SerialName("release_date") @Serializable(LocalDateSerializer::class) val releaseDate: LocalDate? = null,
) : TmdbMediaListItem, TmdbSearchableListItem

@Serializable
@SerialName("tv")
data class TmdbShow(
    val id: Int,
    val name: String,
    @SerialName("original_name") val originalName: String,
    @SerialName("original_language") val originalLanguage: String,
    val overview: String,
    @SerialName("poster_path") val posterPath: String?,
    @SerialName("backdrop_path") val backdropPath: String?,
    @SerialName("genre_ids") val genresIds: List<Int>,
    @SerialName("origin_country") val originCountry: List<String>,
    val popularity: Float,
    @SerialName("vote_count") val voteCount: Int,
    @SerialName("vote_average") val voteAverage: Float,
    @SerialName("first_air_date") @Serializable(LocalDateSerializer::class) val firstAirDate: LocalDate? = null,
) : TmdbMediaListItem, TmdbSearchableListItem

@Serializable
data class TmdbMoviePageResult(
    val page: Int,
    val results: List<TmdbMovie> = emptyList(),
    @SerialName("total_results") val totalResults: Int,
    @SerialName("total_pages") val totalPages: Int,
)

@Serializable
data class TmdbShowPageResult(
    val page: Int,
    val results: List<TmdbShow> = emptyList(),
    @SerialName("total_results") val totalResults: Int,
    @SerialName("total_pages") val totalPages: Int,
)
