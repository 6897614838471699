// Stand-in for Cloud Firestore (not served): one in-memory database per process. Documents are
// maps under their slash-separated paths; objects are stored as maps of their fields (a field's
// @PropertyName gives its key), whole numbers as Long, enums by name.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    internal val documents = LinkedHashMap<String, MutableMap<String, Any?>>()

    fun collection(path: String) = CollectionReference(this, path)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}
