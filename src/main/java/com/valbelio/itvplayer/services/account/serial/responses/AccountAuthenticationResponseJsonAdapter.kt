/*
 * Maps AccountAuthenticationResponse to and from JSON whose keys are snake_case (access_token,
 * refresh_token, email_verified), while the Kotlin properties are camelCase. All four fields are
 * required: fromJson fails when a key holds null or never appears, and each error names both
 * spellings. One string adapter serves both tokens, a primitive boolean adapter handles
 * email_verified, and the entitlement object goes to whatever adapter Moshi supplies for
 * Entitlement.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountAuthenticationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountAuthenticationResponse>() {
    /**
     * Each name's position is the branch number in fromJson; the list and the branches must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "refresh_token",
        "email_verified",
        "entitlement",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "emailVerified")
    private val entitlementAdapter: JsonAdapter<Entitlement> =
        moshi.adapter(Entitlement::class.java, emptySet(), "entitlement")

    override fun toString(): String = "GeneratedJsonAdapter(AccountAuthenticationResponse)"

    override fun fromJson(reader: JsonReader): AccountAuthenticationResponse {
        // A null local means "not seen yet", so a null left after the loop means the key was
        // absent.
        var accessToken: String? = null
        var refreshToken: String? = null
        var emailVerified: Boolean? = null
        var entitlement: Entitlement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                // This uses the same adapter as access_token; the names passed to unexpectedNull
                // serve only the error message.
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> emailVerified = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailVerified", "email_verified", reader)
                3 -> entitlement = entitlementAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("entitlement", "entitlement", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"access_token":"a","refresh_token":"r","email_verified":true} reads through
        // the loop, then fails here because entitlement is a missing property.
        return AccountAuthenticationResponse(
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
            emailVerified = emailVerified ?: throw Util.missingProperty(
                "emailVerified",
                "email_verified",
                reader,
            ),
            entitlement = entitlement ?: throw Util.missingProperty(
                "entitlement",
                "entitlement",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccountAuthenticationResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are always written in this order, whatever order they had in the input the value
        // was read from.
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("email_verified")
        booleanAdapter.toJson(writer, value_.emailVerified)
        writer.name("entitlement")
        entitlementAdapter.toJson(writer, value_.entitlement)
        writer.endObject()
    }
}
