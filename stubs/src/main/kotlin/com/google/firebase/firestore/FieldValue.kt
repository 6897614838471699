// Stand-in for Cloud Firestore's field transforms (not served): each works out a field's new value from its old one.
package com.google.firebase.firestore

abstract class FieldValue {
    internal abstract fun apply(old: Any?): Any?

    companion object {
        @JvmStatic
        fun increment(by: Long): FieldValue = object : FieldValue() {
            // Old doubles are truncated to Long here, while Firestore keeps the sum a double.
            override fun apply(old: Any?) = ((old as? Number)?.toLong() ?: 0L) + by
        }

        @JvmStatic
        fun arrayUnion(vararg elements: Any?): FieldValue = object : FieldValue() {
            override fun apply(old: Any?) = (old as? List<*> ?: emptyList<Any?>()).let { list ->
                list + elements.map(FieldMapper::encode).filter { it !in list }.distinct()
            }
        }

        @JvmStatic
        fun arrayRemove(vararg elements: Any?): FieldValue = object : FieldValue() {
            override fun apply(old: Any?) = (old as? List<*> ?: emptyList<Any?>()) - elements.map(FieldMapper::encode).toSet()
        }
    }
}
