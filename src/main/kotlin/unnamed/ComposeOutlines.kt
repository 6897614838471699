/*
 * Adapts Compose calls for callers that pass plain ints and boxed values. It provides an updater
 * for a layout node, dp padding built from an int, the sum of two paddings, and the default fade
 * transitions.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Compose calls that the compiled-form files make through helpers: the library forms take value classes (Dp,
// SkippableUpdater) or defaults that Java can't pass.

object ComposerUtils {
    /** A layout node's SkippableUpdater, boxed, as its modifier materializer takes it. */
    @JvmStatic
    fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

    /** PaddingValues(horizontal = [dp]). */
    @JvmStatic
    fun horizontalPadding(dp: Int) = PaddingValues(horizontal = dp.dp)

    /** Each side of [a] plus the same side of [b]. */
    @JvmStatic
    fun combinePadding(a: PaddingValues, b: PaddingValues): PaddingValues = object : PaddingValues {
        // Each side is recomputed on every call, so the sum follows any change in a or b. For
        // example, horizontal 16 plus 8 on every side gives 24 left and right and 8 top and
        // bottom. Left and right are resolved by each operand for the given layout direction.
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
            a.calculateLeftPadding(layoutDirection) + b.calculateLeftPadding(layoutDirection)

        override fun calculateTopPadding() = a.calculateTopPadding() + b.calculateTopPadding()

        override fun calculateRightPadding(layoutDirection: LayoutDirection) =
            a.calculateRightPadding(layoutDirection) + b.calculateRightPadding(layoutDirection)

        override fun calculateBottomPadding() = a.calculateBottomPadding() + b.calculateBottomPadding()
    }
}

object Transitions {
    @JvmStatic
    fun enter() = fadeIn()

    @JvmStatic
    fun exit() = fadeOut()
}
