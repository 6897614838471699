/*
 * Issues GET requests through the given Ktor client to TMDB v3 configuration endpoints, one for
 * the general configuration and one for countries, and deserializes each response body with
 * body().
 */
package unnamed

import app.moviebase.tmdb.core.endPointV3
import app.moviebase.tmdb.model.TmdbConfiguration
import app.moviebase.tmdb.model.TmdbConfigurationCountry
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class TmdbConfigClient(
    val client: HttpClient,
) {

    suspend fun fetchConfiguration(): TmdbConfiguration =
        client.get { endPointV3("configuration") }.body()

    suspend fun fetchCountries(): List<TmdbConfigurationCountry> =
        client.get { endPointV3("configuration", "countries") }.body()
}
