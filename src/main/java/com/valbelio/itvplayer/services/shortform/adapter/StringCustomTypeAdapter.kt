/*
 * Reads and writes a custom scalar as a plain string, with no conversion in either direction.
 */
package com.valbelio.itvplayer.services.shortform.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.text.ParseException

class StringCustomTypeAdapter : Adapter<String> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
       return try {
           // A null from nextString becomes an empty string, so callers always receive a non-null
           // value.
           reader.nextString() ?: ""
       } catch (e: ParseException) {
           // A ParseException is rethrown wrapped in a RuntimeException.
           throw RuntimeException(e)
       }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: String,
    ) {
        val dateTimeString = value
        // The value is written unchanged as a JSON string.
        writer.value(dateTimeString)
    }
}
