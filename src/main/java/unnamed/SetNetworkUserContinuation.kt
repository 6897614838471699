/*
 * Writes the local user to its uid document in the users collection, with the FCM token replaced
 * by a freshly fetched one, then emits success.
 */
package unnamed

import com.syrimex.data.model.NetworkUser
import com.syrimex.watchdone.data.model.LocalUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

internal class SetNetworkUserContinuation(
    private val source: UserRemoteSource,
    private val uid: String,
    private val localUser: LocalUser
) : suspend (FlowCollector<SuccessState<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SuccessState<Boolean>>) {
        val doc = source.firestore.usersCollection().document(uid)
        val token = source.fetchFcmToken()
        val networkUser = localUser.copy(fcmId = token).let {
            NetworkUser(
                name = it.name,
                email = it.email,
                uid = it.uid,
                fcmId = it.fcmId,
                userName = it.userName,
                properties = it.properties
            )
        }
        // Suspends until the Firestore write completes; a failed write throws here, so success is
        // emitted only after it succeeds.
        doc.set(networkUser).await()
        collector.emit(SuccessState(true))
    }
}
