/*
 * Exposes the single BoxScope object as a static field, for code that draws Box content itself.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** BoxScopeInstance for Kotlin callers, which can't see the library's internal object. */
public final class BoxScopes {
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
}
