/*
 * Continuation for a suspending ThirdSuspendActionHandler.handle call that keeps two saved ints,
 * two saved objects, the label and the last result; invokeSuspend stores the result, sets the sign
 * bit of label and re-enters handle.
 */
package unnamed;

public final class ThirdSuspendContinuation extends tG {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;

    int label;
    Object result;
    final ThirdSuspendActionHandler this$0;

    public ThirdSuspendContinuation(ThirdSuspendActionHandler owner, Continuation2 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.handle(null, this);
    }
}
