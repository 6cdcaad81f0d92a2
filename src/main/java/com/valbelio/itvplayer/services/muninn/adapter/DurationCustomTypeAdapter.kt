/*
 * Reads a duration scalar given as text into a Long through TimeUtils.convertDuration, and writes
 * a Long back as text through encodeDuration.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils

class DurationCustomTypeAdapter(@JvmField val timeUtils: TimeUtils) : Adapter<Any?> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Long? {
        return try {
            // nextString() may give null, and orEmpty() still passes text to convertDuration; any
            // exception that conversion throws makes the result null.
            timeUtils.convertDuration(reader.nextString().orEmpty())
        } catch (e: Exception) {
            // Unparseable values are reported and read as null
            e.printStackTrace()
            null
        }
    }

    /**
     * This is not an override: Kotlin picks this overload for a Long argument, which is how the
     * Any? version below reaches it.
     */
    fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Long
    ) {
        // Encoded as a string by TimeUtils, as DateTimeCustomTypeAdapter also writes its value.
        writer.value(timeUtils.encodeDuration(value))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any?
    ) {
        // A null or non-Number value throws here; any other Number is narrowed with toLong(), so
        // 90.7 becomes 90.
        toJson(writer, customScalarAdapters, (value as Number).toLong())
    }
}
