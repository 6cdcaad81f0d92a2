/*
 * Converts ProfilePostcodeRequest to and from a JSON object with one required string, postcode.
 * Unknown keys are skipped while reading. Both an explicit null and an absent key make reading
 * throw, each with its own error.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfilePostcodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfilePostcodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("postcode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postcode")

  override fun fromJson(reader: JsonReader): ProfilePostcodeRequest {
    var postcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If postcode appears twice, the later value replaces the earlier one.
        0 -> postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
            "postcode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the whole value, even a nested object, are consumed so the loop stays
          // aligned.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent postcode throws missingProperty after the object has been fully read.
    return ProfilePostcodeRequest(
        postcode = postcode ?: throw Util.missingProperty("postcode", "postcode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfilePostcodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.endObject()
  }

  /**
   * 44 is 21, plus 22 for ProfilePostcodeRequest, plus 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProfilePostcodeRequest").append(')') }
}
