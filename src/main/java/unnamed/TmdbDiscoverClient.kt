/*
 * Turns a discover request into TMDB query parameters and fetches one page of movie or TV results.
 * discover branches on the request type, starts from a shared base parameter map, adds sort and
 * type-specific filters, then hands the map to discoverMovies or discoverTvShows. Those two build
 * a GET on the v3 discover endpoint with page, optional language and region, then the extra map,
 * and deserialize the response body. discover returns Any because a movie request yields a
 * TmdbMoviePageResult and a show request a TmdbShowPageResult.
 */
package unnamed

import app.moviebase.tmdb.core.addParameters
import app.moviebase.tmdb.core.endPointV3
import app.moviebase.tmdb.core.parameterPage
import app.moviebase.tmdb.model.TmdbMoviePageResult
import app.moviebase.tmdb.model.TmdbShowPageResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import app.moviebase.tmdb.model.TmdbDiscover
import app.moviebase.tmdb.model.TmdbDiscoverTimeRange

class TmdbDiscoverClient(val client: HttpClient) {
    suspend fun discover(
        page: Int,
        region: String?,
        request: TmdbDiscover
    ): Any {
        return when (request) {
            is TmdbDiscover.Movie -> {
                val params = SharedHelpers.toDiscoverQueryParams(request)
                // sort_by is the sort field's value and the order's value joined by a dot, so a
                // field "popularity" with order "desc" gives "popularity.desc".
                params["sort_by"] = request.sortBy.value + "." + request.sortOrder.value
                // Nullable filters such as this one are only written when set; null leaves the key
                // out of the query.
                request.includeAdult?.let { params["include_adult"] = it.toString() }
                request.releaseTypes?.let { releaseTypes ->
                    params["with_release_type"] = releaseTypes.join { 
                        it.value.toString() 
                    }
                }
                // Only a TmdbDiscoverTimeRange.Custom adds release date bounds; any other value adds no date filter.
                when (val replacement = request.releaseDate) {
                    is TmdbDiscoverTimeRange.Custom -> {
                        params["release_date.gte"] = replacement.from
                        params["release_date.lte"] = replacement.to
                    }
                    else -> {}
                }
                // Language is always null from discover, so no language parameter is sent; region
                // is passed through unchanged.
                discoverMovies(page, null, region, params)
            }

            is TmdbDiscover.Show -> {
                val params = SharedHelpers.toDiscoverQueryParams(request)
                params["sort_by"] = request.sortBy.value + "." + request.sortOrder.value
                request.airDateFrom?.let { params["air_date.gte"] = it }
                request.airDateTo?.let { params["air_date.lte"] = it }
                // Networks and statuses are each joined into one value; statuses contribute their
                // filterKey.
                request.networks?.let { currentSet ->
                    params["with_networks"] = currentSet.join { 
                        it.toString() 
                    }
                }
                request.statuses?.let { currentSet ->
                    params["with_status"] = currentSet.join { 
                        it.filterKey.toString() 
                    }
                }
                // Same rule as for movie release dates: only a Custom range adds first air date
                // bounds.
                when (val replacement = request.firstAirDate) {
                    is TmdbDiscoverTimeRange.Custom -> {
                        params["first_air_date.gte"] = replacement.from
                        params["first_air_date.lte"] = replacement.to
                    }
                    else -> {}
                }
                discoverTvShows(page, null, region, params)
            }
        }
    }

    suspend fun discoverMovies(
        page: Int,
        language: String?,
        region: String?,
        params: HashMap<String, String>
    ): TmdbMoviePageResult {
        return client.get {
            endPointV3("discover", "movie")
            parameterPage(page)
            language?.let {
                parameter("language", it)
            }
            region?.let {
                parameter("region", it)
            }
            // The caller's map is added after page, language and region.
            addParameters(params)
        }.body()
    }

    suspend fun discoverTvShows(
        page: Int,
        language: String?,
        region: String?,
        params: HashMap<String, String>
    ): TmdbShowPageResult {
        return client.get {
            endPointV3("discover", "tv")
            parameterPage(page)
            language?.let {
                parameter("language", it)
            }
            region?.let {
                parameter("region", it)
            }
            addParameters(params)
        }.body()
    }
}
