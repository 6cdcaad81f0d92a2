/*
 * Maps a SharedConfig to and from a JSON object with the keys "clickurlAndroid", "altText" and
 * "impressions", all three required and non-null. One string adapter serves both text properties
 * and a list adapter handles the impression URLs. The order of names in the options table fixes
 * which when branch each key reaches.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SharedConfigJsonAdapter(moshi: Moshi) : JsonAdapter<SharedConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "clickurlAndroid",
      "altText",
      "impressions")

  /**
   * Used for both clickUrl and altText.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "clickUrl")

  private val impressionUrlsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "impressionUrls")

  override fun toString(): String = "GeneratedJsonAdapter(SharedConfig)"

  override fun fromJson(reader: JsonReader): SharedConfig {
    var clickUrl: String? = null
    var altText: String? = null
    var impressionUrls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The JSON key "clickurlAndroid" fills clickUrl; a JSON null throws with both names in
          // the message.
          clickUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("clickUrl", "clickurlAndroid", reader)
        }
        1 -> {
          altText = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("altText", "altText", reader)
        }
        2 -> {
          // An empty array is accepted and gives an empty list; only null or absence fails.
          impressionUrls = impressionUrlsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("impressionUrls", "impressions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in this fixed order, so an object lacking both clickUrl and altText
    // reports only clickUrl.
    if (clickUrl == null) {
      throw Util.missingProperty("clickUrl", "clickurlAndroid", reader)
    }
    if (altText == null) {
      throw Util.missingProperty("altText", "altText", reader)
    }
    if (impressionUrls == null) {
      throw Util.missingProperty("impressionUrls", "impressions", reader)
    }
    return SharedConfig(
        clickUrl = clickUrl,
        altText = altText,
        impressionUrls = impressionUrls
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, in the same order as the options table.
    writer.beginObject()
    writer.name("clickurlAndroid")
    stringAdapter.toJson(writer, value.clickUrl)
    writer.name("altText")
    stringAdapter.toJson(writer, value.altText)
    writer.name("impressions")
    impressionUrlsAdapter.toJson(writer, value.impressionUrls)
    writer.endObject()
  }
}
