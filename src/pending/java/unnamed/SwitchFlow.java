/*
 * Implements several flow operators in one class, chosen by variant. Cases 0, 1 and 3 combine an
 * array of flows through ComposerUtils.combineInternal, each with its own array helper and
 * transform adapter. Cases 2 and 4 and the default case collect a single source flow through a
 * wrapping collector. Every case returns COROUTINE_SUSPENDED when collection suspends and Unit
 * otherwise.
 */
package unnamed;

public final class SwitchFlow implements Flow2 {
    /**
     * Decides how source and extra are cast, so a variant that does not match them fails with
     * ClassCastException when collect runs.
     */
    public final int variant;
    public final Object source;
    /**
     * Holds the transform for most variants, but a String name in case 2.
     */
    public final Object extra;

    public SwitchFlow(int variant, Object source, Object extra) {
        this.variant = variant;
        this.source = source;
        this.extra = extra;
    }

    @Override // unnamed.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Flow2[] objArr = (Flow2[]) this.source;
                FlowArrayWrapper flowArrayWrapper = new FlowArrayWrapper(objArr);
                ZipTransform function = (ZipTransform) this.extra;
                Object combineInternal = ComposerUtils.combineInternal(objArr, flowArrayWrapper, new CombineTransformCollector(null, function), flowCollector, continuation);
                // Passing the suspended marker up lets the caller resume later; any other result
                // means collection has finished.
                if (combineInternal != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return combineInternal;
            case 1:
                Flow2[] objArr2 = (Flow2[]) this.source;
                CombineArrayWrapper combineArrayWrapper = new CombineArrayWrapper(objArr2);
                CombineTransform function2 = (CombineTransform) this.extra;
                Object combineInternal2 = ComposerUtils.combineInternal(objArr2, combineArrayWrapper, new CombineFlowAdapter(null, function2), flowCollector, continuation);
                return combineInternal2 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal2 : Unit.INSTANCE;
            case 2:
                String name = (String) this.extra;
                FlowCollectorWrapper flowCollectorWrapper = new FlowCollectorWrapper(flowCollector, name);
                Object collected = ((Flow2) this.source).collect(flowCollectorWrapper, continuation);
                if (collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collected;
            case 3:
                NoopAdapter noopAdapter = NoopAdapter.INSTANCE;
                FlatMapTransform function3 = (FlatMapTransform) this.extra;
                FlatMapAdapter flatMapAdapter = new FlatMapAdapter(null, function3);
                // Unlike cases 0 and 1, this case uses the shared NoopAdapter instead of a helper
                // built from the array.
                Object combineInternal3 = ComposerUtils.combineInternal((Flow2[]) this.source, noopAdapter, flatMapAdapter, flowCollector, continuation);
                return combineInternal3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : combineInternal3;
            case 4:
                Object collected2 = ((Flow2) this.source).collect(new FlowMapper(flowCollector, (MapTransform) this.extra), continuation);
                return collected2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected2;
            default:
                // Any variant other than 0 to 4 reaches this case, so extra must then be an
                // AbstractFlowableWithCallback.
                Object collected3 = ((Flow2) this.source).collect(new FlowInterceptor(flowCollector, (AbstractFlowableWithCallback) this.extra), continuation);
                return collected3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected3;
        }
    }
}
