/*
 * Calls scale.c with target 1 when visible and 0.8 when hidden, using the given animation.
 */
package unnamed

suspend fun ScaleVisibilityAnimation(
    scale: H8<Float, *>,
    visible: Boolean,
    animation: Q9<Float>,
) {
    scale.c(
        if (visible) 1.0f else .8f, animation,
    )
}
