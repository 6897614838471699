/*
 * Removes one media entry from the Firestore watchlist and reports the outcome to a flow
 * collector. It looks up the item's title by media id and uses it as the document key; a missing
 * title emits an error state. Otherwise it deletes the document, lowers the stored item total by
 * one and emits a success state.
 */
package unnamed

import com.syrimex.watchdone.data.model.DBMedia
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.Source

class DeleteMediaFlow(
    private val repository: FirestoreItemRepository,
    private val media: DBMedia
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val title = repository.findItemTitle(media.id, Source.DEFAULT)
        if (title == null) {
            collector.emit(ErrorState("Media not found"))
            return
        }
        val itemDocument = repository.watchlistItems.document(title)
        val deletionTask = itemDocument.delete()
        // await suspends until the delete finishes and rethrows on failure, so the total is only
        // lowered after a completed delete.
        deletionTask.await()
        val watchlistDocument = repository.watchlistDocument
        // One item fewer after the delete.
        FirestoreItemRepository.writeTotalItems(repository, watchlistDocument, -1L)
        collector.emit(SuccessState(false))
    }
}
