/*
 * Returns the materializer that Compose builds for a modifier, unchanged, as an untyped Function3
 * whose arguments the caller supplies.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

/** Compose's modifier materializer for Kotlin callers, which can't call the library's internal function. */
public final class Materializers {
    public static Function3 of(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
