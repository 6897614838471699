/*
 * Suspends until the activity's current view-model state finishes awaiting.
 */
package unnamed

import com.syrimex.watchdone.ui.MainActivity

suspend fun mainActivityCollector(activity: MainActivity) {
    activity.viewModelState.value.state.await()
}
