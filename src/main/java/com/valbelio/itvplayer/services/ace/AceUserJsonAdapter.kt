/*
 * Maps an AceUser to and from a JSON object whose single required key "id" holds a string. Any
 * other key is skipped when reading, and writing emits only "id".
 */
package com.valbelio.itvplayer.services.ace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AceUserJsonAdapter(moshi: Moshi) : JsonAdapter<AceUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id")

  private val idAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(AceUser)"

  override fun fromJson(reader: JsonReader): AceUser {
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here as unexpectedNull; an absent id is caught after endObject as
          // missingProperty. A repeated id keeps the last value.
          id = idAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    return AceUser(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: AceUser?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The object written always holds exactly one key.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
