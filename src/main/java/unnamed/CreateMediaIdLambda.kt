/*
 * Stores a media item in the watchlist collection under a new random document id. It waits for the
 * write to finish, adds 1 to the stored item total, then emits a success state. Empty media throws
 * IllegalArgumentException before anything is written.
 */
package unnamed

import com.syrimex.watchdone.data.model.DBMedia
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import dagger.internal.Preconditions

class CreateMediaIdLambda(val media:DBMedia,val repository:FirestoreItemRepository){
suspend operator fun invoke(flowCollector:FlowCollector<Any>){
if(media==DBMedia.empty){
throw IllegalArgumentException("DBMedia should not be Empty")
}
val repository1=repository
val collection=repository1.watchlistItems
Preconditions.checkNotNull(media,"Provided data must not be null.")
// Random 20-character document id
val idBuilder=StringBuilder()
// nextInt(62) returns 0 to 61, which covers exactly the 62 characters of the alphabet string.
for(i in 0 until 20){idBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"[SecureRandomHolder.random.nextInt(62)])}
val documentReference=collection.document(idBuilder.toString())
documentReference.set(media).await()
FirestoreItemRepository.writeTotalItems(repository1,repository1.watchlistDocument,1L)
flowCollector.emit(SuccessState(true))
}
}
