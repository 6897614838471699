/*
 * Suspends while the manager observes the scope inside the RESUMED repeatOnLifecycle block, which
 * receives that block's coroutine scope.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

private suspend fun observerCollectJob(scope: ObserverScope, observer: LifecycleSource, manager: ObserverManager) {
    coroutineScope {
        observer.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.RESUMED) {
            manager.observe(scope, this)
        }
    }
}
