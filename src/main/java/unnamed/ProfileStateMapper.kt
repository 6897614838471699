/*
 * Wraps the progress state and the user resource state, unchanged, into one ProfileViewState.
 */
package unnamed

import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.profile.ProfileViewState

suspend fun profileStateMapper(profileData: ProgressState, resourceState: ResourceState<LocalUser>): ProfileViewState {
    return ProfileViewState(profileData, resourceState)
}
