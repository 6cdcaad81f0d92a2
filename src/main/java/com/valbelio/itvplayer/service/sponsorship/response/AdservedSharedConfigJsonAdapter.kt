/*
 * Maps an AdservedSharedConfig to and from a JSON object whose keys "clicktracker" and
 * "impressions" differ from the property names clickTracker and impressionUrls. fromJson gathers
 * each recognised value into a local and skips every other key. It builds the object only after
 * endObject, and toJson writes both keys back under their JSON spellings.
 */
package com.valbelio.itvplayer.service.sponsorship.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdservedSharedConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AdservedSharedConfig>() {
    /**
     * Names are matched exactly, so a key spelled "clickTracker" returns -1 and is skipped like
     * any unknown key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("clicktracker", "impressions")

    val clickTrackerAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "clickTracker")

    /**
     * Built for List<String>, so each array element is read as a string and, for example, a
     * two-element array becomes a two-item list.
     */
    val impressionUrlsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "impressionUrls")

    override fun toString(): String = "GeneratedJsonAdapter(AdservedSharedConfig)"

    override fun fromJson(reader: JsonReader): AdservedSharedConfig {
        var `clickTracker`: String? = null
        var `impressionUrls`: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> `clickTracker` = clickTrackerAdapter.fromJson(reader)
                // An explicit null for "impressions" is an error, whereas a null "clicktracker" is
                // accepted and stored as null.
                1 -> `impressionUrls` = impressionUrlsAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("impressionUrls", "impressions", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // impressionUrls is the only required key, and an empty array satisfies it, giving an
        // empty list.
        return AdservedSharedConfig(
                `clickTracker` = `clickTracker`,
                `impressionUrls` = `impressionUrls` ?: throw Util.missingProperty("impressionUrls",
                    "impressions", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: AdservedSharedConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clicktracker")
        clickTrackerAdapter.toJson(writer, value_.`clickTracker`)
        writer.name("impressions")
        impressionUrlsAdapter.toJson(writer, value_.`impressionUrls`)
        writer.endObject()
    }
}
