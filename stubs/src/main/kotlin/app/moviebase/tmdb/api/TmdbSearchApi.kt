// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.api

import app.moviebase.tmdb.core.endPointV3
import app.moviebase.tmdb.core.parameterPage
import app.moviebase.tmdb.model.TmdbMoviePageResult
import app.moviebase.tmdb.model.TmdbShowPageResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

class TmdbSearchApi(private val client: HttpClient) {

    suspend fun findMovies(query: String, page: Int): TmdbMoviePageResult = client.get {
        endPointV3("search", "movie")
        parameter("query", query)
        parameterPage(page)
        parameter("include_adult", false)
    }.body()

    suspend fun findShows(query: String, page: Int): TmdbShowPageResult = client.get {
        endPointV3("search", "tv")
        parameter("query", query)
        parameterPage(page)
    }.body()
}
