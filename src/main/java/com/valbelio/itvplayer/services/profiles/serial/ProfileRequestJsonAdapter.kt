/*
 * Reads and writes ProfileRequest JSON by hand with Moshi. Field names are matched through a
 * prebuilt options table whose order fixes the indices used when reading. Each field is handled by
 * a per-type adapter obtained from the Moshi instance at construction. Reading collects values
 * into nullable locals and checks the required ones once the object closes, and writing emits all
 * four fields in a fixed order.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nickname", "profileType", "pin", "protectionLevel")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nickname")

    private val `serialProfileTypeAdapter`: JsonAdapter<SerialProfileType?> =
        moshi.adapter(SerialProfileType::class.java, emptySet(), "profileType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pin")

    private val nullableSerialProtectionLevelAdapter:
            JsonAdapter<SerialProtectionLevel?> =
        moshi.adapter(SerialProtectionLevel::class.java, emptySet(), "protectionLevel")

    override fun toString(): String {
        // The initial capacity of 36 is exactly the length of
        // "GeneratedJsonAdapter(ProfileRequest)": 21 + 14 + 1 characters.
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("ProfileRequest").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ProfileRequest {
        reader.beginObject()
        var nickname: String? = null
        var profileType: SerialProfileType? = null
        var pin: String? = null
        var protectionLevel: SerialProtectionLevel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails at once with
                    // unexpectedNull, while an absent field is caught later by missingProperty.
                    nickname = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("nickname", "nickname", reader)
                }
                1 -> {
                    profileType = serialProfileTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("profileType", "profileType", reader)
                }
                2 -> {
                    // pin and protectionLevel accept null, and they stay null when their key is
                    // absent.
                    pin = nullableStringAdapter.fromJson(reader)
                }
                3 ->
                    protectionLevel = nullableSerialProtectionLevelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys make selectName return -1, and both the name and its value are
                    // skipped so the reader moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileRequest(
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                profileType = profileType ?: throw Util.missingProperty("profileType", "profileType", reader),
                pin = pin,
                protectionLevel = protectionLevel)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileRequest?) {
        if (value_ == null) {
            // Only non-null requests can be written, so callers that need null support must wrap
            // the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profileType")
        serialProfileTypeAdapter.toJson(writer, value_.profileType)
        writer.name("pin")
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.name("protectionLevel")
        nullableSerialProtectionLevelAdapter.toJson(writer, value_.protectionLevel)
        writer.endObject()
    }
}
