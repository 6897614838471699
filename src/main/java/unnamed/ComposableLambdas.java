/*
 * Returns a composable lambda remembered under key in the composition that composer belongs to, so
 * recompositions get the same Function2 back, running block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the name the compiled-form files call it by. */
public final class ComposableLambdas {
    public static Function2 composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
