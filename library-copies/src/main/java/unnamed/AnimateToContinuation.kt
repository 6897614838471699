package unnamed

import kotlin.jvm.internal.Ref

internal suspend fun <T> AnimateToContinuation(
    owner: U4<T>,
    velocity: Float,
    t: t4,
    mv: MV<T>,
    o: T,
) {
    val d = (mv as MK0<T>).d(o)
    // A NaN target means nothing is animated.
    if (!d.isNaN()) {
        // Last reached offset, shared with the per-frame callback
        val prev = Ref.FloatRef()
        // A NaN current value starts from 0 so the delta stays finite.
        prev.element = if (owner.e().isNaN()) 0.0f else owner.e()
        Nn.i(prev.element, d, velocity, owner.c, AnimateToDragAction(t, prev))
    }
}
