package unnamed

import com.syrimex.data.model.NetworkUser
import com.syrimex.watchdone.data.model.LocalUser
import kotlinx.coroutines.flow.FlowCollector
import com.syrimex.watchdone.ui.profile.ProfileViewModel

/**
 * Maps the network-layer [ResourceState] to a domain [ResourceState], converting [NetworkUser] to
 * [LocalUser] and discarding the raw network representation.
 */
class UserStateMapper(
    private val downstream: FlowCollector<ResourceState<LocalUser>>
) : FlowCollector<ResourceState<NetworkUser>> {

    override suspend fun emit(value: ResourceState<NetworkUser>) {
        // Every state maps to exactly one downstream state, so each upstream emission yields one
        // emission. The error message passes through unchanged, and loading carries nothing over.
        val mapped: ResourceState<LocalUser> = when (value) {
            is ResourceState.ErrorState -> ResourceState.ErrorState(value.message)
            is ResourceState.LoadingState -> ResourceState.LoadingState()
            is ResourceState.SuccessState -> ResourceState.SuccessState(
                LocalUser(
                    name = value.data.name,
                    email = value.data.email,
                    uid = value.data.uid,
                    fcmId = value.data.fcmId,
                    userName = value.data.userName,
                    properties = value.data.properties
                )
            )
        }
        // This suspends until downstream finishes, so upstream waits on the downstream collector.
        downstream.emit(mapped)
    }

    /** The view model's end of the user load: each mapped state becomes its user state. */
    class Collector(private val owner: ProfileViewModel) : FlowCollector<ResourceState<LocalUser>> {
        override suspend fun emit(value: ResourceState<LocalUser>) {
            owner.user.value = value
        }
    }
}
