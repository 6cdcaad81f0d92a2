/*
 * Converts SharedConfig to and from a JSON object with the keys clickurl, altText and impressions.
 * fromJson walks the object once. It routes each key by its index in options to the string or
 * string-list adapter and keeps the value in a local. It then builds SharedConfig, throwing if any
 * of the three is absent. toJson writes all three keys in a fixed order.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SharedConfig>() {
  /**
   * The index order here (0 clickurl, 1 altText, 2 impressions) must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("clickurl", "altText", "impressions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "clickUrl")

  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "impressionUrls")

  override fun fromJson(reader: JsonReader): SharedConfig {
    var clickUrl: String? = null
    var altText: String? = null
    var impressionUrls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present throws at once, rather than counting as absent.
        0 -> clickUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("clickUrl", "clickurl", reader)
        1 -> altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText",
            "altText", reader)
        2 -> impressionUrls = stringListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("impressionUrls", "impressions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after the whole object is read, so a duplicate key simply
    // leaves its last value.
    return SharedConfig(
        clickUrl = clickUrl ?: throw Util.missingProperty("clickUrl", "clickurl", reader),
        altText = altText ?: throw Util.missingProperty("altText", "altText", reader),
        impressionUrls = impressionUrls ?: throw Util.missingProperty("impressionUrls",
            "impressions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clickurl")
    stringAdapter.toJson(writer, value.clickUrl)
    writer.name("altText")
    stringAdapter.toJson(writer, value.altText)
    writer.name("impressions")
    stringListAdapter.toJson(writer, value.impressionUrls)
    writer.endObject()
  }

  /**
   * 34 is the starting buffer capacity and equals the result's length: 21 characters of prefix, 12
   * for SharedConfig and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("SharedConfig").append(')')
  }
}
