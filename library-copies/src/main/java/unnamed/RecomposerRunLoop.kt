/*
 * Runs block with this recomposer registered as running. It first claims the calling job as
 * runner, starts observing snapshot applies and adds its info to the shared running set. It then
 * invalidates every known composition before running block. The finally block disposes the
 * observer, clears the runner and removes the info, even when block throws or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

@Suppress("UNCHECKED_CAST")
internal suspend fun Recomposer.recompositionRunner(
    scope: CoroutineScope,
    parentFrameClock: MonotonicFrameClock,
    block: suspend CoroutineScope.(parentFrameClock: MonotonicFrameClock) -> Unit
) {
    // The calling coroutine becomes the runner of this recomposer.
    val callingJob = scope.coroutineContext.job
    registerRunnerJob(callingJob)

    val unregisterApplyObserver = registerApplyObserver(SnapshotApplyCallback(this))

    // Add this recomposer's info to the ordered set of running recomposers.
    val info = recomposerInfo
    // Lock-free update: build a new set from the value read and retry if another thread replaced
    // it before the compare-and-set.
    while (true) {
        val runningRecomposers = Recomposer._runningRecomposers
        val old = runningRecomposers.value
        var updated = old as PersistentOrderedSet<Any?>
        val hashMap = updated.hashMap
        if (!hashMap.containsKey(info)) {
            updated = if (updated.isEmpty()) {
                // A single entry is both first and last and has no neighbours.
                PersistentOrderedSet(info, info, hashMap.put(info, Links(EndOfChain, EndOfChain)))
            } else {
                // Appending relinks the old last element forward to info and gives info the old
                // last as its previous.
                val last = updated.lastElement
                val lastLinks = hashMap[last]!!
                PersistentOrderedSet(
                    updated.firstElement,
                    info,
                    hashMap.put(last, Links(lastLinks.previous, info)).put(info, Links(last, EndOfChain))
                )
            }
        }
        // When info was already present, updated is still old and no write is needed.
        if (old === updated || runningRecomposers.compareAndSet(old, updated)) break
    }

    try {
        // Snapshot changes were not observed before, so every known composition may be stale.
        val compositions = synchronized(stateLock) { knownCompositions }
        for (index in 0 until compositions.size) {
            compositions[index].invalidateAll()
        }
        coroutineScope { block(parentFrameClock) }
    } finally {
        unregisterApplyObserver.dispose()
        synchronized(stateLock) {
            // Clear the runner only if no other job has claimed it since.
            if (runnerJob === callingJob) {
                runnerJob = null
            }
            deriveStateLocked()
        }
        Recomposer.removeRunning(recomposerInfo)
    }
}
