/*
 * Emits one SuccessState holding true if the repository finds a title for the media id from the
 * default source, and false otherwise.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.google.firebase.firestore.Source

class MediaExistenceFlow(private val repository: FirestoreItemRepository, private val mediaId: Int){
    suspend operator fun invoke(collector: FlowCollector<SuccessState<Boolean>>) {
        collector.emit(SuccessState<Boolean>(repository.findItemTitle(mediaId, Source.DEFAULT) != null))
    }
}
