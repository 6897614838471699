/*
 * Calls Nn.i from owner.e() (0 when NaN) to the value d gives for latestTarget, passing a drag
 * action that shares the start reference; a NaN target skips the call.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun <T> AnimateToContinuation(
    owner: U4<T>,
    velocity: Float,
    dragScope: t4,
    anchors: MV<T>,
    latestTarget: T,
) {
    val targetOffset = (anchors as MK0<T>).d(latestTarget)
    if (!targetOffset.isNaN()) {
        // Last reached offset, shared with the per-frame callback
        val prev = Ref.FloatRef()
        prev.element = if (owner.e().isNaN()) 0.0f else owner.e()
        Nn.i(prev.element, targetOffset, velocity, owner.c, AnimateToDragAction(dragScope, prev))
    }
}
