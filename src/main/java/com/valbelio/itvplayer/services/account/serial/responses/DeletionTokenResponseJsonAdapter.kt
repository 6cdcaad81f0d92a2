/*
 * Converts DeletionTokenResponse to and from a JSON object holding one required string under
 * access_token, mapped to the accessToken property. fromJson ignores other keys and fails if
 * access_token is absent or null; toJson emits exactly that one key.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletionTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeletionTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString(): String = "GeneratedJsonAdapter(DeletionTokenResponse)"

    override fun fromJson(reader: JsonReader): DeletionTokenResponse {
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated access_token key keeps the last value, and an explicit null fails
                // immediately with an error naming both the property and the key.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} reaches this point with accessToken still null and throws for
        // accessToken/access_token.
        return DeletionTokenResponse(
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken",
                "access_token",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletionTokenResponse?) {
        // The value is dereferenced below, so null is rejected here; callers who need null output
        // must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }
}
