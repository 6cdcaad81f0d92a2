/*
 * Converts the payload between JSON and Data by looking at the JSON shape, since there is no type
 * tag to read.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class DataAdapter : JsonDeserializer<Data>, JsonSerializer<Data> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Data? {
        return when {
            json.isJsonNull -> null
            // Delegating with the concrete ObjectData class lets Gson fill its fields by their
            // serialized names.
            json.isJsonObject -> context.deserialize(json, Data.ObjectData::class.java)
            json.isJsonPrimitive && json.asJsonPrimitive.isString -> Data.StringData(json.asString!!)
            else -> null
        }
    }

    override fun serialize(
        src: Data,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The serializer mirrors the deserializer: an object stays an object and a string stays a
        // bare JSON string, so a round trip keeps the shape.
        return when (src) {
            is Data.ObjectData -> context.serialize(src, Data.ObjectData::class.java)
            is Data.StringData -> JsonPrimitive(src.value)
        }
    }

}
