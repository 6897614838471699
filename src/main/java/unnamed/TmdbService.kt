/*
 * Fetches TV show data through the given Ktor client and deserializes each response body into a
 * TMDB model type. Every request path goes through the shared helper, which builds it as tv, the
 * id, and then any extra segments. Language is added as a query parameter only when it is
 * non-null.
 */
package unnamed

import app.moviebase.tmdb.core.endPointV3
import app.moviebase.tmdb.core.parameterAppendResponses
import app.moviebase.tmdb.core.parameterPage
import app.moviebase.tmdb.model.TmdbCredits
import app.moviebase.tmdb.model.TmdbShowDetail
import app.moviebase.tmdb.model.TmdbShowPageResult
import app.moviebase.tmdb.model.TmdbWatchProviderResult
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.HttpClient

class TmdbService(private val client: HttpClient) {

    suspend fun getShowDetail(movieId: Int, language: String?, append: Iterable<String>?): TmdbShowDetail {
        return client.get {
            buildRequest(movieId)
            language?.let { parameter("language", it) }
            parameterAppendResponses(append)
        }.body()
    }

    suspend fun getShowPage(movieId: Int, page: Int, language: String?): TmdbShowPageResult {
        return client.get {
            // The path becomes tv, the id, then recommendations, and page goes through
            // parameterPage.
            buildRequest(movieId, "recommendations")
            parameterPage(page)
            language?.let { parameter("language", it) }
        }.body()
    }

    suspend fun getCredits(movieId: Int, language: String?): TmdbCredits {
        return client.get {
            buildRequest(movieId, "credits")
            language?.let { parameter("language", it) }
        }.body()
    }

    suspend fun getWatchProviders(movieId: Int): TmdbWatchProviderResult {
        return client.get {
            // Two extra segments give the path tv, the id, watch, providers.
            buildRequest(movieId, "watch", "providers")
        }.body()
    }

    companion object {
        /**
         * The spread operator passes parts as separate path segments after tv and the id, so an
         * empty parts list gives only those two.
         */
        private fun HttpRequestBuilder.buildRequest(seriesId: Int, vararg parts: String) {
            endPointV3("tv", seriesId.toString(), *parts)
        }
    }
}
