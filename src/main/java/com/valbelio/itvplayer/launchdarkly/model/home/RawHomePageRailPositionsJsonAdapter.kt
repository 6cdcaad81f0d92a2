/*
 * Reads and writes a RawHomePageRailPositions as a JSON object with the keys "enabled" and
 * "options", each delegated to an adapter obtained from the Moshi passed in. fromJson holds each
 * value in a local until the object is fully read, then builds the result, while toJson writes
 * both keys in a fixed order.
 */
package com.valbelio.itvplayer.launchdarkly.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RawHomePageRailPositionsJsonAdapter(moshi: Moshi) : JsonAdapter<RawHomePageRailPositions>() {
    /**
     * The position of a name here is the index selectName returns: 0 for "enabled" and 1 for
     * "options", which the when in fromJson relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "options")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    private val nullableRawHomePageRailOptionsAdapter: JsonAdapter<RawHomePageRailOptions?> = moshi.adapter(RawHomePageRailOptions::class.java, emptySet(), "options")

    override fun toString(): String = "GeneratedJsonAdapter(RawHomePageRailPositions)"

    override fun fromJson(reader: JsonReader): RawHomePageRailPositions {
        var `enabled`: Boolean? = null
        var `options`: RawHomePageRailOptions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options names the key table, because the local var options shadows it. A
            // repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> `enabled` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
                        reader)
                1 -> `options` = nullableRawHomePageRailOptionsAdapter.fromJson(reader)
                else -> {
                    // An unknown key makes selectName return -1 without consuming the name, so
                    // both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "enabled" is required and missingProperty raises an error if it never appeared, while an
        // absent "options" just stays null.
        return RawHomePageRailPositions(
                `enabled` = `enabled` ?: throw Util.missingProperty("enabled", "enabled", reader),
                `options` = `options`
            )
    }

    override fun toJson(writer: JsonWriter, value_: RawHomePageRailPositions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.`enabled`)
        writer.name("options")
        nullableRawHomePageRailOptionsAdapter.toJson(writer, value_.`options`)
        writer.endObject()
    }
}
