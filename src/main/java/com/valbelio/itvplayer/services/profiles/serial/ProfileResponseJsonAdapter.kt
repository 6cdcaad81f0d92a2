/*
 * Converts ProfileResponse to and from a JSON object with Moshi. The constructor looks up its
 * delegate adapters from the given Moshi once. fromJson matches each key against a fixed options
 * table by index and reads the value with the matching delegate. It builds the response only after
 * the object closes, and requires four fields while protectionLevel may be absent or null. toJson
 * writes all five keys in one fixed order.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JSON adapter for [ProfileResponse] that parses the JSON response.
 */
class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
    /**
     * The order of these names sets the index that selectName returns, so reordering them means
     * renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "profileId",
            "nickname",
            "profileType",
            "isPinProtected",
            "protectionLevel",
        )

    /**
     * This one String adapter serves both profileId and nickname.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profileId")

    private val serialProfileTypeAdapter: JsonAdapter<SerialProfileType> = moshi
        .adapter(SerialProfileType::class.java, emptySet(), "profileType")

    /**
     * The adapter is for primitive boolean, but fromJson still yields a nullable Boolean, so the
     * null check below applies.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi
        .adapter(java.lang.Boolean.TYPE, emptySet(), "isPinProtected")

    /**
     * This adapter's type is nullable because protectionLevel may be JSON null or missing.
     */
    private val nullableSerialProtectionLevelAdapter: JsonAdapter<SerialProtectionLevel?> =
        moshi.adapter(
            SerialProtectionLevel::class.java, emptySet(),
            "protectionLevel",
        )

    override fun toString() = "GeneratedJsonAdapter(ProfileResponse)"

    /**
     * Fields start as null so that after the loop a null means the key never appeared. If a key
     * repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): ProfileResponse {
        reader.beginObject()
        var profileId: String? = null
        var nickname: String? = null
        var profileType: SerialProfileType? = null
        var isPinProtected: Boolean? = null
        var protectionLevel: SerialProtectionLevel? = null
        while (reader.hasNext()) {
            // An unknown key gives -1. Skipping both its name and its value leaves the reader at
            // the next key, so extra fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws at once here, while a missing
                // key fails later with missingProperty.
                0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profileId",
                    "profileId", reader
                )
                1 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nickname",
                    "nickname", reader
                )
                // Enum values are matched by their Json names, for example "Child" gives CHILD.
                2 -> profileType = serialProfileTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "profileType",
                    "profileType", reader
                )
                3 -> isPinProtected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isPinProtected",
                    "isPinProtected", reader
                )
                // There is no null check here, so a JSON null simply leaves protectionLevel null.
                4 -> protectionLevel = nullableSerialProtectionLevelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Each required field that never appeared throws missingProperty, naming that field.
        return ProfileResponse(
            profileId = profileId ?: throw Util.missingProperty("profileId",
                "profileId", reader),
            nickname = nickname ?: throw Util.missingProperty("nickname",
                "nickname", reader),
            profileType = profileType ?: throw Util.missingProperty("profileType",
                "profileType", reader),
            isPinProtected = isPinProtected ?: throw Util
                .missingProperty(
                    "isPinProtected",
                    "isPinProtected", reader
                ),
            protectionLevel = protectionLevel
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("profileType")
        serialProfileTypeAdapter.toJson(writer, value_.profileType)
        writer.name("isPinProtected")
        booleanAdapter.toJson(writer, value_.isPinProtected)
        writer.name("protectionLevel")
        nullableSerialProtectionLevelAdapter.toJson(writer, value_.protectionLevel)
        writer.endObject()
    }
}
