/*
 * Adds the lifecycle scope as an observer of its own lifecycle, or cancels the running job if the
 * lifecycle is too far along.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LifecycleLaunchObserver(private val owner: LifecycleCoroutineScopeImpl) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val owner = owner
    // Lifecycle.State is ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so only
    // DESTROYED fails this test.
    if (owner.lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
      owner.lifecycle.addObserver(this@LifecycleLaunchObserver.owner)
    } else {
      // Cancelling the job ends the scope's work when its lifecycle is already destroyed.
      scope.coroutineContext[Job]?.cancel(null)
    }
  }
}
