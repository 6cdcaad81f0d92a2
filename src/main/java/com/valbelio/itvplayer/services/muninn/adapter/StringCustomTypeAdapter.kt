package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import java.text.ParseException


/**
 * Custom type adapter that replaces a null string value with an empty string.
 */
class StringCustomTypeAdapter : Adapter<String?> {

  /**
   * A JSON null string becomes "", so a successful read never returns null; only a caught
   * ParseException yields null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String? {
    return try {
      val textOrNull = reader.nextString()
      textOrNull ?: ""
    } catch (e: ParseException) {
      // Parse failures are reported and yield no value
      e.printStackTrace()
      null
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String?) {
    // A null value throws NullPointerException here rather than writing JSON null.
    writer.value(value!!);
  }

}
