/*
 * Cancels a continuation once its job finishes. A non-reusable continuation is cancelled directly.
 * For a reusable one, the dispatched slot is checked first, and a claimed slot only stores the
 * cancellation cause.
 */
package unnamed

class CancellableResume(
    private val continuation: ResumeTarget
) : JobResumer() {

    override fun invoke(cause: Throwable?) {
        val currentJob = job
        val token = continuation.cancellationCause(currentJob)
        if (!continuation.isReusable()) {
            continuation.cancel(token)
            if (!continuation.isReusable()) {
                continuation.detachChild()
            }
            return
        }

        val dispatched = continuation.delegate as DispatchedTarget<*>
        while (true) {
            val state = DispatchedTarget.reusableUpdater.get(dispatched)
            when {
                // A claimed slot has the cause parked in it for whoever claimed it; a failed
                // compare-and-set goes round the loop again.
                state == FontResultCallback.reusableClaimed -> {
                    if (DispatchedTarget.reusableUpdater.compareAndSet(dispatched, state, token)) {
                        return
                    }
                }
                // A cause is already stored, so nothing more is done.
                state is Throwable -> {
                    return
                }
                else -> {
                    if (DispatchedTarget.reusableUpdater.compareAndSet(dispatched, state, null)) {
                        continuation.cancel(token)
                        if (!continuation.isReusable()) {
                            continuation.detachChild()
                        }
                        return
                    }
                }
            }
        }
    }
}
