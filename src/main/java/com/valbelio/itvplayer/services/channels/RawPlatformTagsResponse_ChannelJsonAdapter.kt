/*
 * Maps one channel JSON object to RawPlatformTagsResponse.Channel and back. Each of its seven keys
 * is required and must not be null. String keys share one adapter, while "images" and "slots" go
 * to the Logo and Slots adapters, so a channel is read and written as one nested tree. Unknown
 * keys are skipped, and fields are written in a fixed order.
 */
package com.valbelio.itvplayer.services.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawPlatformTagsResponse_ChannelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawPlatformTagsResponse.Channel>() {

    /**
     * selectName returns a key's position in this list: 0 for "id" up to 6 for "isKidsChannel".
     * The when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "streamUrl",
        "images", "slots", "channelType", "isKidsChannel"
    )

    /**
     * The "id" label only tells Moshi which field the lookup is for. The same adapter reads and
     * writes id, name, streamUrl and channelType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val logoAdapter: JsonAdapter<RawPlatformTagsResponse.Channel.Logo> =
        moshi.adapter(
            RawPlatformTagsResponse.Channel.Logo::class.java, emptySet(),
            "images"
        )

    private val slotsAdapter: JsonAdapter<RawPlatformTagsResponse.Channel.Slots> =
        moshi.adapter(
            RawPlatformTagsResponse.Channel.Slots::class.java, emptySet(),
            "slots"
        )

    /**
     * Boolean::class.java is the primitive boolean class in Kotlin, which fits the non-null
     * isKidsChannel field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isKidsChannel"
    )

    /**
     * Each local starts as null to mean "not seen yet". A key that appears twice keeps its last
     * value, and an explicit JSON null fails at once through unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): RawPlatformTagsResponse.Channel {
        var id: String? = null
        var name: String? = null
        var streamUrl: String? = null
        var images: RawPlatformTagsResponse.Channel.Logo? = null
        var slots: RawPlatformTagsResponse.Channel.Slots? = null
        var channelType: String? = null
        var isKidsChannel: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                1 ->
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name",
                        reader
                    )
                2 ->
                    streamUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "streamUrl", "streamUrl", reader
                    )
                3 ->
                    images = logoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "images",
                        "images", reader
                    )
                4 ->
                    slots = slotsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slots",
                        "slots", reader
                    )
                5 ->
                    channelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channelType", "channelType", reader
                    )
                6 ->
                    isKidsChannel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isKidsChannel", "isKidsChannel", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is left unread by selectName. It is skipped just above,
                    // and its value is discarded here together with any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order. For example, an object lacking both "id" and
        // "name" reports only "id", because the first throw ends construction.
        return RawPlatformTagsResponse.Channel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            streamUrl = streamUrl
                ?: throw Util.missingProperty("streamUrl", "streamUrl", reader),
            images = images
                ?: throw Util.missingProperty("images", "images", reader),
            slots = slots
                ?: throw Util.missingProperty("slots", "slots", reader),
            channelType = channelType
                ?: throw Util.missingProperty("channelType", "channelType", reader),
            isKidsChannel = isKidsChannel
                ?: throw Util.missingProperty("isKidsChannel", "isKidsChannel", reader)
        )
    }

    /**
     * Passing null is rejected, so a nullable channel needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RawPlatformTagsResponse.Channel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every call writes all seven keys in the same order, whatever order they had on input.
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
        slotsAdapter.toJson(writer, value.slots)
        writer.name("channelType")
        stringAdapter.toJson(writer, value.channelType)
        writer.name("isKidsChannel")
        booleanAdapter.toJson(writer, value.isKidsChannel)
        writer.endObject()
    }

    /**
     * 53 = 21 for "GeneratedJsonAdapter(" + 31 for "RawPlatformTagsResponse.Channel" + 1 for ")".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RawPlatformTagsResponse.Channel")
        append(')')
    }
}
