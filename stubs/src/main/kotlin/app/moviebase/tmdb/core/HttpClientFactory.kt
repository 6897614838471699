// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.core

import app.moviebase.tmdb.TmdbClientConfig
import app.moviebase.tmdb.TmdbVersion
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.parameter
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import unnamed.FunctionDispatcher
import unnamed.MappingLambda

internal object HttpClientFactory {

    fun create(config: TmdbClientConfig): HttpClient {
        val defaultConfig: HttpClientConfig<*>.() -> Unit = {
            install(ContentNegotiation) {
                json(Json { MappingLambda(6).invoke(this) })
            }
            expectSuccess = config.expectSuccess
            defaultRequest { FunctionDispatcher(TmdbVersion.V3, 0).invoke(this) }
            HttpResponseValidator {
                handleResponseExceptionWithRequest { exception, _ ->
                    // A TMDB error body ({"status_code", "status_message"}) on a 4xx answer becomes a TmdbException.
                    val response = (exception as? ClientRequestException)?.response ?: return@handleResponseExceptionWithRequest
                    val error = runCatching { response.body<TmdbErrorResponse>() }.getOrNull() ?: return@handleResponseExceptionWithRequest
                    throw TmdbException(error.statusMessage, exception, error)
                }
            }
            config.maxRetriesOnException?.let { maxRetries ->
                install(HttpRequestRetry) {
                    retryOnExceptionOrServerErrors(maxRetries)
                    exponentialDelay()
                }
            }
        }
        // The app's block runs first, so the settings above win where both set the same thing.
        val client = config.httpClientBuilder?.invoke()?.config(defaultConfig) ?: HttpClient(defaultConfig)
        client.requestPipeline.intercept(HttpRequestPipeline.Render) {
            context.parameter("api_key", config.tmdbApiKey)
        }
        return client
    }
}
