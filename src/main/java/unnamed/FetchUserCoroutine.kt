package unnamed

import com.syrimex.data.model.NetworkUser
import com.google.firebase.firestore.Source
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import unnamed.ResourceState as State

/**
 * With cached set, the query reads only the local cache; otherwise Source.DEFAULT tries the server
 * first.
 */
public fun UserRemoteSource.fetchUser(cached: Boolean, uid: String): suspend FlowCollector<Any?>.() -> Unit = {
  val source = if (cached) Source.CACHE else Source.DEFAULT
  val task = firestore.users().whereEqualTo("uid", uid).get(source)
  val result = task.await()
  // Falls back to an empty user when no document matches or it cannot be mapped
  val user = result.documents.firstOrNull()?.toObject(NetworkUser::class.java) ?: NetworkUser()
  emit(State.success(user))
}
