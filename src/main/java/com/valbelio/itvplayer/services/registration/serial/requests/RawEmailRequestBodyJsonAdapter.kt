/*
 * Converts RawEmailRequestBody to and from a JSON object with a single "email" string. fromJson
 * reads the object name by name, matching each name against options, and builds the body only
 * after endObject; toJson writes that same single field.
 */
package com.valbelio.itvplayer.services.registration.serial.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RawEmailRequestBody].
 */
internal class RawEmailRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RawEmailRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "email"
  )

  /**
   * A JSON null for "email" throws at once, and an absent "email" throws after the object is
   * closed. If the key repeats, the last value wins. Other keys are skipped along with their
   * values.
   */
  public override fun fromJson(reader: JsonReader): RawEmailRequestBody {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RawEmailRequestBody(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RawEmailRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RawEmailRequestBody)"
}
