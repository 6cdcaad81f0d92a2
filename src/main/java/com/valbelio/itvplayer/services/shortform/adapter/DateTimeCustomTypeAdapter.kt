package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import java.text.ParseException

/**
 * Converts ISO 8601 date strings into their long value; dates that cannot be parsed read as null.
 */
class DateTimeCustomTypeAdapter(
    private val timeUtils: TimeUtils
) : Adapter<Long?> {

    /**
     * Only ParseException is caught; it is logged and read as null. Any other exception from
     * convertIso8601 propagates.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Long? {
        return try {
            timeUtils.convertIso8601(reader.nextString() ?: "")
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Long?) {
        // value must be non-null; !! throws on null. The long is written as UTC ISO 8601 text.
        writer.value(timeUtils.formatToUtc(value!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
    }
}
