package app.json

import android.os.Bundle
import i4.pa
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import java.math.BigDecimal
import n4.n1_2
import n4.p1_2
import org.json.JSONArray
import org.json.JSONObject

/**
  * JsonConverter provides utility methods for unwrapping/wrapping JSON types into
  * plain Kotlin types or back into JSONObject/JSONArray.

  */
object JsonConverter : n1_2 {

    /**
     * Shared zero-length result, returned for every empty collection.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    /**
      * Recursively converts a JSON-unwrapped value into native Kotlin types:
      *   JSONObject -> Map<String, Any?>
      *   JSONArray  -> List<Any?>
      *   BigDecimal -> Double
      *   JSONObject.NULL -> null

      */
    fun unwrap(value: Any?): Any? = when (value) {
        is JSONObject -> value.toMap()
        is JSONArray   -> (0 until value.length()).map { unwrap(value.opt(it)) }
        is BigDecimal  -> value.toDouble()
        // JSONObject.NULL is a sentinel object, so it is matched by equality after the type
        // checks.
        JSONObject.NULL -> null
        else -> value
    }

    /**
      * Recursively wraps a native Kotlin value into JSON types:
      *   Map<*, *> -> JSONObject
      *   List<*>   -> JSONArray
      *   other -> itself

      */
    fun wrap(value: Any?): Any? = when (value) {
        is Map<*, *>  -> value.toJsonObject()
        is List<*>    -> JSONArray().apply { (value as List<Any?>).forEach { put(wrap(it)) } }
        else -> value
    }

    override fun zza_3(): Any? {
        // Static read of p1_2.b ahead of the lookup, as in the library
        p1_2.b
        return pa.w.zza_5().i()
    }
}

/**
  * Converts a Map<*, *> into a JSONObject by recursively wrapping values.
  * Entries whose key is not a String are skipped.

  */
fun Map<*, *>?.toJsonObject(): JSONObject? {
    if (this == null) return null
    val json = JSONObject()
    for ((key, value) in this) {
        // Non-String keys are skipped rather than converted, so a map with only Int keys yields an
        // empty JSONObject.
        val name = key as? String ?: continue
        json.put(name, JsonConverter.wrap(value))
    }
    return json
}

/**
  * Converts a JSONObject into a Map<String, Any?>, unwrapping each value.

  */
fun JSONObject.toMap(): Map<String, Any?> =
    keys().asSequence().associate { key -> key to JsonConverter.unwrap(this[key]) }

/**
  * Converts a JSONObject into a map of maps: JSONObject values are converted to Map,
  * every other value to an empty Map.

  */
fun JSONObject.toNestedMap(): Map<String, Map<String, Any?>> =
    keys().asSequence().associate { key ->
        val json = this[key]
        // Arrays, NULL and scalars all map to an empty map, so every key of the input stays in the
        // result.
        val mapped: Map<String, Any?> = when (json) {
            is JSONObject -> json.toMap()
            is JSONArray,
            JSONObject.NULL -> emptyMap()
            else -> emptyMap()
        }
        key to mapped
    }

/**
  * Retrieves a value from the given Bundle by key, checking its type.
  * @param key the bundle key
  * @param type the class the stored value must be assignable to
  * @param defaultValue the value to return if the key is missing
  * @return the stored value or defaultValue

  */
fun Bundle.getTypedValue(key: String, type: Class<*>, defaultValue: Any?): Any? {
    // A missing key and a key stored with a null value both return defaultValue.
    val value = get(key) ?: return defaultValue
    // Subtypes pass the check, so an Integer satisfies Number.class.
    if (!type.isAssignableFrom(value.javaClass)) {
        throw IllegalStateException(
            String.format(
                "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                key, type.canonicalName, value.javaClass.canonicalName
            )
        )
    }
    return value
}

/**
  * Puts a typed property value into a Bundle.
  * @param propertyValue the value to store

  */
inline fun Bundle.putBundleValue(propertyValue: Any) {
    // Values that are neither Double nor Long are stored as their string form, so an Int 5 is
    // stored as "5".
    when (propertyValue) {
        is Double -> putDouble("value", propertyValue)
        is Long   -> putLong("value", propertyValue)
        else      -> putString("value", propertyValue.toString())
    }
}

/**
  * Copies the elements of a collection into a new Object array.

  */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    // The size check and the iterator check both cover collections whose size and contents
    // disagree.
    if (size == 0) return JsonConverter.EMPTY_ARRAY
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return JsonConverter.EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by about half when the collection yields more elements than its size
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                // At this point the array cannot grow any further.
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The collection yielded fewer elements than its size, so the result is trimmed to the
            // count actually read.
            return result.copyOf(i)
        }
    }
}

/**
  * Copies the elements of a collection into the given array, or into a new array
  * of the same component type when it is too small.

  */
fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        // Writing null after the last element marks the end of the data in the caller's array.
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // The new array keeps the caller's component type, so the returned array can be cast back to
    // that type.
    @Suppress("UNCHECKED_CAST")
    var result: Array<Any?> = if (size <= array.size) array
        else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by about half when the collection yields more elements than its size
            var newSize = (i * 3 + 1) ushr 1
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // When the caller's array had spare room, null is written right after the last element
            // instead of copying.
            if (result === array) {
                array[i] = null
                return array
            }
            return result.copyOf(i)
        }
    }
}

/**
  * Launches a coroutine in the given scope with context and start mode.

  */
inline fun launchWith(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT, noinline block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(context = context, start = start, block = block)
