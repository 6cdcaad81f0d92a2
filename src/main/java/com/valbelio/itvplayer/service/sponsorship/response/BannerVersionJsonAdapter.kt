/*
 * Converts a BannerVersion to and from a JSON object with keys "id", "width", "height" and "url",
 * the last mapped onto imageUrl. Values are read into nullable locals in whatever order the keys
 * arrive. The object is built only once the whole JSON object is consumed, so each of the four
 * must have appeared with a non-null value. toJson emits the keys in a fixed order.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerVersionJsonAdapter(moshi: Moshi) : JsonAdapter<BannerVersion>() {
    /**
     * Case n of the when in fromJson handles the n-th name here, so adding or reordering keys
     * means changing both places.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "width", "height", "url")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    override fun toString(): String = "GeneratedJsonAdapter(BannerVersion)"

    override fun fromJson(reader: JsonReader): BannerVersion {
        var `id`: String? = null
        var `width`: Int? = null
        var `height`: Int? = null
        var `imageUrl`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} leaves id as
                // "b".
                0 -> `id` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> `width` = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> `height` = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                3 -> `imageUrl` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "url",
                        reader)
                else -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "url" is reported as property imageUrl with JSON name url.
        return BannerVersion(
                `id` = `id` ?: throw Util.missingProperty("id", "id", reader),
                `width` = `width` ?: throw Util.missingProperty("width", "width", reader),
                `height` = `height` ?: throw Util.missingProperty("height", "height", reader),
                `imageUrl` = `imageUrl` ?: throw Util.missingProperty("imageUrl", "url", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: BannerVersion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.`id`)
        writer.name("width")
        intAdapter.toJson(writer, value_.`width`)
        writer.name("height")
        intAdapter.toJson(writer, value_.`height`)
        writer.name("url")
        stringAdapter.toJson(writer, value_.`imageUrl`)
        writer.endObject()
    }
}
