/*
 * Bundles a transform function with the layout signal, state snapshot and caller coroutine context
 * it is used with. Only transform and callerContext are null-checked; the other two are stored
 * unchecked.
 */
package unnamed;

public final class TransformContext {
    public final Function2 transform;
    public final CompletionSignal layoutInfo;
    public final StateSnapshot scope;
    public final CoroutineContext callerContext;

    public TransformContext(Function2 transform, CompletionSignalImpl layoutInfo, StateSnapshot scope, CoroutineContext callerContext) {
        Intrinsics.checkNotNullParameter(transform, "transform");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.layoutInfo = layoutInfo;
        this.scope = scope;
        this.callerContext = callerContext;
    }
}
