/*
 * Marks or unmarks an episode as watched in a watchlist document, then reports the result to the
 * collector.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Source
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

suspend fun setEpisodeWatched(
    collector: FlowCollector<ResourceState<Boolean>>,
    repository: FirestoreItemRepository,
    episodeId: String?,
    tvId: Int,
    isWatched: Boolean
) {
  // A null id throws IllegalArgumentException before any lookup.
  require(episodeId != null) { "EpisodeID cannot be null" }

  val title = repository.findItemTitle(tvId, Source.DEFAULT)
  // When no title is found, an error state is emitted and the update is skipped.
  if (title == null) {
    collector.emit(ResourceState.ErrorState("Media not found"))
    return
  }

  val document = repository.watchlistItems.document(title)
  // arrayUnion adds the id only if it is absent, while arrayRemove drops every copy of it.
  val task: Task<Void> =
      document.update(
          "watched",
          if (isWatched) FieldValue.arrayUnion(episodeId)
          else FieldValue.arrayRemove(episodeId)
      )
  task.await()
  collector.emit(ResourceState.SuccessState(isWatched))
}
