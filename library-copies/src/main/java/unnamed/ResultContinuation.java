/*
 * Continuation frame for awaitIdle: on resume it stores the result, sets the label's sign bit and
 * calls awaitIdle again with itself.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuationImpl {
    Object L$0;
    Object result;
    int label;

    public ResultContinuation(Continuation2<? super ResultContinuation> continuation) {
        super((Continuation2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed, so awaitIdle reuses this frame rather than
        // creating a new one.
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpersKt.awaitIdle(null, this);
    }
}
