package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

// Claims the mutex for this job at the given priority, runs the block under the lock,
// then releases the claim if it is still the current one.
public fun <T, R> PriorityMutex.mutateWith(
  priority: MutationPriority,
  receiver: T,
  block: suspend T.() -> R,
): suspend CoroutineScope.() -> R = {
  val mutation = ActiveMutation(priority, coroutineContext[Job]!!)
  claimOrCancel(mutation)
  mutex.withLock {
    try {
      receiver.block()
    } finally {
      // Clears the claim only if it is still this mutation, so a newer claim made meanwhile stays
      // in place.
      currentMutation.compareAndSet(mutation, null)
    }
  }
}
