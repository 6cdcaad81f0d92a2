/*
 * Reads and writes RawPreTx as a JSON object with a required boolean "enabled" and an optional
 * "programmes" list, handing each value to its own Moshi adapter. fromJson accepts the keys in any
 * order and builds the result once the object ends, while toJson always writes both keys in the
 * same order.
 */
package com.valbelio.itvplayer.launchdarkly.model.pretx

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [RawPreTx].
 */
class RawPreTxJsonAdapter(moshi: Moshi) : JsonAdapter<RawPreTx>() {
    /**
     * The order of these names sets what selectName returns, so "enabled" is 0 and "programmes" is
     * 1, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("enabled", "programmes")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")
    private val programmesAdapter = moshi.adapter<List<RawPreTxItem>>(
        Types.newParameterizedType(List::class.java, RawPreTxItem::class.java),
        emptySet(),
        "programmes",
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(RawPreTx)"
    }

    override fun fromJson(reader: JsonReader): RawPreTx {
        var enabled: Boolean? = null
        var programmes: List<RawPreTxItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a missing key fails later when the
                // result is built.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                // Unlike "enabled", a null or absent list is kept as null.
                1 -> programmes = programmesAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name gives -1, and skipping both the name and its value leaves
                    // the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RawPreTx(
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            programmes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: RawPreTx?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("programmes")
        programmesAdapter.toJson(writer, value_.programmes)
        writer.endObject()
    }
}
