/*
 * Suspended state of a getShowDetail call on the held service; resuming stores the result, flags
 * the label and re-enters getShowDetail with this continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationImpl {
    int label;
    Object result;
    final TmdbService service;

    public ContinuationState(TmdbService tmdbService, Continuation2<? super ContinuationState> continuation) {
        super(continuation);
        this.service = tmdbService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.getShowDetail(0, null, null, this);
    }
}
