/*
 * Converts PinRequestBody to and from a JSON object with the single key pin. pin is nullable:
 * fromJson accepts a missing key or a JSON null and yields a null pin, and any other key is
 * skipped. toJson always writes the pin key and hands a null pin to the nullable string adapter.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [PinRequestBody] with Moshi.
 */
public class PinRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PinRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pin")

  public override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PinRequestBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): PinRequestBody {
    var pin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the other request adapters, there is no unexpectedNull check, so a JSON null
        // stays null; a repeated key keeps its last value.
        0 -> pin = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PinRequestBody(
        pin = pin
    )
  }

  public override fun toJson(writer: JsonWriter, value: PinRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pin")
    // The key is written even when pin is null, so the output always has exactly one member.
    nullableStringAdapter.toJson(writer, value.pin)
    writer.endObject()
  }
}
