/*
 * Converts a ProfileUpdateRequest to and from a JSON object with five string keys: title,
 * firstName, lastName, dateOfBirth and postcode. Each JSON key is spelled the same as its
 * property. fromJson accepts the keys in any order, ignores unknown ones, and requires all five to
 * be present and non-null. The check for missing keys runs only after the closing brace has been
 * read. toJson always writes all five keys in the order listed in options, using one shared String
 * adapter.
 */
package com.valbelio.itvplayer.services.profiles.serial

import jsonutil.MoshiAdapters
import textutil.StringDecoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileUpdateRequest>() {
    /**
     * The index of each entry is the branch number in fromJson's when, so adding a field means
     * appending it here and adding a matching branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "firstName",
        "lastName",
        "dateOfBirth",
        "postcode",
    )

    /**
     * One String adapter serves all five fields; every field is a non-null String.
     */
    val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapterOf(
        moshi,
        String::class.java,
        "title", "adapter(...)"
    )

    override fun toString(): String = StringDecoder.build(42, "GeneratedJsonAdapter(ProfileUpdateRequest)")

    override fun fromJson(reader: JsonReader): ProfileUpdateRequest {
        var title: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var dateOfBirth: String? = null
        var postcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 to 4 for the listed keys and -1 for anything else, which is skipped
            // together with its value.
            when (reader.selectName(this.options)) {
            0 -> title = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("title", "title", reader)
            1 -> firstName = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("firstName", "firstName", reader)
            2 -> lastName = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("lastName", "lastName", reader)
            // dateOfBirth is kept as a raw string, with no date parsing or format check here.
            3 -> dateOfBirth = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth", reader)
            4 -> postcode = this.stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("postcode", "postcode", reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Each field must be present. An object that has every key except postcode reads without
        // error, then throws missingProperty for postcode at this point.
        return ProfileUpdateRequest(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
            postcode = postcode ?: throw Util.missingProperty("postcode", "postcode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order whatever order they had on input, and none is ever
        // omitted, because every property is non-null.
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("dateOfBirth")
        this.stringAdapter.toJson(writer, value_.dateOfBirth)
        writer.name("postcode")
        this.stringAdapter.toJson(writer, value_.postcode)
        writer.endObject()
    }
}
