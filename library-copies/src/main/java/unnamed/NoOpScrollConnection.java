/*
 * A single stateless nested-scroll effect that reports itself disabled and hands each scroll and
 * fling straight to the supplied perform function.
 */
package unnamed;

public final class NoOpScrollConnection implements NestedScrollEffect {
    public static final NoOpScrollConnection INSTANCE = new NoOpScrollConnection();

    @Override
    public final Object fling(long velocity, SuspendScrollFunction performFling, Continuation continuation) {
        Object result = performFling.invoke(new Velocity(velocity), continuation);
        // A suspension marker is returned unchanged so the caller suspends too; a finished fling
        // yields Unit instead of the function's value.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    @Override
    public final Modifier getModifier() {
        return Dispatchers.INSTANCE;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final long scrollBy(long delta, int source, ScrollFunction performScroll) {
        // The whole delta goes to performScroll, and the packed value it returns is passed back
        // unchanged.
        return ((ZeroOffset) performScroll.invoke(new ZeroOffset(delta))).packedValue;
    }
}
