/*
 * Maps a channel's images object to Logo and back; the object's one recognised key, logo, must
 * hold a non-null string. fromJson skips other keys and throws if logo is null or missing, and
 * toJson writes just that one key.
 */
package com.valbelio.itvplayer.services.channels

import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel.Logo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawChannelsResponse_Channel_LogoJsonAdapter(moshi: Moshi) : JsonAdapter<Logo>() {
  val options: JsonReader.Options = JsonReader.Options.of("logo")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "logo")

  override fun fromJson(reader: JsonReader): Logo {
    var logo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for logo fails here, before the object is finished, while a missing key
        // fails only after endObject.
        0 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before the missing-key check so that the reader has consumed the whole
    // object, including any skipped keys.
    reader.endObject()
    return Logo(
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Logo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    stringAdapter.toJson(writer, value.logo)
    writer.endObject()
  }

  /**
   * Capacity 54: 21 prefix characters, 32 for RawChannelsResponse.Channel.Logo and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("RawChannelsResponse.Channel.Logo").append(')') }
}
