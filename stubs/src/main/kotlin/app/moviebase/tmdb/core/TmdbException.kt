// Stand-in for the tmdb-api library (app.moviebase:tmdb-api), which Maven Central does not serve.
package app.moviebase.tmdb.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class TmdbException(message: String?, cause: Throwable? = null, val errorResponse: TmdbErrorResponse? = null) : Exception(message, cause)

@Serializable
data class TmdbErrorResponse(
    @SerialName("status_code") val statusCode: Int,
    @SerialName("status_message") val statusMessage: String,
)
