/*
 * Shared Compose helpers. Static entry points take an explicit Composer and wrap their content in
 * one replaceable group each through Composer.emit. Callable classes each render one piece of tile
 * text. Tiles and posters are Material cards whose inner content comes from MediaItemContent and
 * ProfileScreenContent. ComposeGroups and NodeUpdater carry the group and node calls of layout
 * nodes, so every start call must meet its matching end. Image locations and the title style come
 * from composition locals.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrimex.watchdone.R
import com.syrimex.watchdone.data.model.MediaType

/** Runs composable content in the composer a compiled-form caller hands over. */
@Suppress("UNCHECKED_CAST")
fun Composer.emit(key: Int, content: @Composable () -> Unit) {
    // Callers pass distinct negative keys (-1, -2, -4, -7 to -11), so the composer tells each
    // helper's group apart from the others.
    startReplaceableGroup(key)
    (content as (Composer, Int) -> Unit)(this, 0)
    endReplaceableGroup()
}

/** TMDB image locations: base URL and the poster size, from ConstantSupplier 16 and 17. */
object ImageLocals {
    /**
     * The factory runs only where no provider supplies a value; the as String cast throws
     * ClassCastException if ConstantSupplier returns anything else.
     */
    @JvmField val baseUrl = compositionLocalOf { ConstantSupplier(16).invoke() as String }
    @JvmField val posterSize = compositionLocalOf { ConstantSupplier(17).invoke() as String }
}

/** The shared media tile and poster card. */
object MediaTiles {
    /**
     * The card's white content colour is inherited by any text inside that sets no colour of its
     * own.
     */
    @JvmStatic
    @Composable
    fun tile(
        title: String?, subtitle: String?, rating: Float?, posterPath: String?, mediaType: MediaType,
        modifier: Modifier = Modifier, watched: Boolean = false, onClick: (() -> Any?)? = null,
    ) = Card(modifier, colors = CardDefaults.cardColors(contentColor = Color.White)) { MediaItemContent(onClick, posterPath, title, mediaType, watched, subtitle, rating)(currentComposer, 0) }

    @JvmStatic
    fun poster(modifier: Modifier, title: String?, posterPath: String?, onClick: (() -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-1) { Card(modifier) { ProfileScreenContent(onClick, 3, title, posterPath)(null, currentComposer, 0) } }
}

/** The movie/show chooser: CallbackLambda 2 routes the picked type to one of the two callbacks. */
object ScreenComponents {
    @JvmStatic
    fun MediaTypeSelector(changed: Int, composer: Composer, onMovieSelected: () -> Any?, onShowSelected: () -> Any?, modifier: Modifier, mediaType: MediaType) =
        composer.emit(-2) {
            // remember is keyed on both callbacks, so one CallbackLambda serves every
            // recomposition until either callback changes.
            val onSelect = remember(onMovieSelected, onShowSelected) { CallbackLambda(2, onMovieSelected, onShowSelected) }
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip shows as selected only when it matches mediaType; its click hands its own
                // type to onSelect.
                FilterChip(mediaType == MediaType.MOVIE, { onSelect(MediaType.MOVIE) }, { Text(stringResource(R.string.text_search_movies)) })
                FilterChip(mediaType == MediaType.SHOW, { onSelect(MediaType.SHOW) }, { Text(stringResource(R.string.text_search_show)) })
            }
        }
}

typealias BoundAction = () -> Any?

class ActionInvoker(val index: Int, val action: BoundAction) : () -> Any? {
    // Returns whatever the wrapped action returns.
    override fun invoke() = action()
}

// Compose plumbing of the inlined Box/Row/Column layouts (R8 outlines), under the names the files use.
object ComposeGroups {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(keyHash: Int, composer: Composer, key: Int, set: Function2<*, *, *>) {
        // Writes keyHash into the slot table, then runs set on the current node with key.
        composer.updateRememberedValue(keyHash)
        composer.apply(key, set as Any.(Int) -> Unit)
    }

    /** Applies the node's modifier with its SkippableUpdater, then opens the group of its content. */
    @JvmStatic
    fun startContent(changed: Int, content: Any, updater: Any, composer: Composer, key: Int) {
        // A Kotlin cast to Function3 checks the arity, and a ComposableLambda's reads as 2.
        uncheckedCast<(Any, Composer, Int) -> Unit>(content)(updater, composer, changed)
        // This group is closed by endGroups together with the node's outer groups, so every
        // startContent needs a matching endGroups.
        composer.startReplaceableGroup(key)
    }

    /** Ends four groups in order; true ends a node. */
    @JvmStatic
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        // Reads the flags in the order a, b, c, d, closing the innermost group first; for example
        // (false, true, true, true) ends the content group and then three nodes.
        for (node in booleanArrayOf(a, b, c, d)) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

object NodeUpdater {
    /** Updater.set: writes the value into the node when it is new or changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> set(composer: Composer, block: Function2<*, *, *>, value: T) {
        // While inserting there is no previous value, so the block always runs on first
        // composition. Later it runs only when value differs by equals from the remembered one.
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(T) -> Unit)
        }
    }
}

object ComposeChecks {
    /**
     * Its return type is Nothing, so it can stand in any expression; it always throws.
     */
    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}

/** A colour as the packed long of a compose Color. */
class PackedColor(val value: Long) {
    companion object {
        /**
         * Color.value is a ULong, and toLong keeps the same 64 bits, so toULong turns these back
         * into the exact colour.
         */
        @JvmField val transparent = Color.Transparent.value.toLong()
        @JvmField val white = Color.White.value.toLong()
        @JvmField val black = Color.Black.value.toLong()
    }
}

/** A vertical linear gradient of [colors] from start to end. */
class GradientSpec(val colors: List<*>, val start: Long, val end: Long, val tileMode: Int)

/** The watchlist's filter icon, built once. */
object FilterIcon {
    /**
     * Stays null until something stores the built icon; later reads reuse that instance.
     */
    @JvmField var cached: ImageVector? = null
}

object RemoteImage {
    @JvmStatic
    fun show(request: ImageRequest, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-7) { AsyncImage(request, description, modifier, contentScale = scale) }
}

class TypeScale(val titleStyle: TextStyle)

object TypeScaleLocals {
    /**
     * Where no TypeScale is provided, titles take titleSmall of a default Material 3 Typography.
     */
    @JvmField val local = compositionLocalOf { TypeScale(Typography().titleSmall) }
}

object TextViews {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit(-8) { Text(text, modifier, style = style) }

    @JvmStatic
    fun show(text: String, modifier: Modifier, style: TextStyle, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-4) { Text(text, modifier, style = style) }
}

/** Text lambdas of the tile: a line of text, the title and the rating. */
class TileText(val text: String, val index: Int) : (Composer, Int) -> Unit {
    /**
     * Text is cut off after two lines.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.emit(-9) { Text(text, maxLines = 2) }
}

class TileTitle(val index: Int, val title: String, val mediaType: MediaType?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit(-10) { Text(title, maxLines = 2) }
}

class TileRating(val rating: Float) : (Composer, Int) -> Unit {
    /**
     * The rating is shown with one decimal, e.g. 7.46f shows as 7.5. String.format uses the
     * default locale, so the decimal separator may be a comma.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.emit(-11) { Text(String.format("%.1f", rating)) }
}
