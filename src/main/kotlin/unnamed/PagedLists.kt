package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.syrimex.watchdone.data.model.Media
import com.syrimex.watchdone.data.model.MediaType

typealias wD0 = LazyPagingItems<*>
typealias TC0 = LazyListScope

/** An item of a paged list that shows one media. */
interface MediaListItem {
    val media: Media
}

/** LazyPagingItems: c = itemCount, e = refresh. */
fun LazyPagingItems<*>.c() = itemCount
fun LazyPagingItems<*>.e() = refresh()

/** A lazy list's intervals: a(count, interval) adds [count] items. */
class LazyIntervals(private val scope: LazyListScope) {
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, interval: PC0) =
        scope.items(count, interval.key, interval.contentType, uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>(interval.item))
}

val LazyListScope.a get() = LazyIntervals(this)

/** A cast without Kotlin's function-arity check (a ComposableLambda is a function of every arity). */
@Suppress("UNCHECKED_CAST")
fun <T> uncheckedCast(value: Any): T = value as T

class PC0(val key: ((Int) -> Any)?, val contentType: (Int) -> Any?, val item: Any)

object jD0 {
    val INSTANCE: (Int) -> Any? = { null }
}

@Suppress("FunctionName")
fun Wz(key: Int, block: Any, tracked: Boolean) = composableLambdaInstance(key, tracked, block)

/** Keys paged items by their media's id (MappingLambda 11). */
@Suppress("UNCHECKED_CAST")
fun PagingKeySelector(index: Int) = MappingLambda(index) as (Any) -> Any

/** One tile of a paged row: the shared media tile of item [index]; a click hands its media to [onItemClick]. */
class PagingItemContent(val items: LazyPagingItems<*>, val onItemClick: (Any?, Any?) -> Any?) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.emit(-12) {
        val media = (items[index] as MediaListItem?)?.media
        if (media != null) {
            MediaTypeUpdater.update(
                media.title, media.releaseDate, media.rating, media.posterPath, media.mediaType ?: MediaType.MOVIE,
                Modifier.width(120.dp).aspectRatio(0.6667f), media.isWatched, { onItemClick(media, index) },
            )
        }
    }
}
