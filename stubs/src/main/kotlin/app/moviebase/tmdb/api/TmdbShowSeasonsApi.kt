// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.api

import app.moviebase.tmdb.core.endPointV3
import app.moviebase.tmdb.model.TmdbSeasonDetail
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class TmdbShowSeasonsApi(private val client: HttpClient) {

    suspend fun getDetails(showId: Int, seasonNumber: Int): TmdbSeasonDetail = client.get {
        endPointV3("tv", showId.toString(), "season", seasonNumber.toString())
    }.body()
}
