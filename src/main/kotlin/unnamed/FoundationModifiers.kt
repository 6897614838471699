/*
 * Wraps two foundation modifiers for Java: a click handler whose return value is dropped, and a
 * top-to-bottom gradient background built from packed colour values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Foundation modifiers for Java callers: clickable takes a Role and a gradient Brush takes Offsets and a TileMode,
// value classes that Java can't pass.
object FoundationModifiers {
    @JvmStatic fun clickable(modifier: Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }
    /**
     * Starts from the empty Modifier rather than a passed one, and reads each colour's value as
     * Compose's packed ULong form.
     */
    @JvmStatic fun background(gradient: GradientSpec) = Modifier.background(Brush.verticalGradient(gradient.colors.map { Color((it as PackedColor).value.toULong()) }))
}
