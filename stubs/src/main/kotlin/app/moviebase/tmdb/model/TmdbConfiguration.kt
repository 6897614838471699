// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TmdbConfiguration(
    val images: TmdbImagesConfiguration,
)

@Serializable
data class TmdbImagesConfiguration(
    @SerialName("base_url") val baseUrl: String,
    @SerialName("secure_base_url") val secureBaseUrl: String,
    @SerialName("poster_sizes") val posterSizes: List<String> = emptyList(),
)

@Serializable
data class TmdbConfigurationCountry(
    @SerialName("iso_3166_1") val iso3166: String,
    @SerialName("english_name") val englishName: String,
    @SerialName("native_name") val nativeName: String,
)
