/*
 * Flings the swipeable state by settling it at the given velocity.
 */
package unnamed

internal suspend fun SwipeableState.fling(velocity: Float) {
    settle(velocity)
}
