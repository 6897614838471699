/*
 * Reaches a watchlist document and its item collection in Firestore, each built on first use by an
 * initializer object. findItemTitle queries the items by numeric id from the chosen Source and
 * returns the id of the first matching document. writeTotalItems adds a delta to total_items
 * through a merge write.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.QuerySnapshot

class FirestoreItemRepository(val firestore: FirebaseFirestore,settings: SettingsState,firebaseUtils: FirebaseUtils){
    val watchlistDocument: DocumentReference by lazy(WatchlistDocumentInitializer(this, firebaseUtils, settings))

    val watchlistItems: CollectionReference by lazy(WatchlistItemsInitializer(this, 4))

    suspend fun findItemTitle(id: Int, source: Source): String? {
        val task: Task<QuerySnapshot> = watchlistItems.whereEqualTo("id", id).get(source)
        val result = task.await()
        // With several matches only the first document counts, and no match returns null.
        val title = if (result.documents.size > 0) {
            result.documents[0].id
        } else null
        return title
    }

    companion object {
        /**
         * The increment runs on the server, so a negative totalItems lowers the count, and the
         * merge keeps the document's other fields.
         */
        @JvmStatic
        fun writeTotalItems(
            repository: FirestoreItemRepository,
            document: DocumentReference,
            totalItems: Long
        ) {
            // Merges the item count into the document
            document
                .set(mapOf(
                    Pair("total_items", FieldValue.increment(totalItems))),
                    SetOptions.merge()
                )
                .addOnCompleteListener(ItemCountWriteListener(null,13))
        }
    }
}
