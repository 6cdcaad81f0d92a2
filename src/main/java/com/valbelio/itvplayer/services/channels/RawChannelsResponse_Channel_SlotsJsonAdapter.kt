/*
 * Maps a channel's slots object, which holds the now and next programme descriptions, to Slots and
 * back. Both keys share one SlotDescription adapter, and both are required: fromJson throws if
 * either is null or missing. toJson writes now before next, and unrecognised keys are skipped on
 * reading.
 */
package com.valbelio.itvplayer.services.channels

import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel.Slots
import com.valbelio.itvplayer.services.channels.RawChannelsResponse.Channel.Slots.SlotDescription
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawChannelsResponse_Channel_SlotsJsonAdapter(moshi: Moshi) : JsonAdapter<Slots>() {
  val options: JsonReader.Options = JsonReader.Options.of("now", "next")

  /**
   * Although it is named after now, this adapter is reused for next as well, since both keys hold
   * the same type.
   */
  val slotDescriptionAdapter: JsonAdapter<SlotDescription> =
      moshi.adapter(SlotDescription::class.java, emptySet(), "now")

  override fun fromJson(reader: JsonReader): Slots {
    var now: SlotDescription? = null
    var next: SlotDescription? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> now = slotDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("now",
            "now", reader)
        1 -> next = slotDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("next",
            "next", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is needed because selectName returns -1 without consuming an unmatched name;
          // skipValue then drops the value that goes with it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has closed by this point, so an input such as {"now":{...}} reaches this line and
    // fails here on the missing next.
    return Slots(
        now = now ?: throw Util.missingProperty("now", "now", reader),
        next = next ?: throw Util.missingProperty("next", "next", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Slots?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("now")
    slotDescriptionAdapter.toJson(writer, value.now)
    writer.name("next")
    slotDescriptionAdapter.toJson(writer, value.next)
    writer.endObject()
  }

  /**
   * Capacity 55: 21 prefix characters, 33 for RawChannelsResponse.Channel.Slots and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RawChannelsResponse.Channel.Slots").append(')') }
}
