/*
 * Reads and writes ProfileVerifyPinRequest as a JSON object holding a single optional pin string,
 * using a string adapter obtained once from Moshi. Reading skips extra keys and accepts a missing
 * or null pin, so no required-field check takes place.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileVerifyPinRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileVerifyPinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pin")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileVerifyPinRequest)"

    override fun fromJson(reader: JsonReader): ProfileVerifyPinRequest {
        var pin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {} and {"pin":null} both give pin = null, and
                // {"pin":"1234","pin":"5678"} keeps "5678" because a later key overwrites an
                // earlier one.
                0 -> pin = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileVerifyPinRequest(
            pin = pin,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileVerifyPinRequest?) {
        // A null request is rejected rather than written as JSON null; callers who need null
        // output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
