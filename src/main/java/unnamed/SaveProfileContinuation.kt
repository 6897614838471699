/*
 * Saves the action's local user for the signed-in uid through a flow that runs on the repository's
 * IO dispatcher. Results go to a collector holding onSave and the action. A signed-out user gets a
 * failure message instead.
 */
package unnamed

import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.profile.ProfileViewModel

public suspend fun ProfileViewModel.saveProfile(action: SaveAction, onSave: () -> Unit) {
  if (!auth.isSignedIn()) {
    notify(ProfileFailure(UiMessage("Failed to save Profile. Please sign in again.")))
    return
  }
  val uid = auth.userId!!
  val lu: LocalUser = action.localUser
  val profiles = repository.users
  val saveFlow = FlowBuilders.contextFlow(
    profiles.dispatchers.io,
    ProfileSaveBlock(profiles, uid, lu, null)
  )
  saveFlow.collect(SharedFlowCollector(this, 2, onSave, action))
}
