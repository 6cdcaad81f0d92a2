/*
 * Reads and writes an AdservedVersion as a JSON object with "id", "width", "height" and "url",
 * where "url" fills imageUrl. All four are required and non-null. fromJson stores each in a
 * nullable local, skips unknown keys and, after endObject, throws for any key still unset. toJson
 * writes the same four keys in that order.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdservedVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AdservedVersion>() {
    /**
     * Each name's position is the index selectName returns, so this list must stay in step with
     * cases 0 to 3 in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "width", "height", "url")

    /**
     * One adapter serves both string fields and one serves both int fields, since each pair shares
     * a type.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    override fun toString(): String = "GeneratedJsonAdapter(AdservedVersion)"

    override fun fromJson(reader: JsonReader): AdservedVersion {
        var `id`: String? = null
        var `width`: Int? = null
        var `height`: Int? = null
        var `imageUrl`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> `id` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // For {"width":300,"height":250} width becomes 300 and height becomes 250. A null
                // for either throws unexpectedNull, naming the property and its JSON key.
                1 -> `width` = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> `height` = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                3 -> `imageUrl` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "url",
                        reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run top to bottom, so when several keys are missing the error names the first
        // of them, id before width.
        return AdservedVersion(
                `id` = `id` ?: throw Util.missingProperty("id", "id", reader),
                `width` = `width` ?: throw Util.missingProperty("width", "width", reader),
                `height` = `height` ?: throw Util.missingProperty("height", "height", reader),
                `imageUrl` = `imageUrl` ?: throw Util.missingProperty("imageUrl", "url", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: AdservedVersion?) {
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
