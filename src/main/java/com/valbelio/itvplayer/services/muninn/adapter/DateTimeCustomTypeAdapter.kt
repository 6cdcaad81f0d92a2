package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils

/**
 * Reads a date-time string scalar as a Long through TimeUtils, and writes it back as that text.
 */
class DateTimeCustomTypeAdapter(
    @JvmField val timeUtils: TimeUtils
) : Adapter<Any?> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Long? {
        return try {
            // A JSON null string becomes an empty string before conversion.
            timeUtils.convertIso8601(reader.nextString().orEmpty())
        } catch (e: Exception) {
            // Unparseable values are reported and read as null
            e.printStackTrace()
            null
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
        // Throws if value is null or not a Number. The Long is written as UTC ISO 8601 text.
        toJson(writer, customScalarAdapters, (value as Number).toLong())
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Long) {
        writer.value(timeUtils.formatToUtc(value, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
    }
}
