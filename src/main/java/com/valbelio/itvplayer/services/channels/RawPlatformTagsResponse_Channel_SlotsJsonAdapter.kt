/*
 * Converts a channel's "slots" object to and from RawPlatformTagsResponse.Channel.Slots. The
 * object holds a "now" and a "next" SlotDescription. Both keys are required and must not be null.
 * One adapter handles both, passing each nested object to the SlotDescription adapter, and unknown
 * keys are skipped.
 */
package com.valbelio.itvplayer.services.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawPlatformTagsResponse_Channel_SlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawPlatformTagsResponse.Channel.Slots>() {

    /**
     * selectName returns 0 for "now" and 1 for "next". The branches in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "now",
        "next"
    )

    /**
     * The "now" label only names the lookup for Moshi, and the same adapter also serves "next".
     */
    private val slotDescriptionAdapter: JsonAdapter<RawPlatformTagsResponse.Channel.Slots.SlotDescription> =
        moshi.adapter(
            RawPlatformTagsResponse.Channel.Slots.SlotDescription::class.java,
            emptySet(), "now"
        )

    /**
     * Input such as {"now": {...}} reads "now" and then fails on the missing "next" after
     * endObject. {"now": null} fails at once through unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): RawPlatformTagsResponse.Channel.Slots {
        var now: RawPlatformTagsResponse.Channel.Slots.SlotDescription? = null
        var next: RawPlatformTagsResponse.Channel.Slots.SlotDescription? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    now = slotDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "now", "now",
                        reader
                    )
                1 ->
                    next = slotDescriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "next", "next",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the value of an unmatched key, which was skipped just above, so
                    // that the next hasNext sees a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RawPlatformTagsResponse.Channel.Slots(
            now = now ?: throw Util.missingProperty("now", "now", reader),
            next = next ?: throw Util.missingProperty("next", "next", reader)
        )
    }

    /**
     * Rejects a null Slots, and nullSafe() must wrap this adapter where null is allowed.
     */
    override fun toJson(writer: JsonWriter, value: RawPlatformTagsResponse.Channel.Slots?) {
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
     * 59 = 21 for "GeneratedJsonAdapter(" + 37 for "RawPlatformTagsResponse.Channel.Slots" + 1 for
     * ")".
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RawPlatformTagsResponse.Channel.Slots")
        append(')')
    }
}
