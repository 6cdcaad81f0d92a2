package com.valbelio.itvplayer.services.profiles.serial

import a30.c_2
import s40.a0_2
import z20.k_2
import z20.n_2
import z20.s_2
import z20.v_2

/**
 * A JSON adapter for [ProfileResponse] that parses the JSON response.
 */
class ProfileResponseJsonAdapter(moshi: v_2) : k_2<ProfileResponse>() {
    /**
     * Each name's position here is the branch number matched in fromJson, so reordering this list
     * means renumbering those branches too.
     */
    private val options: n_2.a_2 =
        n_2.a_2.a(
            "profileId",
            "nickname",
            "profileType",
            "isPinProtected",
            "protectionLevel",
        )

    private val stringAdapter: k_2<String> = moshi.b(String::class.java, a0_2.a, "profileId")

    private val serialProfileTypeAdapter: k_2<SerialProfileType> = moshi
        .b(SerialProfileType::class.java, a0_2.a, "profileType")

    private val booleanAdapter: k_2<Boolean> = moshi
        .b(java.lang.Boolean.TYPE, a0_2.a, "isPinProtected")

    private val nullableSerialProtectionLevelAdapter: k_2<SerialProtectionLevel?> =
        moshi.b(
            SerialProtectionLevel::class.java, a0_2.a,
            "protectionLevel",
        )

    override fun toString() = "GeneratedJsonAdapter(ProfileResponse)"

    override fun fromJson(reader: n_2): ProfileResponse {
        reader.b()
        var profileId: String? = null
        var nickname: String? = null
        var profileType: SerialProfileType? = null
        var isPinProtected: Boolean? = null
        var protectionLevel: SerialProtectionLevel? = null
        while (reader.hasNext()) {
            when (reader.G(options)) {
                -1 -> {
                    reader.I()
                    reader.n()
                }
                // An explicit null for a required field throws here, during the loop; a field that
                // never appears throws later, when the object is built.
                0 -> profileId = stringAdapter.fromJson(reader) ?: throw c_2.l(
                    "profileId",
                    "profileId", reader
                )
                1 -> nickname = stringAdapter.fromJson(reader) ?: throw c_2.l(
                    "nickname",
                    "nickname", reader
                )
                2 -> profileType = serialProfileTypeAdapter.fromJson(reader) ?: throw c_2.l(
                    "profileType",
                    "profileType", reader
                )
                3 -> isPinProtected = booleanAdapter.fromJson(reader) ?: throw c_2.l(
                    "isPinProtected",
                    "isPinProtected", reader
                )
                // There is no null check: protectionLevel is the only field that may be null or
                // absent, and then it stays null.
                4 -> protectionLevel = nullableSerialProtectionLevelAdapter.fromJson(reader)
            }
        }
        reader.f()
        // Any required field still null here never appeared in the input, so building the object
        // throws for it.
        return ProfileResponse(
            profileId = profileId ?: throw c_2.g("profileId",
                "profileId", reader),
            nickname = nickname ?: throw c_2.g("nickname",
                "nickname", reader),
            profileType = profileType ?: throw c_2.g("profileType",
                "profileType", reader),
            isPinProtected = isPinProtected ?: throw c_2
                .g(
                    "isPinProtected",
                    "isPinProtected", reader
                ),
            protectionLevel = protectionLevel
        )
    }

    /**
     * A null value is rejected, not written; the protectionLevel name is always emitted, even when
     * its value is null.
     */
    override fun toJson(writer: s_2, value_: ProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.h("profileId")
        stringAdapter.toJson(writer, value_.profileId)
        writer.h("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.h("profileType")
        serialProfileTypeAdapter.toJson(writer, value_.profileType)
        writer.h("isPinProtected")
        booleanAdapter.toJson(writer, value_.isPinProtected)
        writer.h("protectionLevel")
        nullableSerialProtectionLevelAdapter.toJson(writer, value_.protectionLevel)
        writer.g()
    }
}
