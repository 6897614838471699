// Stand-in for Cloud Firestore (not served): one in-memory database per process. Documents are kept as
// JSON trees of what was set; the cache and the server are the same store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class FirebaseFirestore private constructor() {
    internal val documents = LinkedHashMap<String, JsonObject>()

    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        private val instance = FirebaseFirestore()
        internal val gson = Gson()

        @JvmStatic
        fun getInstance() = instance
    }
}

enum class Source { DEFAULT, SERVER, CACHE }

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, JsonElement>>,
) {
    fun whereEqualTo(field: String, value: Any?) =
        Query(firestore, path, filters + (field to FirebaseFirestore.gson.toJsonTree(value)))

    fun get(source: Source): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(
        synchronized(firestore.documents) {
            firestore.documents.filter { (key, fields) ->
                key.substringBeforeLast('/') == path && filters.all { (field, value) -> fields.get(field) == value }
            }.values.map { DocumentSnapshot(it.deepCopy()) }
        }
    ))
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path, emptyList()) {
    fun document(id: String) = DocumentReference(firestore, "$path/$id")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    /** Replaces the whole document with the fields of [data]. */
    fun set(data: Any): Task<Void> {
        val fields = FirebaseFirestore.gson.toJsonTree(data).asJsonObject
        synchronized(firestore.documents) { firestore.documents[path] = fields }
        return Tasks.forResult(null)
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentSnapshot internal constructor(private val fields: JsonObject) {
    fun <T> toObject(valueType: Class<T>): T? = FirebaseFirestore.gson.fromJson(fields, valueType)
}
