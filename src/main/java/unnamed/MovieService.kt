/*
 * Fetches TMDB movie data with a Ktor HttpClient and decodes each response body into a Tmdb model
 * type. The path is set in one of two ways: endPointMovie inside the request block, or
 * moviePathSegments joined with "/" and passed as the URL string. The language parameter is added
 * only when one is given.
 */
package unnamed

import app.moviebase.tmdb.core.endPointV3
import app.moviebase.tmdb.core.parameterAppendResponses
import app.moviebase.tmdb.core.parameterPage
import app.moviebase.tmdb.model.TmdbCredits
import app.moviebase.tmdb.model.TmdbMovieDetail
import app.moviebase.tmdb.model.TmdbMoviePageResult
import app.moviebase.tmdb.model.TmdbWatchProviderResult
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.HttpClient

class MovieService(private val client: HttpClient) {
    suspend fun getCredits(id: Int, language: String? = null): TmdbCredits =
        client.get {
            endPointMovie(this, id, "credits")
            // With a null language, no language parameter is sent.
            language?.let { parameter("language", it) }
        }.body()

    suspend fun getMovieDetail(
        id: Int,
        language: String? = null,
        append: Iterable<String>? = null,
    ): TmdbMovieDetail =
        client.get(moviePathSegments(id).joinToString("/")) {
            language?.let { parameter("language", it) }
            parameterAppendResponses(append)
        }.body()

    suspend fun getRecommendations(
        id: Int,
        page: Int,
        language: String? = null,
    ): TmdbMoviePageResult =
        client.get {
            endPointMovie(this, id, "recommendations")
            // Adds the requested page of recommendation results.
            parameterPage(page)
            language?.let { parameter("language", it) }
        }.body()

    suspend fun getWatchProviders(id: Int): TmdbWatchProviderResult =
        client.get(moviePathSegments(id, "watch", "providers").joinToString("/")).body()

    companion object {
        // Points the request at movie/{id}/{paths...}.
        @JvmStatic
        fun endPointMovie(builder: HttpRequestBuilder, id: Int, vararg paths: String) {
            builder.endPointV3("movie", id.toString(), *paths)
        }

        @JvmStatic
        fun moviePathSegments(id: Int, vararg paths: String): Array<String> =
            arrayOf("movie", id.toString(), *paths)
    }
}
