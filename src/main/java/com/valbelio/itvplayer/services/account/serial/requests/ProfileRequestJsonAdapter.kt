/*
 * Converts ProfileRequest to and from a JSON object with the keys nickname, profileType, pin and
 * protectionLevel, handing each value to a Moshi adapter for its type. The name table and the four
 * adapters are built once in the constructor and reused on every call. fromJson collects values
 * into local variables while scanning keys in any order, and builds the object only after the
 * closing brace. toJson writes the four keys in a fixed order. nickname and profileType are
 * required and non-null, while pin and protectionLevel may be absent or null.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.valbelio.itvplayer.services.account.serial.SerialProfileType
import com.valbelio.itvplayer.services.account.serial.SerialProtectionLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileRequest>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering this
     * list without the branches would swap fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nickname", "profileType", "pin", "protectionLevel")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "nickname")
    private val serialProfileTypeAdapter: JsonAdapter<SerialProfileType> =
        moshi.adapter(SerialProfileType::class.java, emptySet(), "profileType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pin")
    private val nullableSerialProtectionLevelAdapter: JsonAdapter<SerialProtectionLevel?> =
        moshi.adapter(SerialProtectionLevel::class.java, emptySet(), "protectionLevel")

    override fun toString(): String = "GeneratedJsonAdapter(ProfileRequest)"

    override fun fromJson(reader: JsonReader): ProfileRequest {
        var nickname: String? = null
        var profileType: SerialProfileType? = null
        var pin: String? = null
        var protectionLevel: SerialProtectionLevel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. An explicit JSON null for a
                // required field fails at once, and the error names both the property and the JSON
                // key.
                0 -> nickname = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                1 -> profileType = serialProfileTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("profileType", "profileType", reader)
                // An absent key and an explicit null both leave pin null, so the two cannot be
                // told apart after reading.
                2 -> pin = nullableStringAdapter.fromJson(reader)
                3 -> protectionLevel = nullableSerialProtectionLevelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked here, not in the loop, so a missing key is reported only
        // after the whole object has been read.
        return ProfileRequest(
            nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
            profileType = profileType
                ?: throw Util.missingProperty("profileType", "profileType", reader),
            pin = pin,
            protectionLevel = protectionLevel,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profileType")
        serialProfileTypeAdapter.toJson(writer, value_.profileType)
        writer.name("pin")
        // A null pin is passed to the nullable adapter as a JSON null; whether the key then
        // appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.pin)
        writer.name("protectionLevel")
        nullableSerialProtectionLevelAdapter.toJson(writer, value_.protectionLevel)
        writer.endObject()
    }
}
