/*
 * Maps one channel object to Channel and back. fromJson reads keys in any order and routes each
 * matched key by its index in options to the adapter for its type. One shared String adapter
 * serves id, name, streamUrl and channelType, while images, slots and isKidsChannel each have
 * their own adapter. Unknown keys are skipped, a repeated key keeps its last value, and the
 * required-property checks run only once the object has closed. toJson writes all seven keys in a
 * fixed order.
 */
package com.valbelio.itvplayer.services.channels

import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel
import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel.Logo
import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel.Slots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawChannelsResponse_ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
  /**
   * Each key's position in this list is the number its branch matches in fromJson's when, so
   * reordering or inserting keys means renumbering those branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "name", "streamUrl",
      "images", "slots", "channelType", "isKidsChannel")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  val logoAdapter: JsonAdapter<Logo> = moshi.adapter(Logo::class.java, emptySet(), "images")

  val slotsAdapter: JsonAdapter<Slots> = moshi.adapter(Slots::class.java, emptySet(),
      "slots")

  val isKidsChannelAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isKidsChannel")

  override fun fromJson(reader: JsonReader): Channel {
    var id: String? = null
    var name: String? = null
    var streamUrl: String? = null
    var logo: Logo? = null
    var slots: Slots? = null
    var channelType: String? = null
    var isKidsChannel: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> streamUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streamUrl",
            "streamUrl", reader)
        // The JSON key images holds a Logo object. It is kept in the local logo and passed on as
        // the images constructor argument.
        3 -> logo = logoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images",
            reader)
        // Unlike every other key, slots has no null check, so an explicit null leaves it null,
        // just as a missing key does.
        4 -> slots = slotsAdapter.fromJson(reader)
        5 -> channelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelType",
            "channelType", reader)
        6 -> isKidsChannel = isKidsChannelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isKidsChannel", "isKidsChannel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property but slots is required. Any other one still null after the object closes throws
    // missingProperty naming that key.
    return Channel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        streamUrl = streamUrl ?: throw Util.missingProperty("streamUrl", "streamUrl", reader),
        images = logo ?: throw Util.missingProperty("images", "images", reader),
        slots = slots,
        channelType = channelType ?: throw Util.missingProperty("channelType", "channelType",
            reader),
        isKidsChannel = isKidsChannel ?: throw Util.missingProperty("isKidsChannel",
            "isKidsChannel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Channel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("streamUrl")
    stringAdapter.toJson(writer, value.streamUrl)
    writer.name("images")
    logoAdapter.toJson(writer, value.images)
    writer.name("slots")
    // slots may be null here, because fromJson accepts it when it is missing or null.
    slotsAdapter.toJson(writer, value.slots)
    writer.name("channelType")
    stringAdapter.toJson(writer, value.channelType)
    writer.name("isKidsChannel")
    isKidsChannelAdapter.toJson(writer, value.isKidsChannel)
    writer.endObject()
  }

  /**
   * Capacity 49 matches the result: 21 for the prefix, 27 for RawChannelsResponse.Channel and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RawChannelsResponse.Channel").append(')') }
}
