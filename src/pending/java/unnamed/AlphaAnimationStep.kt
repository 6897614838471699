/*
 * Animates the owner's y toward 0 with the spring from Utils.springSpec(400f, 0.5f).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private class AlphaAnimationStep(private val owner: SpringOffsetState,) {
     suspend operator fun invoke(scope: CoroutineScope) {
        owner.y.animateToTarget(
            0f, Utils.springSpec(400f, 0.5f), true
        )
    }
}
