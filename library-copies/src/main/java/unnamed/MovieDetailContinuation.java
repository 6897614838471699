/*
 * Holds the resume state of a suspended MovieService.getMovieDetail call: the step label and the
 * latest result. On resumption it calls getMovieDetail again, passing itself as the continuation.
 */
package unnamed;

public final class MovieDetailContinuation extends ContinuationImpl {
    int label;
    Object result;
    final MovieService service;

    public MovieDetailContinuation(MovieService movieService, Continuation<? super MovieDetailContinuation> continuation) {
        super((Continuation) continuation);
        this.service = movieService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so the re-entered call can recognise this object as
        // a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.service.getMovieDetail(0, null, null, this);
    }
}
