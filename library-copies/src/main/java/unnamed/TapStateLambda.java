/*
 * Adapts a boxed offset to the tap callback held in a state. Each invoke unboxes the packed long,
 * wraps it again and calls the function the state holds at that moment, so a replaced callback
 * takes effect on the next tap.
 */
package unnamed;

public final class TapStateLambda extends Lambda implements Function1 {
    final StateValue onTapState;

    public TapStateLambda(StateValue onTapState) {
        super(1);
        this.onTapState = onTapState;
    }

    @Override
    public Object invoke(Object offset) {
        invokeOffset(((ZeroOffset) offset).packedValue);
        return Unit.INSTANCE;
    }

    public final void invokeOffset(long offset) {
        ((Function1)onTapState.getValue()).invoke(new ZeroOffset(offset));
    }
}
