/*
 * Runs the stored block with the given scope and the stored frame-clock state.
 */
package unnamed

class FrameClockBlockRunner(
    private val block: ContentFunction,
    private val parentFrameClock: ContinuationState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block(scope, parentFrameClock)
    }
}
