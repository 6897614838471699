/*
 * Reloads the signed-in user's data. If nobody is signed in, it reports an error and stops.
 * Otherwise it sets progress, loads the user flow on the IO dispatcher and collects distinct
 * values into the view model.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import com.syrimex.watchdone.ui.profile.ProfileViewModel

class SignInRefreshAction(
    private val owner: ProfileViewModel,
    private val cached: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!owner.auth.isSignedIn()) {
            owner.errors.emit(ErrorState("Not Signed In."))
            return
        }
        owner.progress.update { if (cached) ProgressState.Process else ProgressState.Finish }
        // The non-null assertion here relies on the signed-in check above.
        val uid = owner.auth.userId!!
        val users = owner.repository.users
        val userFlow = withContext(users.dispatchers.io) {
            users.loadUser(cached, uid)
        }
        userFlow.distinctUntilChanged().collect(UserStateMapper.Collector(owner))
    }
}
