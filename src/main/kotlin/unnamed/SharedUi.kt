package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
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
    startReplaceableGroup(key)
    (content as (Composer, Int) -> Unit)(this, 0)
    endReplaceableGroup()
}

/** TMDB image locations: base URL and the poster size, from ConstantSupplier 16 and 17. */
object ImageLocals {
    @JvmField val baseUrl = compositionLocalOf { ConstantSupplier(16).invoke() as String }
    @JvmField val posterSize = compositionLocalOf { ConstantSupplier(17).invoke() as String }
    @JvmField val imageSize = posterSize
}

/** The shared media tile and poster card. */
object MediaTypeUpdater {
    @JvmStatic
    @Composable
    fun update(
        title: String?, subtitle: String?, rating: Float?, posterPath: String?, mediaType: MediaType,
        modifier: Modifier = Modifier, watched: Boolean = false, onClick: (() -> Any?)? = null,
    ) = Card(modifier, colors = CardDefaults.cardColors(contentColor = Color.White)) { MediaItemContent(onClick, posterPath, title, mediaType, watched, subtitle, rating)(currentComposerOf(), 0) }

    @JvmStatic
    fun poster(modifier: Modifier, title: String?, posterPath: String?, onClick: (() -> Any?)?, composer: Composer) =
        composer.emit(-1) { Card(modifier) { ProfileScreenContent(onClick, 3, title, posterPath)(null, currentComposerOf(), 0) } }
}

@Composable
fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer

/** The movie/show chooser: CallbackLambda 2 routes the picked type to one of the two callbacks. */
object ScreenComponents {
    @JvmStatic
    fun MediaTypeSelector(changed: Int, composer: Composer, onMovieSelected: () -> Any?, onShowSelected: () -> Any?, modifier: Modifier, mediaType: MediaType) =
        composer.emit(-2) {
            val onSelect = remember(onMovieSelected, onShowSelected) { CallbackLambda(2, onMovieSelected, onShowSelected) }
            Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(mediaType == MediaType.MOVIE, { onSelect(MediaType.MOVIE) }, { Text(stringResource(R.string.text_search_movies)) })
                FilterChip(mediaType == MediaType.SHOW, { onSelect(MediaType.SHOW) }, { Text(stringResource(R.string.text_search_show)) })
            }
        }
}

typealias BoundAction = () -> Any?

class ActionInvoker(val index: Int, val action: BoundAction) : () -> Any? {
    override fun invoke() = action()
}

// Compose plumbing of the inlined Box/Row/Column layouts (R8 outlines), under the names the files use.
object ComposeGroups {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(keyHash: Int, composer: Composer, key: Int, set: Function2<*, *, *>) {
        composer.updateRememberedValue(keyHash)
        composer.apply(key, set as Any.(Int) -> Unit)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startContent(changed: Int, content: Function3<*, *, *, *>, updater: SkippableUpdater, composer: Composer, key: Int) {
        // Called from Java: a Kotlin cast to Function3 checks the arity, and a ComposableLambda's reads as 2.
        ComposeSteps.applyMaterializer(changed, content, composer, key)
    }

