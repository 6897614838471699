/*
 * Runs when a snapshot is applied. While the owner's state is at least Idle, it queues the
 * modified objects as pending changes under stateLock. It then resumes whatever continuation the
 * owner hands back.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class SnapshotApplyCallback(val ownerRef: StateOwner) : Lambda<Unit>(2),
  Function2<Set<Any>, AppliedSnapshot, Unit> {
  override fun invoke(modified: Set<Any>, snapshot: AppliedSnapshot) {
    var continuation: Continuation<Unit>? = null

    synchronized(ownerRef.stateLock) {
      if ((ownerRef.state.value as LifecycleState) >= LifecycleState.Idle) {
        // For an IdentityArraySet, only the first size entries of its backing values array are
        // read.
        if (modified is IdentityArraySet<*>) {
          val data = modified.values
          val size = modified.size
          for (i in 0 until size) {
            val value = data[i] as Any
            // A Recomposable is queued only when isObservedIn(1) is true; every other value is
            // always queued.
            if (value !is Recomposable || value.isObservedIn(1)) {
              ownerRef.pendingChanges.add(value)
            }
          }
        } else {
          for (value in modified) {
            if (value !is Recomposable || value.isObservedIn(1)) {
              ownerRef.pendingChanges.add(value)
            }
          }
        }
        continuation = ownerRef.nextContinuation()
      }
    }
    // The continuation is resumed after the lock is released, so the resumed work does not run
    // while stateLock is held.
    continuation?.resumeWith(Result.success(Unit))
  }
}
