/*
 * Feeds paged media into Compose lazy lists. ListIntervals turns each ListInterval into one
 * LazyListScope.items call, casting its untyped item body to the composable item signature.
 * PagingItemContent is one such body: it draws the media tile of one LazyPagingItems entry.
 * NoContentType supplies the default content type, and PagingKeySelector supplies a key.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType

/** An item of a paged list that shows one media. */
interface MediaListItem {
    val media: Media
}

/** A lazy list's intervals: addInterval(count, interval) adds [count] items. */
class ListIntervals(private val scope: LazyListScope) {
    /**
     * A null key leaves LazyListScope to key items by position. The item body must be callable as
     * a composable LazyItemScope.(Int) function, which the cast only assumes.
     */
    @Suppress("UNCHECKED_CAST")
    fun addInterval(count: Int, interval: ListInterval) =
        scope.items(count, interval.key, interval.contentType, uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>(interval.item))
}

val LazyListScope.intervals get() = ListIntervals(this)

/** A cast without Kotlin's function-arity check (a ComposableLambda is a function of every arity). */
@Suppress("UNCHECKED_CAST")
fun <T> uncheckedCast(value: Any): T = value as T

/** [item] shown for each index, with its key and content type. */
class ListInterval(val key: ((Int) -> Any)?, val contentType: (Int) -> Any?, val item: Any)

/** The content type of items that don't give one. */
object NoContentType {
    /**
     * Returns null for every index, so all such items share one content type and can reuse each
     * other's composed slots.
     */
    val INSTANCE: (Int) -> Any? = { null }
}

/** Keys paged items by their media's id (MappingLambda 11). */
@Suppress("UNCHECKED_CAST")
fun PagingKeySelector(index: Int) = MappingLambda(index) as (Any) -> Any

/** One tile of a paged row: the shared media tile of item [index]; a click hands its media to [onItemClick]. */
class PagingItemContent(val items: LazyPagingItems<*>, val onItemClick: (Any?, Any?) -> Any?) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.emit(-12) {
        // Reading items[index] tells Paging this index was accessed, which can trigger the next
        // page load. An unloaded index gives null and draws nothing, and an item that isn't a
        // MediaListItem throws ClassCastException.
        val media = (items[index] as MediaListItem?)?.media
        if (media != null) {
            // A null media type falls back to MOVIE. A width of 120dp with ratio 0.6667 gives a
            // height of about 180dp (120 / 0.6667), and a click passes the media and its index.
            MediaTiles.tile(
                media.title, media.releaseDate, media.rating, media.posterPath, media.mediaType ?: MediaType.MOVIE,
                Modifier.width(120.dp).aspectRatio(0.6667f), media.isWatched, { onItemClick(media, index) },
            )
        }
    }
}
