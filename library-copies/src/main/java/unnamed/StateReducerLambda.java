/*
 * A one-argument function that captures a load type, its new state, a remote flag and a
 * StateReducer. Applying it to a possibly null CombinedLoadStates rebuilds one of its two sets and
 * passes both sets, with the original value, to StateReducer.reduce.
 */
package unnamed;

public final class StateReducerLambda extends Lambda implements Function1 {
    final boolean $remote;
    final LoadStateResult $state;
    final LoadType $type;
    final StateReducer this$0;

    public StateReducerLambda(boolean remote, LoadType loadType, LoadStateResult loadStateResult, StateReducer stateReducer) {
        super(1);
        this.$remote = remote;
        this.$type = loadType;
        this.$state = loadStateResult;
        this.this$0 = stateReducer;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((CombinedLoadStates) obj);
    }

    /**
     * Replaces the state of one load type, in either the remote set or the local set. A missing
     * remote set starts from LoadStates.d.
     */
    public final CombinedLoadStates invoke(CombinedLoadStates combinedStates) {
        LoadStates currentStates;
        // With null input or a null local set, the local set starts from LoadStates.d.
        LoadStates defaultLoadState = (combinedStates == null || (currentStates = combinedStates.d) == null) ? LoadStates.d : currentStates;
        LoadStates remoteStates = combinedStates != null ? combinedStates.e : null;
        if (this.$remote) {
            remoteStates = (remoteStates == null ? LoadStates.d : remoteStates).b(this.$type, this.$state);
        } else {
            defaultLoadState = defaultLoadState.b(this.$type, this.$state);
        }
        // Only the chosen set changes; when remote is false, a null remote set stays null.
        return StateReducer.reduce(this.this$0, combinedStates, defaultLoadState, remoteStates);
    }
}
