/*
 * Zero-argument factory that builds a new BufferedFlow from a captured BufferedFlowConfig and
 * buffer size on each call. invoke reads the config's fields at call time, so config changes made
 * before a call show up in the flow it returns.
 */
package unnamed;

public final class BufferStateFactory extends Lambda implements Function0 {
    final int bufferSize;
    final BufferedFlowConfig owner;

    public BufferStateFactory(BufferedFlowConfig config, int bufferSize) {
        super(0);
        this.owner = config;
        this.bufferSize = bufferSize;
    }

    @Override
    public final BufferedFlow invoke() {
        BufferedFlowConfig config = this.owner;
        CoroutineScope coroutineScope = config.scope;
        int bufferSize = this.bufferSize;
        // These casts throw ClassCastException if the config holds a transform or block of another
        // type.
        FlowTransformFn flowTransformFn = (FlowTransformFn) config.transform;
        SuspendFunction suspendFunction = (SuspendFunction) config.block;
        boolean enabled = config.enabled;
        boolean active = config.active;
        return new BufferedFlow(bufferSize, enabled, active, flowTransformFn, suspendFunction);
    }
}
