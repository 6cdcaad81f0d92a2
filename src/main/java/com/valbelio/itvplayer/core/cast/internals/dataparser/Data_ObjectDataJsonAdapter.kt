/*
 * Converts Data.ObjectData to and from a JSON object carrying a media type string, an integer
 * index and a list of content breaks. Each field has its own nullable adapter from Moshi. The list
 * adapter is built for List<RawContentBreak>, so each element goes through the adapter Moshi holds
 * for RawContentBreak. Reading accepts keys in any order and leaves missing ones null, while
 * writing always emits all three in a fixed order.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import n50.JsonAdapter
import n50.JsonReader
import n50.JsonWriter
import n50.Moshi
import n50.Types

class Data_ObjectDataJsonAdapter(moshi: Moshi) : JsonAdapter<Data.ObjectData>() {

    private val options =
        JsonReader.Options.of("mediaType", "index", "contentBreaksInfo")

    private val stringNullableAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "mediaType",
    )

    /**
     * javaObjectType asks for the boxed Integer adapter, which accepts JSON null; Int::class.java
     * alone is the primitive int and would not suit a nullable field.
     */
    private val intNullableAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "index")

    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would lose, so
     * Moshi can choose the adapter for each element.
     */
    private val listOfRawContentBreakNullableAdapter = moshi.adapter<List<RawContentBreak>?>(
        Types.newParameterizedType(List::class.java, RawContentBreak::class.java),
        emptySet(),
        "contentBreaksInfo",
    )

    override fun fromJson(reader: JsonReader): Data.ObjectData {
        var mediaType: String? = null
        var index: Int? = null
        // A missing or null key leaves this null, while {"contentBreaksInfo": []} gives an empty
        // list, so callers can tell the two apart.
        var contentBreaksInfo: List<RawContentBreak>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mediaType = stringNullableAdapter.fromJson(reader)
                1 -> index = intNullableAdapter.fromJson(reader)
                2 -> contentBreaksInfo = listOfRawContentBreakNullableAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data.ObjectData(
            mediaType = mediaType,
            index = index,
            contentBreaksInfo = contentBreaksInfo,
        )
    }

    /**
     * Throws for a null object; null fields are still written, so the output always has all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, value: Data.ObjectData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mediaType")
        stringNullableAdapter.toJson(writer, value.mediaType)
        writer.name("index")
        intNullableAdapter.toJson(writer, value.index)
        writer.name("contentBreaksInfo")
        listOfRawContentBreakNullableAdapter.toJson(writer, value.contentBreaksInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Data.ObjectData").append(')')
    }
}
