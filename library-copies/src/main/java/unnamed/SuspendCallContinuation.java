/*
 * Continuation for a suspending SuspendActionHandler.handle call that keeps three saved L$ values,
 * the label and the last result; invokeSuspend stores the result, sets the sign bit of label and
 * re-enters handle with a null first argument.
 */
package unnamed;

public final class SuspendCallContinuation extends tG {
	Object L$0;
	Object L$1;
	Object L$2;

	int label;
	Object result;
	final SuspendActionHandler this$0;

	public SuspendCallContinuation(SuspendActionHandler owner, Continuation2<? super SuspendCallContinuation> completion) {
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
