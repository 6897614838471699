/*
 * Resumes ResponseLoader.load: invokeSuspend stores the resumed result, sets the sign bit of label
 * and calls load again with this continuation and a null first argument.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {

  int label;

  Object result;

  final ResponseLoader this$0;

  public SuspendingContinuation(
          ResponseLoader responseLoader, Continuation2<? super SuspendingContinuation> continuation) {
    super((Continuation2) continuation);
    this$0 = responseLoader;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= Integer.MIN_VALUE;
    return this$0.load(null, this);
  }
}
