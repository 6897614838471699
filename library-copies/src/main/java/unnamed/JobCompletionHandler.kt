/*
 * Finishes the request's execution job when called: normally on a null cause, or exceptionally
 * with the cause wrapped otherwise.
 */
package unnamed

class JobCompletionHandler(private val subRequest: HttpRequestBuilder) : (Throwable?) -> Unit {
    override operator fun invoke(cause: Throwable?) {
        val job = subRequest.executionJob as CompletableJob
        if (cause == null) (job as JobImpl).complete()
        else (job as JobImpl).completeExceptionally(CompletionCause(false, cause))
    }
}
