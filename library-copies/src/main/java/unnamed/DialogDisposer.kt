/*
 * Closes dialog transitions that no longer need to run. An in-progress entry is marked complete
 * only when it has left the dialog navigator's back stack and is not queued in dialogsToDispose.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.CoroutineScope

class DialogDisposer(private val transitionInProgress: State<Set<NavBackStackEntry>>, private val dialogNavigator: DialogNavigator, private val dialogsToDispose: SnapshotStateList<NavBackStackEntry>) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Reads the state once, so the loop walks one fixed set.
    val transitionsInProgressEntries = transitionInProgress.value
    transitionsInProgressEntries.forEach { entry ->
      if (!dialogNavigator.state.backStack.value.contains(entry) && !dialogsToDispose.contains(entry)) {
        dialogNavigator.state.markTransitionComplete(entry)
      }
    }
  }
}
