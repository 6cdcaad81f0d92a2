/*
 * Converts ProfilePostcodeResponse to and from a JSON object whose postcode is an optional string.
 * Unlike the request adapter, neither a null nor an absent postcode throws. Both give a null
 * postcode.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProfilePostcodeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfilePostcodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("postcode")

  /**
   * Typed String? so the adapter's null result is accepted without a check.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "postcode")

  override fun fromJson(reader: JsonReader): ProfilePostcodeResponse {
    var postcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a later duplicate key overwrites any earlier postcode.
        0 -> postcode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfilePostcodeResponse(
        postcode = postcode
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfilePostcodeResponse?) {
    // The value itself must be non-null, even though its postcode may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.endObject()
  }

  /**
   * 45 is 21, plus 23 for ProfilePostcodeResponse, plus 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProfilePostcodeResponse").append(')') }
}
