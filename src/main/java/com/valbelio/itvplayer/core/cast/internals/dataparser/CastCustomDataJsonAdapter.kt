/*
 * Converts a CastCustomData object to and from a JSON object with the keys "event" and "data",
 * passing each value to a nullable adapter taken once from Moshi when the adapter is built.
 * Reading and writing share the same key names, so a renamed key must change in both places.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import n50.JsonAdapter
import n50.JsonReader
import n50.JsonWriter
import n50.Moshi

class CastCustomDataJsonAdapter(moshi: Moshi) : JsonAdapter<CastCustomData>() {

    private val options = JsonReader.Options.of("event", "data")
    private val stringNullableAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "event")
    private val dataNullableAdapter = moshi.adapter<Data?>(Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CastCustomData {
        // Both locals stay null when their key is absent, so an empty object {} gives
        // CastCustomData(null, null) rather than an error.
        var event: String? = null
        var data: Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> event = stringNullableAdapter.fromJson(reader)
                1 -> data = dataNullableAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed name first, then value, so the reader is left at
                    // the next key or at the object's end.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CastCustomData(
            event = event,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: CastCustomData?) {
        // A null object is rejected outright, but null fields are written as JSON null, giving
        // {"event":null,"data":null}.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringNullableAdapter.toJson(writer, value.event)
        writer.name("data")
        dataNullableAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of the result: 21 for the prefix, 14 for the name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CastCustomData").append(')')
    }
}
