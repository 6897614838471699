package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

class FirestoreItemRepository(val firestore: FirebaseFirestore,settings: SettingsState,firebaseUtils: FirebaseUtils){
    val writer: IU by lazy(m70(this, firebaseUtils, settings))

    val documentIndex: xx by lazy(od(this, 4))

    suspend fun findItemTitle(id: Int, source: bF1): String? {
        val task: Task<gi1> = documentIndex.whereEqualTo("id", id).get(source)
        val result = task.await()
        // An empty result yields null; with several matches only the first one's title is
        // returned.
        val title = if (result.documents.size > 0) {
            result.documents[0].id
        } else null
        return title
    }

    companion object {
        /**
         * Lets Java callers invoke this on the class without the companion.
         */
        @JvmStatic
        fun writeTotalItems(
            repository: FirestoreItemRepository,
            document: IU,
            totalItems: Long
        ) {
            // Merges the item count into the document
            document
                .set(mapOf(
                    ValuePair("total_items", FieldValue.increment(totalItems))),
                    SetOptions.merge()
                )
                .addOnCompleteListener(a5(null,13))
        }
    }
}
