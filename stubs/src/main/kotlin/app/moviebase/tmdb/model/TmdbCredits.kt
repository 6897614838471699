// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TmdbCredits(
    val cast: List<TmdbCast>,
    val crew: List<TmdbCrew>,
)

@Serializable
data class TmdbCast(
    val gender: TmdbGender,
    val id: Int,
    val name: String,
    val character: String,
    @SerialName("credit_id") val creditId: String,
    val order: Int,
    @SerialName("profile_path") val profilePath: String? = null,
)

@Serializable
data class TmdbCrew(
    val id: Int,
    val name: String,
    @SerialName("credit_id") val creditId: String,
    val job: String,
    @SerialName("profile_path") val profilePath: String? = null,
)

/** TMDB sends gender as a number; the client's lenient Json reads it as the name "0".."3". */
@Serializable
enum class TmdbGender {
    @SerialName("0") UNKNOWN,
    @SerialName("1") FEMALE,
    @SerialName("2") MALE,
    @SerialName("3") NON_BINARY,
}

@Serializable
data class TmdbWatchProviderResult(
    val id: Int? = null,
    val results: Map<String, TmdbProviders>,
)

@Serializable
data class TmdbProviders(
    val link: String,
    val flatrate: List<TmdbProvider> = emptyList(),
    val rent: List<TmdbProvider> = emptyList(),
    val buy: List<TmdbProvider> = emptyList(),
)

@Serializable
data class TmdbProvider(
    @SerialName("display_priority") val displayPriority: Int,
    @SerialName("logo_path") val logoPath: String,
    @SerialName("provider_id") val providerId: Int,
    @SerialName("provider_name") val providerName: String,
)
