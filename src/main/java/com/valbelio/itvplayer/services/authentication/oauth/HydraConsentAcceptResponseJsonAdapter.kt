/*
 * Converts a HydraConsentAcceptResponse to and from a JSON object with the keys "redirect_uri",
 * "code" and "state". The JSON key redirect_uri maps to the property redirectUrl. fromJson
 * collects each value into a nullable local, skipping unknown keys, and checks that every key is
 * present only after the object ends. toJson writes the three keys in a fixed order through the
 * same String adapter.
 */
package com.valbelio.itvplayer.services.authentication.oauth

import jsonutil.MoshiAdapters
import textutil.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HydraConsentAcceptResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HydraConsentAcceptResponse>() {
    /**
     * The index of each name here is what selectName returns, and it must match the branches 0, 1
     * and 2 below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "redirect_uri",
        "code",
        "state",
    )

    val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapterOf(
        moshi,
        String::class.java,
        "redirectUrl", "adapter(...)"
    )

    override fun toString(): String = StringDecoder.build(48, "GeneratedJsonAdapter(HydraConsentAcceptResponse)")

    override fun fromJson(reader: JsonReader): HydraConsentAcceptResponse {
        var redirectUrl: String? = null
        var code: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
            // A null value for redirect_uri is reported under both names, redirectUrl and
            // redirect_uri, which helps trace the renamed field.
            0 -> redirectUrl = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("redirectUrl", "redirect_uri", reader)
            1 -> code = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("code", "code", reader)
            2 -> state = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("state", "state", reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // All three fields are required. For example, {"redirect_uri":"u","code":"c"} gets through
        // the loop but throws here because state is missing.
        return HydraConsentAcceptResponse(
            redirectUrl = redirectUrl ?: throw Util.missingProperty("redirectUrl", "redirect_uri", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: HydraConsentAcceptResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written is redirect_uri rather than the property name, so the output reads back
        // through fromJson unchanged.
        writer.name("redirect_uri")
        this.stringAdapter.toJson(writer, value_.redirectUrl)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("state")
        this.stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
