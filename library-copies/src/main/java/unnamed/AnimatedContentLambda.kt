package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

// Content of one visibility scope: registers the scope with the root scope and
// shows the content for its state.
class AnimatedContentLambda(
    private val rootScope: RootScope,
    private val stateForContent: Any?,
    private val currentlyVisible: CurrentlyVisible,
    private val content: @Composable AnimatedScope.(Any?) -> Unit
) {
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The effect is keyed on the visibility scope, so it restarts when that scope changes.
        DisposableEffect(visibilityScope, AnimatedContentEffect(currentlyVisible, stateForContent, rootScope))
        // The cast throws if another AnimatedVisibilityScope implementation is passed.
        val animatedScope = visibilityScope as AnimatedVisibilityScopeImpl
        // Each call overwrites the entry for this state, so the latest scope wins.
        rootScope.map[stateForContent] = animatedScope.a
        val scope = remember { AnimatedScope() }
        content(scope, stateForContent)
    }
}