    /** Ends four groups in order; true ends a node. */
    @JvmStatic
    fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        for (node in booleanArrayOf(a, b, c, d)) if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

typealias ComposerOutlines = ComposeGroups

object U0 {
    @JvmStatic fun w(keyHash: Int, composer: Composer, key: Int, set: Function2<*, *, *>) = ComposeGroups.updateKeyHash(keyHash, composer, key, set)
    @JvmStatic fun v(changed: Int, content: Function3<*, *, *, *>, updater: SkippableUpdater, composer: Composer, key: Int) = ComposeGroups.startContent(changed, content, updater, composer, key)
    @JvmStatic fun y(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = ComposeGroups.endGroups(composer, a, b, c, d)
}

/** A SkippableUpdater that Java code can construct. */
open class SkippableUpdater(val composer: Composer)
class RC1(composer: Composer) : SkippableUpdater(composer)
typealias SkippingUpdater = RC1

object qB {
    @JvmField val k = Any()
}

object NodeOps {
    @JvmField val factory = pB.b
    @JvmField val setMeasurePolicy = pB.e
    @JvmField val setLocals = pB.d
    @JvmField val setKeyHash = pB.f
}

object D42 {
    /** Updater.set: writes the value into the node when it is new or changed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> c(composer: Composer, block: Function2<*, *, *>, value: T) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any.(T) -> Unit)
        }
    }
}

object NodeUpdater {
    @JvmStatic fun <T> set(composer: Composer, block: Function2<*, *, *>, value: T) = D42.c(composer, block, value)
}

typealias NodeApplier = Applier<*>

object tt {
    @JvmStatic fun I(): Nothing = throw IllegalStateException("Invalid applier")
    @JvmStatic fun invalidApplier(): Nothing = I()
}
typealias ComposeChecks = tt

object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagate: Boolean, composer: Composer) = Zn.c(alignment, propagate, composer)
    @JvmStatic fun rememberPolicy(alignment: Alignment, propagate: Boolean, composer: Composer) = Zn.c(alignment, propagate, composer)
}

object Materializers {
    @JvmStatic fun of(modifier: Modifier) = VM0.U(modifier)
}

val BoxScopeInstance: BoxScope = androidx.compose.foundation.layout.b.scope()

object nM {
    @JvmStatic fun q(first: Modifier, second: Modifier) = first.then(second)
}

object zX {
    @JvmField val b = Alignment.TopStart
    @JvmField val A = Alignment.BottomStart
    @JvmField val D = Alignment.Top
    @JvmField val E = Alignment.CenterVertically
    @JvmField val F = Alignment.Bottom
}

object Alignments {
    @JvmField val contentAlignment = Alignment.TopStart
    @JvmField val titleAlignment = Alignment.Center
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val TOP_CENTER = Alignment.TopCenter
}

object Xd {
    @JvmField val g: Arrangement.Horizontal = Arrangement.SpaceBetween
    @JvmField val c = Arrangement.Top
}

object Kr0 {
    @JvmStatic fun r(a: Any?, b: Any?) = a == b
    @JvmStatic fun N() = Icons.Filled.Check
}

object LI {
    @JvmStatic fun Y() = Icons.Filled.PlayArrow
}

/** A colour as the packed long of a compose Color. */
class Nx(val value: Long) {
    companion object {
        @JvmField val f = Color.Transparent.value.toLong()
        @JvmField val c = Color.White.value.toLong()
        @JvmField val b = Color.Black.value.toLong()
    }
}

object xy1 {
    @JvmStatic fun c(argb: Long) = Color(argb).value.toLong()
}

object se0 {
    @JvmStatic fun v(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

object Fx {
    @JvmStatic fun W(items: Array<Any?>) = items.toList()
}

/** A vertical linear gradient of [colors] from start to end. */
class OE0(val colors: List<*>, val start: Long, val end: Long, val tileMode: Int)

class T02(@JvmField val k: TextStyle, @JvmField val l: TextStyle, @JvmField val o: TextStyle) {
    companion object {
        private val typography = Typography()
        @JvmField val c = T02(typography.titleMedium, typography.bodyMedium, typography.bodySmall)
    }
}

object ni2 {
    @JvmStatic fun M() = T02.c.l
}

object Un {
    @JvmStatic fun r(composer: Composer, key: Int, block: Any) = composableLambda(composer, key, true, block)
}

object bR1 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        composer.emit(-3) { ProvideTextStyle(style, content as @Composable () -> Unit) }
}

object R02 {
    @JvmStatic fun F() = Icons.Filled.DateRange

    @JvmStatic
    fun c(text: String, modifier: Modifier, style: TextStyle, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-4) { Text(text, modifier, style = style) }
}

object dO {
    @JvmStatic fun X(composer: Composer, id: Int) = composer.consume(LocalContext).getString(id)

    /** The filter icon, built once. */
    @JvmField var g: androidx.compose.ui.graphics.vector.ImageVector? = null
}

object zl0 {
    /** Icon; a tint of 0 (or default bit 8) keeps the content colour. */
    @JvmStatic
    fun a(image: ImageVector, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-5) { Icon(image, description, modifier, if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong())) }
}

object q62 {
    @JvmStatic fun h(composer: Composer, modifier: Modifier) = composer.emit(-6) { Spacer(modifier) }
}

object OV0 {
    @JvmStatic fun x(scope: RowScope, modifier: Modifier) = with(scope) { modifier.weight(1f) }
}

object MF {
    @JvmField val a = ContentScale.Crop
}

object ImageScaling {
    @JvmField val cover = MF.a
}

object Fp0 {
    @JvmStatic
    fun a(request: ImageRequest, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) =
        composer.emit(-7) { AsyncImage(request, description, modifier, contentScale = scale) }
}

object RemoteImage {
    @JvmStatic
    fun show(request: ImageRequest, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) =
        Fp0.a(request, description, modifier, scale, composer, changed, defaults)
}

/** coil's ImageRequest.Builder: c = data, b() = crossfade, a() = build. */
class Zl0(context: Context) {
    private val builder = ImageRequest.Builder(context)
    @JvmField var c: Any? = null
    var data: Any? get() = c
        set(value) { c = value }

    fun b() = apply { builder.crossfade(true) }
    fun applyDefaults() = b()
    fun a(): ImageRequest = builder.data(c).build()
    fun build() = a()
}
typealias ImageRequestBuilder = Zl0

class TypeScale(val titleStyle: TextStyle)

object TypeScaleLocals {
    @JvmField val local = compositionLocalOf { TypeScale(Typography().titleSmall) }
}

object TextViews {
    @JvmStatic
    fun show(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit(-8) { Text(text, modifier, style = style) }
}

/** Text lambdas of the tile: pb = a line of text, dd = the title, Ra2 = the rating. */
class pb(val text: String, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit(-9) { Text(text, maxLines = 2) }
}

class dd(val index: Int, val title: String, val mediaType: MediaType?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit(-10) { Text(title, maxLines = 2) }
}

class Ra2(val rating: Float) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.emit(-11) { Text(String.format("%.1f", rating)) }
}
