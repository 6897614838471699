/*
 * Each emitted value goes to the owner's downstream collector first, then to its handler.
 */
package unnamed

class ForwardingCollector(
    private val owner: ItemCollector
) : FlowCollector<EventValue> {

    override suspend fun emit(value: EventValue) {
        handleEvent(value)
    }

    suspend fun handleEvent(value: EventValue) {
        owner.downstream.emit(value)
        owner.handler.handle(value)
    }
}
