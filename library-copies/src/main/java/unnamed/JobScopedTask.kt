/*
 * Once execute has returned, later calls do nothing. A check without the lock skips the mutex, and
 * a second check inside it stops concurrent callers from repeating the work.
 */
package unnamed

abstract class JobScopedTask {
    private val jobState = Mutex()
    private val lifecycle = Preconditions.createDeferred()

    suspend fun runTask() {
        if (lifecycle.isCompleted()) return
        jobState.withLock {
            if (!lifecycle.isCompleted()) {
                execute()
                lifecycle.complete(Unit)
            }
        }
    }

    abstract suspend fun execute()
}
