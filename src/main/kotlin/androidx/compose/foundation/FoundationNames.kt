package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import unnamed.Nx
import unnamed.OE0

// Foundation modifiers under the names the compiled-form files give them.
object a {
    @JvmStatic fun e(modifier: Modifier, onClick: () -> Any?) = modifier.clickable { onClick() }
    @JvmStatic fun a(brush: OE0) = Modifier.background(Brush.verticalGradient(brush.colors.map { Color((it as Nx).value.toULong()) }))
}
