/*
 * Reads and writes AvailableEntitlementsResponse, a JSON object with one required boolean,
 * hasHadEntitlements, whose key matches the property name. fromJson skips any other keys and fails
 * if the flag is absent or null; toJson writes the object with that single key.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableEntitlementsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AvailableEntitlementsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hasHadEntitlements")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasHadEntitlements")

    override fun toString(): String = "GeneratedJsonAdapter(AvailableEntitlementsResponse)"

    override fun fromJson(reader: JsonReader): AvailableEntitlementsResponse {
        var hasHadEntitlements: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"hasHadEntitlements":false} gives false, while
                // {"hasHadEntitlements":null} fails here rather than defaulting to false.
                0 -> hasHadEntitlements = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "hasHadEntitlements",
                        "hasHadEntitlements",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with only unknown keys, such as {"other":1}, passes through the loop and fails
        // here with a missing-property error.
        return AvailableEntitlementsResponse(
            hasHadEntitlements = hasHadEntitlements ?: throw Util.missingProperty(
                "hasHadEntitlements",
                "hasHadEntitlements",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableEntitlementsResponse?) {
        // A null value is refused outright; nullable output needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("hasHadEntitlements")
        booleanAdapter.toJson(writer, value_.hasHadEntitlements)
        writer.endObject()
    }
}
