/*
 * Holds the settings of a buffered flow source: the upstream action, buffer size, eager-start and
 * keep-upstream-alive flags, overflow handler, and an execution context fixed to
 * DefaultContext.INSTANCE. The constructor checks the flags against the buffer size, then builds a
 * FlowProducer from the finished object.
 */
package unnamed;

public final class BufferedFlow implements FlowSource {
    public final BinaryAction upstream;
    public final FlowProducer producer;
    public final int bufferSize;
    public final boolean eagerStart;
    public final boolean keepUpstreamAlive;
    public final OverflowHandler onBufferOverflow;
    public final ExecutionContext context;

    public BufferedFlow(
            int bufferSize,
            boolean eagerStart,
            boolean keepUpstreamAlive,
            FlowTransformFn upstream,
            BufferOverflowHandler onBufferOverflow
    ) {
        this.upstream = upstream;
        this.onBufferOverflow = onBufferOverflow;
        context = DefaultContext.INSTANCE;
        this.bufferSize = bufferSize;
        this.eagerStart = eagerStart;
        this.keepUpstreamAlive = keepUpstreamAlive;

        if (keepUpstreamAlive && bufferSize <= 0) {
            String message = "Must set bufferSize > 0 if keepUpstreamAlive is enabled";
            throw new IllegalArgumentException(message);
        }

        // Built last because it receives this, so every field above is already set when it reads
        // them.
        producer = new FlowProducer(this);
    }
}
