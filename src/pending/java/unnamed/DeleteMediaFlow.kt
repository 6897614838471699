package unnamed

import com.syrimex.watchdone.data.model.DBMedia
import kotlinx.coroutines.flow.FlowCollector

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
        val documentVersion = repository.getDocumentIndex().getDocument(title)
        val deletionTask = documentVersion.owner.client.write(
            listOf(ContentDeleteRequest(documentVersion.key, RequestOptions.NONE))
        )
        // Wait for the delete to finish, so the total is decremented only after it completes.
        TaskAwaiter.await(deletionTask.continueWith(MainExecutor.INSTANCE, TaskContinuation.INSTANCE))
        val writeBatch = repository.getWriter()
        // One item fewer after the delete.
        repository.writeTotalItems(writeBatch, -1L)
        collector.emit(BooleanResult(false))
    }
}
