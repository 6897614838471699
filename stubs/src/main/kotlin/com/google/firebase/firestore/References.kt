// Stand-in for Cloud Firestore's document and collection references and queries (not served); see FirebaseFirestore.kt.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun collection(name: String) = CollectionReference(firestore, "$path/$name")

    fun set(data: Any): Task<Void> = set(data, SetOptions.OVERWRITE)

    fun set(data: Any, options: SetOptions): Task<Void> = write {
        val old = if (options.merge) firestore.documents[path] else null
        firestore.documents[path] = applyFields(old ?: mutableMapOf(), FieldMapper.encode(data) as Map<*, *>)
    }

    fun update(field: String, value: Any?): Task<Void> = write {
        val old = firestore.documents[path] ?: throw FirebaseFirestoreException("No document to update: $path")
        applyFields(old, mapOf(field to FieldMapper.encode(value)))
    }

    fun delete(): Task<Void> = write { firestore.documents.remove(path) }

    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(synchronized(firestore.documents) { DocumentSnapshot(id, firestore.documents[path]?.toMap()) })

    /**
     * The block runs under the lock before the task is made, so the returned task is already
     * complete; Firestore's write tasks complete later, once the server confirms the write.
     */
    private fun write(block: () -> Unit): Task<Void> = try {
        synchronized(firestore.documents) { block() }
        Tasks.forResult(null)
    } catch (e: FirebaseFirestoreException) {
        Tasks.forException(e)
    }

    private fun applyFields(doc: MutableMap<String, Any?>, fields: Map<*, *>): MutableMap<String, Any?> {
        for ((key, value) in fields) doc[key as String] = if (value is FieldValue) value.apply(doc[key]) else value
        return doc
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
) {
    fun whereEqualTo(field: String, value: Any?) =
        Query(firestore, path, filters + { doc: Map<String, Any?> -> doc[field] == FieldMapper.encode(value) })

    fun whereNotEqualTo(field: String, value: Any?) =
        Query(firestore, path, filters + { doc: Map<String, Any?> -> doc.containsKey(field) && doc[field] != FieldMapper.encode(value) })

    fun get(): Task<QuerySnapshot> = get(Source.DEFAULT)

    /**
     * source is ignored here and the result is read from memory at once, while Firestore uses it
     * to choose between server and cache.
     */
    fun get(source: Source): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(synchronized(firestore.documents) {
        firestore.documents.filter { (docPath, doc) ->
            docPath.substringBeforeLast('/') == path && filters.all { it(doc) }
        }.map { (docPath, doc) -> DocumentSnapshot(docPath.substringAfterLast('/'), doc.toMap()) }
    }))
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(id: String) = DocumentReference(firestore, "$path/$id")
}

class QuerySnapshot(val documents: List<DocumentSnapshot>)

class DocumentSnapshot(val id: String, val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun <T> toObject(type: Class<T>): T? = data?.let { FieldMapper.decode(it, type) }
}

enum class Source { DEFAULT, SERVER, CACHE }

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        internal val OVERWRITE = SetOptions(false)

        @JvmStatic
        fun merge() = SetOptions(true)
    }
}

class FirebaseFirestoreException(message: String) : Exception(message)
