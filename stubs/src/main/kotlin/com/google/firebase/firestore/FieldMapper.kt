// Stand-in for Cloud Firestore's object mapping (not served): objects to maps of their fields and back.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Modifier

internal object FieldMapper {
    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is FieldValue -> value
        is Float, is Double -> (value as Number).toDouble()
        is Number -> value.toLong()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to encode(v) }
        is Collection<*> -> value.map(::encode)
        else -> fields(value.javaClass).associate { name(it) to encode(it.get(value)) }
    }

    fun <T> decode(data: Map<String, Any?>, type: Class<T>): T {
        val instance = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (field in fields(type)) {
            val value = data[name(field)] ?: continue
            field.set(instance, convert(value, field.type))
        }
        return instance
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any, type: Class<*>): Any = when {
        type == Int::class.java || type == Integer::class.java -> (value as Number).toInt()
        type == Long::class.java || type == java.lang.Long::class.java -> (value as Number).toLong()
        type == Float::class.java || type == java.lang.Float::class.java -> (value as Number).toFloat()
        type == Double::class.java || type == java.lang.Double::class.java -> (value as Number).toDouble()
        type.isEnum -> java.lang.Enum.valueOf(type as Class<out Enum<*>>, value as String)
        else -> value
    }

    private fun fields(type: Class<*>) = type.declaredFields
        .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
        .onEach { it.isAccessible = true }

    private fun name(field: Field) = field.getAnnotation(PropertyName::class.java)?.value ?: field.name
}
