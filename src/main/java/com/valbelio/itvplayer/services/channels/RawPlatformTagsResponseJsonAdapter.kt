/*
 * Converts a JSON object with a "channels" array to and from RawPlatformTagsResponse, passing each
 * array element to the Channel adapter. When reading, "channels" must be present and non-null.
 * When writing, that single key is always emitted.
 */
package com.valbelio.itvplayer.services.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class RawPlatformTagsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawPlatformTagsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("channels")

    /**
     * Builds the List<Channel> type at runtime so that Moshi can supply a list adapter, which
     * reads each element through the Channel adapter.
     */
    private val channelsAdapter: JsonAdapter<List<RawPlatformTagsResponse.Channel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RawPlatformTagsResponse.Channel::class.java
            ),
            emptySet(), "channels"
        )

    override fun fromJson(reader: JsonReader): RawPlatformTagsResponse {
        var channels: List<RawPlatformTagsResponse.Channel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "channels" appears twice, the later list replaces the earlier one. An
                // explicit null throws a JsonDataException that names the path.
                0 ->
                    channels =
                        channelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "channels",
                            "channels", reader
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread. The name is skipped just above,
                    // and skipValue here drops the whole value, nested objects included, so the
                    // loop lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs only after endObject, so input such as {} fails here and does
        // not produce an empty list.
        return RawPlatformTagsResponse(
            channels
                ?: throw Util.missingProperty("channels", "channels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RawPlatformTagsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channels")
        channelsAdapter.toJson(writer, value.channels)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 23 for the
     * type name and 1 for ")".
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("RawPlatformTagsResponse")
            append(')')
    }
}
