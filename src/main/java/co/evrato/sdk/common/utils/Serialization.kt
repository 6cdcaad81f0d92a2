package co.evrato.sdk.common.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.serializer

/**
 * Utility class for handling JSON serialization and deserialization using
 * Kotlin Serialization. It provides easy-to-use methods for converting between
 * objects and JSON strings or maps.
 */
internal object Serialization {

    /**
     * A globally configured, lenient Json instance.
     *
     * **Configuration:**
     * - `ignoreUnknownKeys`: Ensures future-proofing against API changes.
     * - `isLenient`: Allows for more relaxed JSON syntax.
     * - `coerceInputValues`: Maps null or unknown enum values to defaults.
     * - `encodeDefaults`: Ensures properties equal to default values are included.
     * - `allowStructuredMapKeys`: Correctly serializes Maps with non-String keys.
     * - `explicitNulls`: Preserves null values instead of omitting them.
     */
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
        allowStructuredMapKeys = true
        explicitNulls = true
    }

    /**
     * Serializes an object of type [T] to its JSON string representation.
     *
     * @param value The object to serialize.
     * @return The JSON string representation of the object.
     */
    inline fun <reified T> toJson(value: T): String {
        // The reified T keeps its generic type arguments, so a List<Foo> gets a list serializer.
        // Contextual serializers registered in the module are found too.
        return json.encodeToString(json.serializersModule.serializer(), value)
    }

    /**
     * Deserializes a JSON string into an object of type [T].
     *
     * @param jsonStr The JSON string to deserialize.
     * @return The deserialized object of type [T].
     */
    inline fun <reified T> fromJson(jsonStr: String): T {
        return json.decodeFromString(json.serializersModule.serializer(), jsonStr)
    }

    /**
     * Deserializes a JSON string to a specific Java class type. This is useful
     * when the reified inline function cannot be used.
     *
     * @param jsonStr The JSON string to deserialize.
     * @param type The Class object for the target type.
     * @return The deserialized object of type [T].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(jsonStr: String, type: Class<T>): T {
        // The Class carries no generic type arguments. The cast is unchecked, so a wrong type
        // surfaces later as a ClassCastException where the value is used.
        return json.decodeFromString(serializer(type), jsonStr) as T
    }

    /**
     * Serializes an object of type [T] into a `Map<String, Any?>`.
     *
     * @param value The object to serialize.
     * @return A [Map] representation of the object, or null if serialization fails.
     */
    inline fun <reified T> toMap(value: T): Map<String, Any?>? {
        // Any encoding error returns null instead of throwing. So does any value that does not
        // encode to a JSON object, such as a list, string or number.
        return try {
            val element = json.encodeToJsonElement(json.serializersModule.serializer(), value)
            (element as? JsonObject)?.mapValues { it.value.toAny() }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Converts a [JsonElement] to its kotlin [Any] equivalent.
     * - [JsonPrimitive] -> String, Number, or Boolean
     * - [JsonObject] -> Map<String, Any?>
     * - [JsonArray] -> List<Any?>
     * - [JsonNull] -> null
     */
    fun JsonElement.toAny(): Any? {
        return when (this) {
            is JsonNull -> null
            is JsonObject -> this.mapValues { it.value.toAny() }
            is JsonArray -> this.map { it.toAny() }
            is JsonPrimitive -> {
                // A JsonPrimitive can be a string, boolean, or number.
                if (this.isString) {
                    // A quoted value stays a String even when it reads "true" or "42". Unquoted
                    // values are tried as boolean, then Int, then Long, then Double: 42 gives Int,
                    // 3000000000 gives Long, 1.5 gives Double, and anything else gives null.
                    this.content
                } else {
                    // Attempt to parse as boolean, then number, otherwise null.
                    this.booleanOrNull ?: this.intOrNull ?: this.longOrNull ?: this.doubleOrNull
                }
            }
        }
    }

    /**
     * Converts any common [Any]? value to its [JsonElement] equivalent.
     * This is a "best-effort" conversion for serialization.
     */
    fun anyToJsonElement(value: Any?): JsonElement {
        // JsonElement is matched before Map and List because JsonObject and JsonArray implement
        // them, so both pass through unchanged. Map keys become their toString, so keys with equal
        // strings collapse and the last one wins.
        return when (value) {
            null -> JsonNull
            is JsonElement -> value // Can handle passthrough
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Map<*, *> -> {
                JsonObject(value.entries.associate { it.key.toString() to anyToJsonElement(it.value) })
            }
            is List<*>, is Set<*> -> {
                JsonArray((value as Iterable<*>).map { anyToJsonElement(it) })
            }
            is Array<*> -> {
                JsonArray(value.map { anyToJsonElement(it) })
            }
            is IntArray -> {
                // Primitive arrays are not Array<*>, so each needs its own branch. FloatArray,
                // ShortArray, ByteArray, CharArray and other iterables reach the fallback and
                // become one string.
                JsonArray(value.map { anyToJsonElement(it) })
            }
            is LongArray -> {
                JsonArray(value.map { anyToJsonElement(it) })
            }
            is DoubleArray -> {
                JsonArray(value.map { anyToJsonElement(it) })
            }
            is BooleanArray -> {
                JsonArray(value.map { anyToJsonElement(it) })
            }
            else -> JsonPrimitive(value.toString()) // Fallback for any other object
        }
    }
}
