package unnamed;

public final class SuspendInvokeContinuation extends ContinuationImpl {
   Object result;
   int label;
   // local value kept across a suspension point
   int savedInt;
   final SearchPagingSource pagingSource;

   public SuspendInvokeContinuation(SearchPagingSource source, Continuation2<? super SuspendInvokeContinuation> continuation) {
      super((Continuation2) continuation);
      this.pagingSource = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label flags a resume. load then continues from the saved label instead of
      // starting over.
      this.label |= Integer.MIN_VALUE;
      // Re-enters load with this continuation; the null argument is passed as shown.
      return this.pagingSource.load(null, this);
   }
}
