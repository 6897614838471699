/*
 * Resume hook for a suspended runSuspending call: it stores the delivered result, sets label's
 * sign bit, then calls runSuspending again with nulls and this frame.
 */
package unnamed;

// Spilled locals and state of UiFunctions.runSuspending
public final class ResumeState extends SuspendedStep {
  Object L$0;
  Object L$1;
  int label;
  Object result;

  public ResumeState(Resumable<? super ResumeState> continuation) {
    super((Resumable) continuation);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return UiFunctions.runSuspending(null, null, null, null, this);
  }
}
