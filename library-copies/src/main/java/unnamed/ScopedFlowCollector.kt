/*
 * Launches one coroutine per emitted inner flow in the producer scope and collects it into the
 * shared collector. The semaphore bounds how many run at once, so emit suspends at acquire while
 * all permits are held.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

public class ScopedFlowCollector<T>(
  public val job: Job?,
  public val semaphore: Semaphore,
  public val scope: ProducerScope<T>,
  public val collector: FlowCollector<T>,
) : FlowCollector<Flow<T>> {

  @OptIn(InternalCoroutinesApi::class)
  override suspend fun emit(value: Flow<T>) {
    // A null job skips this check.
    if (job != null && !job.isActive) {
      throw job.getCancellationException()
    }
    semaphore.acquire()
    scope.launch {
      try {
        value.collect(collector)
      } finally {
        // Runs on failure or cancellation too, freeing the permit for a waiting emit.
        semaphore.release()
      }
    }
  }
}
