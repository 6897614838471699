/*
 * Runs one of two captured UI actions, chosen by index, by passing values taken from a captured
 * state to a captured callback.
 */
package unnamed

import com.syrimex.watchdone.ui.media.MediaInfoViewState
import com.syrimex.watchdone.watchlist.WatchlistState

/** Function0 bodies merged into one class; [index] picks one. */
class ActionLambda(val index: Int, val capture0: Any?, val capture1: Any?) : () -> Unit {
    /**
     * Any index other than 6 or 16 throws an AssertionError that carries the index. The empty let
     * discards each callback's return value. For the share action a movie id is used when present,
     * otherwise the show id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Unit = when (index) {
        // The media info app bar's share action: the item's type and TMDB id.
        6 -> (capture1 as (Any?, Any?) -> Any?)((capture0 as MediaInfoViewState).mediaType, capture0.movie?.id ?: capture0.tv?.id).let { }
        // Clears the watchlist's media-type filter.
        16 -> (capture0 as (Any?) -> Any?)((capture1 as WatchlistState).filters.copy(mediaType = null)).let { }
        else -> throw AssertionError(index)
    }
}
