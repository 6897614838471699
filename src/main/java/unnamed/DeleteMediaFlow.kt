package unnamed

import com.syrimex.watchdone.data.model.DBMedia
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class DeleteMediaFlow(
    private val repository: FirestoreItemRepository,
    private val media: DBMedia
) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val title = repository.findItemTitle(media.id, FetchSource.DEFAULT)
        // Unknown id: emit an error and return before any delete request or change to the item
        // total.
        if (title == null) {
            collector.emit(ErrorResult("Media not found"))
            return
        }
        val documentVersion = repository.documentIndex.document(title)
        val deletionTask = documentVersion.delete()
        // Wait for the delete to finish, so the total is decremented only after it completes.
        deletionTask.await()
        val writeBatch = repository.writer
        // One item fewer after the delete.
        FirestoreItemRepository.writeTotalItems(repository, writeBatch, -1L)
        collector.emit(BooleanResult(false))
    }
}
