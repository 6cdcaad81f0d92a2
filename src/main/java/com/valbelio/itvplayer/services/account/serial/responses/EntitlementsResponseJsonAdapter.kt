/*
 * Reads and writes EntitlementsResponse as a JSON object with Moshi, where hasHadEntitlements is
 * required and must be a boolean; any other names are skipped.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntitlementsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntitlementsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "hasHadEntitlements"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "hasHadEntitlements"
    )

    override fun toString(): String = "GeneratedJsonAdapter(EntitlementsResponse)"

    override fun fromJson(reader: JsonReader): EntitlementsResponse {
        // Kept nullable so that, after the loop, a missing key can be told apart from false.
        var hasHadEntitlements: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull instead of being
                    // stored; a repeated key keeps the last value.
                    hasHadEntitlements = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("hasHadEntitlements", "hasHadEntitlements", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails with missingProperty, because the property has no default.
        return EntitlementsResponse(
            hasHadEntitlements = hasHadEntitlements ?: throw
                Util.missingProperty("hasHadEntitlements", "hasHadEntitlements", reader)
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; callers who need that must wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: EntitlementsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("hasHadEntitlements")
        booleanAdapter.toJson(writer, value_.hasHadEntitlements)
        writer.endObject()
    }
}
