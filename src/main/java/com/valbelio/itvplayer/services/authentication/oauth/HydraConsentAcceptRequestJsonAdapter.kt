/*
 * Converts a HydraConsentAcceptRequest to and from a JSON object with the keys "login_challenge"
 * and "itv_id". fromJson reads the keys in any order into nullable locals, matching names through
 * the options table, and builds the object only after the whole JSON object has been consumed.
 * toJson writes both keys in a fixed order. A single String adapter, taken from the Moshi instance
 * at construction, handles both fields.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import jsonutil.MoshiAdapters
import textutil.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HydraConsentAcceptRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HydraConsentAcceptRequest>() {
    /**
     * Positions in this list are the indices that selectName returns, so reordering it means
     * renumbering the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "login_challenge",
        "itv_id",
    )

    val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapterOf(
        moshi, String::class.java, "loginChallenge", "adapter(...)"
    )

    override fun toString(): String = StringDecoder.build(47, "GeneratedJsonAdapter(HydraConsentAcceptRequest)")

    override fun fromJson(reader: JsonReader): HydraConsentAcceptRequest {
        var loginChallenge: String? = null
        var itvId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not listed in options, and that key and its value
            // are skipped. So {"login_challenge":"a","itv_id":"b","x":1} still parses.
            when (reader.selectName(this.options)) {
            // An explicit JSON null throws at once, naming both the Kotlin property and the JSON
            // key, rather than leaving the field unset.
            0 -> loginChallenge = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("loginChallenge", "login_challenge", reader)
            1 -> itvId = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("itvId", "itv_id", reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Missing keys are checked only after endObject, so a document with no itv_id fails here,
        // after the full object has been read. A duplicated key keeps the last value read.
        return HydraConsentAcceptRequest(
            loginChallenge = loginChallenge ?: throw Util.missingProperty("loginChallenge", "login_challenge", reader),
            itvId = itvId ?: throw Util.missingProperty("itvId", "itv_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HydraConsentAcceptRequest?) {
        // Null input is rejected; nullable values need the nullSafe() wrapper named in the
        // message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login_challenge")
        this.stringAdapter.toJson(writer, value_.loginChallenge)
        writer.name("itv_id")
        this.stringAdapter.toJson(writer, value_.itvId)
        writer.endObject()
    }
}
