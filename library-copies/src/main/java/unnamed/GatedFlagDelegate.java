/*
 * ScrollableState wrapper that forwards delta dispatch, scroll-in-progress queries and scroll
 * calls to a delegate. canScrollBackward and canScrollForward come instead from two derived states
 * built once in the constructor from a ScrollFlagsSource, so the delegate's own flags are never
 * consulted.
 */
package unnamed;

public final class GatedFlagDelegate implements ScrollableState {
    public final ScrollableState delegate;
    public final DerivedState canScrollBackward;
    public final DerivedState canScrollForward;

    public GatedFlagDelegate(ScrollableState delegate, ScrollFlagsSource source) {
        this.delegate = delegate;
        // The source is held only by these lambdas, so both flags reach callers solely through the
        // derived states.
        this.canScrollBackward = ComposeUtils.derivedStateOf(new CanScrollBackwardLambda(source));
        this.canScrollForward = ComposeUtils.derivedStateOf(new CanScrollForwardLambda(source));
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        return this.delegate.dispatchRawDelta(delta);
    }

    @Override
    public final boolean isScrollInProgress() {
        return this.delegate.isScrollInProgress();
    }

    @Override
    public final Object scroll(MutatePriority priority, Function2 block, Continuation2 continuation) {
        return this.delegate.scroll(priority, block, continuation);
    }

    @Override
    public final boolean canScrollBackward() {
        // The Boolean from the derived state is unboxed here, so a null value would throw
        // NullPointerException.
        return (Boolean) this.canScrollBackward.getValue();
    }

    @Override
    public final boolean canScrollForward() {
        return (Boolean) this.canScrollForward.getValue();
    }
}
