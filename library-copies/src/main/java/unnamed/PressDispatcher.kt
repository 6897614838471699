/*
 * Emits the stored press event into the owner's event flow.
 */
package unnamed

class PressDispatcher(
    private val owner: EventDispatcher,
    private val press: PressEvent
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        owner.events.emit(press)
    }
}
