/*
 * Turns plain Float arguments into Dp so Java can set padding, height and width, with each value
 * counted as dp; for example, 16f gives 16.dp.
 */
package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Foundation-layout modifiers for Java callers: their library forms take Dp arguments that Java can't pass.
object LayoutModifiers {
    /**
     * The single value pads all four sides.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
