/*
 * Converts one RawContentBreak, a time code and a watched flag, to and from JSON. Unlike the other
 * adapters here, both fields are required. Parsing fails if either key is missing or holds null.
 * The nullable locals exist only to tell an unseen key from one that was read.
 */
package com.valbelio.itvplayer.core.cast.internals.dataparser

import n50.JsonAdapter
import n50.JsonReader
import n50.JsonWriter
import n50.Moshi

import o50.Util

class RawContentBreakJsonAdapter(moshi: Moshi) : JsonAdapter<RawContentBreak>() {

    private val options = JsonReader.Options.of("timeCode", "watched")
    /**
     * In Kotlin, Long::class.java and Boolean::class.java are the primitive types, so Moshi hands
     * back adapters for non-null values.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "timeCode")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "watched")

    override fun fromJson(reader: JsonReader): RawContentBreak {
        var timeCode: Long? = null
        var watched: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for timeCode is reported here by field name, rather than being
                // stored and later reported as missing.
                0 -> timeCode = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timeCode",
                    "timeCode",
                    reader,
                )

                1 -> watched = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("watched", "watched", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so {"timeCode": 1200} reaches the watched check
        // and throws a missing-property error instead of building a partial object.
        return RawContentBreak(
            timeCode = timeCode ?: throw Util.missingProperty(
                "timeCode",
                "timeCode",
                reader,
            ),
            watched = watched ?: throw Util.missingProperty("watched", "watched", reader),
        )
    }

    /**
     * Both keys are always written, timeCode first, for example {"timeCode":1200,"watched":false}.
     */
    override fun toJson(writer: JsonWriter, rcb: RawContentBreak?) {
        if (rcb == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeCode")
        longAdapter.toJson(writer, rcb.timeCode)
        writer.name("watched")
        booleanAdapter.toJson(writer, rcb.watched)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RawContentBreak").append(')')
    }
}
