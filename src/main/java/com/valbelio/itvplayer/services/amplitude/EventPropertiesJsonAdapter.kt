/*
 * Converts EventProperties to and from a JSON object with the keys flag_key and variant, where
 * flag_key maps to the experimentKey property. fromJson collects both values in any order and
 * skips unknown keys. It throws if either value is null or absent, and toJson writes flag_key
 * first, then variant.
 */
package com.valbelio.itvplayer.services.amplitude

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventProperties>() {
    /**
     * The indexes 0 and 1 returned by selectName follow this order, so 0 is flag_key and 1 is
     * variant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flag_key", "variant")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "experimentKey",
        )

    override fun fromJson(reader: JsonReader): EventProperties {
        reader.beginObject()
        var experimentKey: String? = null
        var variant: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The JSON name differs from the property here: flag_key is read into
                    // experimentKey, and toJson writes it back under flag_key.
                    experimentKey = stringAdapter.fromJson(reader)
                    if (experimentKey == null) {
                        throw Util.unexpectedNull(
                            "experimentKey",
                            "flag_key",
                            reader,
                        )
                    }
                }
                1 -> {
                    variant = stringAdapter.fromJson(reader)
                    if (variant == null) {
                        throw Util.unexpectedNull(
                            "variant",
                            "variant",
                            reader,
                        )
                    }
                }
                -1 -> {
                    // An unknown key is consumed name first, then value, because selectName leaves
                    // it unread when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks follow endObject, so {"flag_key":"k"} parses the key and then throws for the
        // missing variant.
        if (experimentKey == null) {
            throw Util.missingProperty("experimentKey", "flag_key", reader)
        }
        if (variant == null) {
            throw Util.missingProperty("variant", "variant", reader)
        }
        return EventProperties(
            experimentKey = experimentKey,
            variant = variant,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EventProperties?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("flag_key")
        stringAdapter.toJson(writer, value_.experimentKey)
        writer.name("variant")
        stringAdapter.toJson(writer, value_.variant)
        writer.endObject()
    }

    /**
     * 37 is exactly 21 prefix characters, 15 for EventProperties and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("EventProperties")
        append(')')
    }
}
