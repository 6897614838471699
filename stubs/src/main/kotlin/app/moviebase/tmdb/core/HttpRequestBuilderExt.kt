// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.core

import app.moviebase.tmdb.TmdbVersion
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.appendPathSegments
import io.ktor.http.takeFrom
import unnamed.NetworkSettings

/** Points the request at {base URL}/3/{paths...}. */
fun HttpRequestBuilder.endPointV3(vararg paths: String) {
    url {
        takeFrom(NetworkSettings.tmdbBaseUrl)
        appendPathSegments(TmdbVersion.V3.path, *paths)
    }
}

fun HttpRequestBuilder.parameterPage(page: Int) {
    require(page > 0) { "invalid page size: $page" }
    parameter("page", page)
}

/** Adds append_to_response with the names joined by commas; null adds nothing. */
fun HttpRequestBuilder.parameterAppendResponses(appendResponses: Iterable<String>?) {
    appendResponses?.let { parameter("append_to_response", it.joinToString(",")) }
}

// Adds every entry of the map as a query parameter.
fun HttpRequestBuilder.addParameters(parameters: Map<String, Any?>) = parameters.forEach { (key, value) -> parameter(key, value) }
