package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore

class FirestoreItemRepository(val firestore: FirebaseFirestore,settings: SettingsState,firebaseUtils: FirebaseUtils){
    val writer: IU by lazy(m70(this, firebaseUtils, settings))

    val documentIndex: xx by lazy(od(this, 4))

    suspend fun findItemTitle(id: Int, source: bF1): Any? {
        val task: Task<gi1> = documentIndex.h(id, "id").a(source)
        val result = task.m()
        // An empty result yields null; with several matches only the first one's title is
        // returned.
        val title = if (result.a().size > 0) {
            result.a()[0].b.a.f()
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
                .c(pM0.I(
                    ValuePair("total_items", E40(totalItems))),
                    oz1.d
                )
                .addOnCompleteListener(a5(null,13))
        }
    }
}
