/*
 * Builds an unwatched show Media from what tmdb.g.value.c returns for the input's tmdbId.
 */
package unnamed

import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType
import app.moviebase.tmdb.Tmdb3

class TmdbShowMediaMapper(
    val tmdb: Tmdb3,
    val composeScope: TmdbShowMapper,
) {

    suspend fun fetchShowMedia(inputMedia: Media): Media =
        inputMedia.run {
            // A null tmdbId skips the call and throws IllegalArgumentException naming the input.
            inputMedia.tmdbId?.let {
                val media = tmdb.g.value.c(it, null, null)
                // A null f becomes the text "null" through the string template.
                Media(
                    tmdbId = media.a,
                    releaseDate = "${media.f}",
                    title = media.b,
                    isWatched = false,
                    posterPath = media.c,
                    mediaType = MediaType.SHOW,
                    rating = media.A,
                )
            } ?: throw IllegalArgumentException("TmdbId for show does not exist [$inputMedia]")
        }
}
