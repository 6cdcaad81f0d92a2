/*
 * Reads and writes a channel's image object, whose only key is "logo", as
 * RawPlatformTagsResponse.Channel.Logo. The logo string must be present and non-null, and unknown
 * keys are ignored.
 */
package com.valbelio.itvplayer.services.channels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawPlatformTagsResponse_Channel_LogoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RawPlatformTagsResponse.Channel.Logo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("logo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "logo"
        )

    /**
     * A repeated "logo" key keeps its last value. A JSON null fails at once, and a missing key
     * fails after endObject through missingProperty.
     */
    override fun fromJson(reader: JsonReader): RawPlatformTagsResponse.Channel.Logo {
        var logo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "logo", "logo",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name was skipped above, and this drops its value, nested or
                    // not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RawPlatformTagsResponse.Channel.Logo(
            logo ?: throw Util.missingProperty("logo", "logo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RawPlatformTagsResponse.Channel.Logo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("logo")
        stringAdapter.toJson(writer, value.logo)
        writer.endObject()
    }

    /**
     * 58 = 21 for "GeneratedJsonAdapter(" + 36 for the type name + 1 for ")".
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("RawPlatformTagsResponse.Channel.Logo")
        append(')')
    }
}
