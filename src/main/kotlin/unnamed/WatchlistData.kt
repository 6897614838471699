/*
 * Firestore access for the watchlist. The document watchlists/{uid} and its items collection are
 * resolved by initializer objects. Repository extensions wrap adding, removing, lookup and
 * watch-state writes in cold flows of ResourceState, which run only when collected and again on
 * each collection. items turns the filters into a query and maps each item document to DBMedia.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import com.syrimex.watchdone.data.model.DBMedia
import com.syrimex.watchdone.data.model.Filters
import com.syrimex.watchdone.data.model.WatchStateValues
import com.syrimex.data.model.WatchlistDocument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.CollectionReference

/** The signed-in user's watchlist document, watchlists/{uid}, which holds the item count. */
class WatchlistDocumentInitializer(private val repository: FirestoreItemRepository, private val firebaseUtils: FirebaseUtils, private val settings: SettingsState) : () -> DocumentReference {
    /**
     * userId!! throws NullPointerException when no user is signed in; WatchlistPagingSource turns
     * that into its error page.
     */
    override fun invoke() = repository.firestore.collection("watchlists").document(firebaseUtils.userId!!)
}

/** The watchlist's items, watchlists/{uid}/items. */
class WatchlistItemsInitializer(private val repository: FirestoreItemRepository, private val index: Int) : () -> CollectionReference {
    /**
     * Resolved through watchlistDocument, so it also needs a signed-in user.
     */
    override fun invoke() = repository.watchlistDocument.collection("items")
}

/** Listens to the item-count write; nothing waits for it. */
class ItemCountWriteListener(private val capture: Any?, private val index: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) = Unit
}

/** Draws the characters of new document ids. */
object SecureRandomHolder {
    val random = java.security.SecureRandom()
}

@Suppress("UNCHECKED_CAST")
private fun FlowCollector<ResourceState<Boolean>>.any() = this as FlowCollector<Any>

/** Adds [media]; emits SuccessState(true). */
fun FirestoreItemRepository.add(media: DBMedia): Flow<ResourceState<Boolean>> = flow { CreateMediaIdLambda(media, this@add)(any()) }

/** Removes [media]; emits SuccessState(false), or ErrorState("Media not found"). */
fun FirestoreItemRepository.remove(media: DBMedia): Flow<ResourceState<Boolean>> = flow { DeleteMediaFlow(this@remove, media)(any()) }

/** Emits SuccessState(whether the title with TMDB id [mediaId] is in the watchlist). */
fun FirestoreItemRepository.isInWatchlist(mediaId: Int): Flow<ResourceState<Boolean>> = flow { MediaExistenceFlow(this@isInWatchlist, mediaId)(this) }

fun FirestoreItemRepository.setEpisodeWatched(episodeId: String?, tvId: Int, isWatched: Boolean): Flow<ResourceState<Boolean>> =
    flow { setEpisodeWatched(this, this@setEpisodeWatched, episodeId, tvId, isWatched) }

/** Marks the whole title with TMDB id [mediaId] watched or not (its document's isWatched); emits SuccessState(isWatched), or ErrorState("Media not found"). */
fun FirestoreItemRepository.setWatched(mediaId: Int, isWatched: Boolean): Flow<ResourceState<Boolean>> = flow {
    // findItemTitle yields the item's document id; a null result emits the error and ends the flow
    // without writing.
    val title = findItemTitle(mediaId, Source.DEFAULT) ?: return@flow emit(ResourceState.ErrorState("Media not found"))
    // update fails when the document does not exist, and await rethrows that failure into the
    // collecting coroutine.
    watchlistItems.document(title).update("isWatched", isWatched).await()
    emit(ResourceState.SuccessState(isWatched))
}

/** The item count kept in the watchlist document. */
suspend fun FirestoreItemRepository.totalItems(): Int =
    watchlistDocument.get().await().toObject(WatchlistDocument::class.java)?.totalItems ?: 0

/** The watchlist items that match [filters]. */
suspend fun FirestoreItemRepository.items(filters: Filters = Filters()): List<DBMedia> {
    var query: Query = watchlistItems
    // Each filter adds an equality clause; with neither mediaType nor watchState set, the whole
    // items collection is read.
    filters.mediaType?.let { query = query.whereEqualTo("mediaType", it) }
    when (filters.watchState) {
        WatchStateValues.WATCHED -> query = query.whereEqualTo("isWatched", true)
        // Firestore compares arrays as whole values, so an empty list matches only an empty
        // watched array.
        WatchStateValues.PENDING -> query = query.whereEqualTo("isWatched", false).whereEqualTo("watched", emptyList<String>())
        // A not-equal query also leaves out documents that have no watched field.
        WatchStateValues.STARTED -> query = query.whereNotEqualTo("watched", emptyList<String>())
        null -> Unit
    }
    // Each document is converted to DBMedia by Firestore's field mapping, and mapNotNull drops any
    // that come back null.
    return query.get().await().documents.mapNotNull { it.toObject(DBMedia::class.java) }
}
