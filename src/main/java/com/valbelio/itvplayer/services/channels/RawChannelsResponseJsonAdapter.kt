/*
 * Converts the top-level channel response between JSON and RawChannelsResponse. The object's one
 * recognised key, channels, holds an array, and the Channel adapter that Moshi supplies handles
 * each element of it. fromJson keeps the last channels value it reads and skips any other key.
 * toJson writes only that one key.
 */
package com.valbelio.itvplayer.services.channels

import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RawChannelsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RawChannelsResponse>() {
  val options: JsonReader.Options = JsonReader.Options.of("channels")

  val channelsAdapter: JsonAdapter<List<Channel>> = moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(), "channels")

  override fun fromJson(reader: JsonReader): RawChannelsResponse {
    var channels: List<Channel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here at once, and a repeated channels key overwrites the list
        // read earlier.
        0 -> channels = channelsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("channels", "channels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, after the object has closed, so an empty array is the only input
    // that yields an empty list.
    return RawChannelsResponse(
        channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RawChannelsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    channelsAdapter.toJson(writer, value.channels)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact result length: 21 characters for the prefix, 19 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RawChannelsResponse").append(')') }
}
