/*
 * Converts BannerVersion to and from a JSON object with the keys id, width, height and url.
 * fromJson matches each key against options by index, keeps each value in a nullable local, and
 * builds the object only after endObject has consumed the whole object; toJson writes the four
 * keys in the same order. One string adapter and one int adapter, both taken from the Moshi passed
 * in, serve the two string fields and the two int fields.
 */
package com.valbelio.itvplayer.service.sponsorship

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerVersionJsonAdapter(moshi: Moshi) : JsonAdapter<BannerVersion>() {

    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns below, so
     * reordering them means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "width", "height", "url",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    override fun fromJson(reader: JsonReader): BannerVersion {
        var id: String? = null
        var width: Int? = null
        var height: Int? = null
        var imageUrl: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails here at once, while an absent key is reported only
                // after the loop; a repeated key keeps its last value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> width = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("width", "width", reader)

                2 -> height = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("height", "height", reader)

                3 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "url", reader)
            }
        }

        reader.endObject()

        // For example, an object with id, width and url but no height throws a missing-property
        // error naming height.
        return BannerVersion(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BannerVersion?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BannerVersion)"
}
