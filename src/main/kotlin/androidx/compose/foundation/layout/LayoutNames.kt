package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Foundation-layout modifiers under the names the compiled-form files give them.
object a {
    @JvmStatic fun h(modifier: Modifier, all: Float) = modifier.padding(all.dp)
    @JvmStatic fun g(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)
    @JvmStatic fun b(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)
}

object c {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun c(modifier: Modifier, height: Float) = modifier.height(height.dp)
    @JvmStatic fun e(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
