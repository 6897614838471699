// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb

import app.moviebase.tmdb.api.TmdbSearchApi
import app.moviebase.tmdb.api.TmdbShowSeasonsApi
import app.moviebase.tmdb.core.HttpClientFactory
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import unnamed.MovieService
import unnamed.TmdbConfigClient
import unnamed.TmdbDiscoverClient
import unnamed.TmdbService

/** The TMDB v3 client; each API is built on its first use. */
class Tmdb3(config: TmdbClientConfig) {

    init {
        requireNotNull(config.tmdbApiKey) {
            "TMDB API key unavailable. Set the tmdbApiKey field in the class TmdbClientConfig when instantiate the TMDB client."
        }
    }

    private val client = HttpClientFactory.create(config)

    val configuration by lazy { TmdbConfigClient(client) }
    val discover by lazy { TmdbDiscoverClient(client) }
    val movies by lazy { MovieService(client) }
    val search by lazy { TmdbSearchApi(client) }
    val show by lazy { TmdbService(client) }
    val showSeasons by lazy { TmdbShowSeasonsApi(client) }
}

class TmdbClientConfig {
    var tmdbApiKey: String? = null
    var expectSuccess: Boolean = true

    /** When set, failed requests (IO errors and 5xx answers) are retried this many times. */
    var maxRetriesOnException: Int? = null
    var httpClientBuilder: (() -> HttpClient)? = null

    fun <T : HttpClientEngineConfig> httpClient(engineFactory: HttpClientEngineFactory<T>, block: HttpClientConfig<T>.() -> Unit = {}) {
        httpClientBuilder = { HttpClient(engineFactory, block) }
    }
}

enum class TmdbVersion(val path: String) {
    V3("3"),
}
