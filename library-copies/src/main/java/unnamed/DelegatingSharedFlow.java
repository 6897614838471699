/*
 * Adds no behaviour to the flow it wraps: every read and every collector reaches the one delegate
 * set at construction, and only fusion sees this wrapper.
 */
package unnamed;

import java.util.List;

/**
 * Wraps a SharedFlow. The replay cache and collection go straight to the delegate, while fuse goes
 * through Helpers.fuse with this wrapper as the source.
 */
public final class DelegatingSharedFlow implements SharedFlow, Flow2,
        BaseContinuationImpl2 {

    public final SharedFlow delegate;

    public DelegatingSharedFlow(FlowSource flowSource) {
        // The FlowSource is kept as the final SharedFlow delegate and is never replaced.
        this.delegate = flowSource;
    }

    @Override
    public final List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public final Object collect(
            FlowCollector flowCollector,
            Continuation2 continuation
    ) {
        return delegate.collect(flowCollector, continuation);
    }

    @Override
    public final Flow2 fuse(
            CoroutineContext coroutineContext,
            int capacity,
            BufferOverflow bufferOverflow
    ) {
        // Capacity and overflow policy go to Helpers.fuse unchanged; the delegate itself is not
        // called here.
        return Helpers.fuse(this, coroutineContext, capacity, bufferOverflow);
    }
}
