/*
 * Holds a shared event flow with no replay and a 16-slot buffer that drops the oldest event when
 * full; getFlow exposes it read-only and both emit methods push into it.
 */
package unnamed;

public final class EventEmitter implements EventSource {
    public final MutableSharedFlow events = Helpers.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST, 1);

    @Override
    public final Flow2 getFlow() {
        return this.events;
    }

    public final Object emit(Event event, Continuation2 continuation) {
        Object emit = this.events.emit(event, continuation);
        // Any result other than suspension is reported as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final boolean tryEmit(Event event) {
        return this.events.tryEmit(event);
    }
}
