/*
 * Keeps the user's Firestore document in the users collection and tells listeners when the profile
 * changes. UserRemoteSource turns a fetch into a flow of ResourceState and maps each network state
 * to a LocalUser state through UserStateMapper. UserRepository holds a buffered event flow and a
 * local save function. addUserDocument creates the document once per user at start.
 * SharedFlowCollector finishes a profile save by storing the user locally and then calling back.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import com.google.firebase.messaging.FirebaseMessaging
import com.syrimex.data.model.NetworkUser
import com.syrimex.watchdone.data.model.LocalUser
import com.syrimex.watchdone.ui.MainActivity
import com.syrimex.watchdone.ui.profile.ProfileViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

fun FirebaseFirestore.users() = collection("users")

fun FirebaseFirestore.usersCollection() = users()

/** The users documents in Firestore, one per signed-in user. */
class UserRemoteSource(val firestore: FirebaseFirestore, val dispatchers: DispatcherSet) {
    @Suppress("UNCHECKED_CAST")
    fun loadUser(cached: Boolean, uid: String): Flow<ResourceState<LocalUser>> {
        // flow is cold: fetchUser's block runs only when the returned flow is collected, and it
        // runs again on each collection.
        val upstream = flow(fetchUser(cached, uid))
        // Each upstream state is cast to its NetworkUser form; UserStateMapper gets this collector
        // and emits the mapped state into it.
        return flow { upstream.collect { UserStateMapper(this).emit(it as ResourceState<NetworkUser>) } }
    }

    // Suspends until the messaging token task completes; a failed task makes await throw its
    // exception.
    suspend fun fetchFcmToken(): String = FirebaseMessaging.getInstance().token.await()
}

/** The user as the app keeps it locally, with the remote users documents beside it. */
class UserRepository(@JvmField val settings: SettingsState, val users: UserRemoteSource) {
    /**
     * tryEmit succeeds without suspending while this buffer of 8 has room; with no subscribers the
     * event is simply dropped, since there is no replay.
     */
    val changes = MutableSharedFlow<UserEvent>(extraBufferCapacity = 8)

    @Suppress("UNCHECKED_CAST")
    val saveLocal = FunctionDispatcher(this, 7) as (LocalUser) -> Unit

    fun emitChange(event: UserEvent) {
        // The Boolean result of tryEmit is not checked, so an event that does not fit is lost
        // instead of waited for.
        changes.tryEmit(event)
    }
}

/** At start, a signed-in user without a users document gets one from the sign-in's name and email, with the FCM token. */
suspend fun MainActivity.addUserDocument() {
    if (!firebaseUtils.isSignedIn()) return
    val user = firebaseUtils.networkUser
    // Matches on the uid field rather than the document id, and writes only when nothing matches,
    // so later starts leave an existing document as it is.
    if (firestore.users().whereEqualTo("uid", user.uid).get(Source.DEFAULT).await().documents.isEmpty()) {
        // The document id is the uid, and the stored user carries the device's current FCM token.
        firestore.users().document(user.uid!!).set(user.copy(fcmId = messaging.token.await())).await()
    }
}

enum class UserEvent { PROFILE_CHANGED }

enum class ProgressState { Process, Finish }

class SaveAction(val localUser: LocalUser)

class UiMessage(val text: String)

class ProfileFailure(val message: UiMessage)

object FlowBuilders {
    /**
     * flowOn runs the block in context while the collector keeps its own context.
     */
    fun <T> contextFlow(context: CoroutineContext, block: suspend FlowCollector<T>.() -> Unit) = flow(block).flowOn(context)
}

@Suppress("UNUSED_PARAMETER")
internal fun ProfileSaveBlock(source: UserRemoteSource, uid: String, localUser: LocalUser, continuation: Any?) =
    SetNetworkUserContinuation(source, uid, localUser)

/** Collectors of the profile view model's flows; index 2 takes the save result. */
class SharedFlowCollector(
    private val owner: ProfileViewModel,
    private val index: Int,
    private val onSave: () -> Unit,
    private val action: SaveAction,
) : FlowCollector<Any?> {
    // Any index but 2 throws AssertionError on the first value; a state other than SuccessState
    // passes with no effect.
    override suspend fun emit(value: Any?) = when (index) {
        // The write went through: keep the saved user locally too.
        2 -> if (value is SuccessState<*>) {
            // The user is saved locally first, and only then is onSave called.
            owner.repository.saveLocal(action.localUser)
            onSave()
        } else Unit
        else -> throw AssertionError(index)
    }
}
