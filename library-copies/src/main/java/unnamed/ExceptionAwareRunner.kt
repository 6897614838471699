package unnamed

import kotlinx.coroutines.CancellationException

class ExceptionAwareRunner(val delegate: ActionDelegate) {
    val job = KeyedStateStore(InitialStateFactory(null), null)
    val clock = TimestampProvider()

    suspend fun runSafely(start: Any?, end: Any?) {
        // State is held per start key and released in finally, even when emit throws.
        val state = job.acquire(start)
        try {
            (state as ObservableState).emit(RunStarted(clock.currentTime()))
            // A cancellation is not reported as a failure
            val failure: Throwable? = try {
                delegate.action(start, end)
                null
            } catch (e: Throwable) {
                // Other throwables are caught and reported in RunFinished instead of being
                // rethrown; a cancellation is rethrown below.
                e
            }
            val finishedAt = clock.currentTime()
            state.emit(RunFinished(if (failure != null && failure !is CancellationException) RunFailure(start, end, failure) else null, finishedAt))
            if (failure is CancellationException) throw failure
        } finally {
            job.release(start, state)
        }
    }
}
