/*
 * Converts ProfileVerifyPinRequest to and from a JSON object whose only known key is "pin".
 * fromJson ignores any other keys. A missing pin and a JSON null pin both produce a request with a
 * null pin, never an error. toJson always emits the "pin" key and passes the value, null or not,
 * to the nullable String adapter.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileVerifyPinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileVerifyPinRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pin")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileVerifyPinRequest)"

    override fun fromJson(reader: JsonReader): ProfileVerifyPinRequest {
        reader.beginObject()
        var pin: String? = null
        while (reader.hasNext()) {
            // A key other than "pin" gives -1, and both its name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If "pin" repeats, the last value read replaces the earlier one.
                0 -> pin = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ProfileVerifyPinRequest(
            pin = pin
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileVerifyPinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
