/*
 * Converts ActivateProfileResponse to and from a JSON object of three required strings:
 * token_type, access_token and refresh_token. A single string adapter is shared by all three
 * fields because they have the same type. fromJson accepts the keys in any order and skips unknown
 * ones, then requires each of the three to have been seen with a non-null value. toJson writes
 * them back in the fixed order token_type, access_token, refresh_token.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActivateProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivateProfileResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("token_type", "access_token", "refresh_token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "tokenType")

    override fun toString(): String = "GeneratedJsonAdapter(ActivateProfileResponse)"

    override fun fromJson(reader: JsonReader): ActivateProfileResponse {
        var tokenType: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> tokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                1 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                // An explicit null fails here inside the loop, before any later keys are read,
                // whereas a missing key fails only after endObject.
                2 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key, even when the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"token_type":"Bearer","access_token":"a"} leaves refreshToken null, so
        // construction throws for refreshToken/refresh_token.
        return ActivateProfileResponse(
            tokenType = tokenType ?: throw Util.missingProperty(
                "tokenType",
                "token_type",
                reader,
            ),
            accessToken = accessToken ?: throw Util.missingProperty(
                "accessToken",
                "access_token",
                reader,
            ),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refresh_token",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ActivateProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
