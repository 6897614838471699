package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Compose's modifier materializer and the app's poster card, under the names the compiled-form files use. */
public final class VM0 {
    public static Function3 U(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    public static void c(Modifier modifier, String title, String posterPath, Function0 onClick, Composer composer, int changed, int defaults) {
        MediaTypeUpdater.poster(modifier, title, posterPath, onClick, composer);
    }
}
