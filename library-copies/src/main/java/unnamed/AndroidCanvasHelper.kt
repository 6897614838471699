/*
 * Unwraps a Compose canvas into its platform canvas; the cast fails for anything but
 * AndroidCanvas.
 */
package unnamed

import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas

object AndroidCanvasHelper {
    val sharedCanvas = android.graphics.Canvas()

    fun toAndroidCanvas(canvas: Canvas): android.graphics.Canvas {
        return (canvas as AndroidCanvas).internalCanvas
    }
}
