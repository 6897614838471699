package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MediaExistenceFlow(private val repository: FirestoreItemRepository, private val mediaId: Int){
    suspend operator fun invoke(collector: FlowCollector<ValueState>) {
        // Emits one value. It is true when a title exists for mediaId and false when the lookup
        // returns null.
        collector.emit(ValueState(repository.findItemTitle(mediaId, DispatcherKind.DEFAULT) != null))
    }
}
