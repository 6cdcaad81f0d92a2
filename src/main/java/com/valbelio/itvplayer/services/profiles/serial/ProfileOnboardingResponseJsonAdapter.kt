/*
 * Converts ProfileOnboardingResponse to and from a JSON object with one required boolean,
 * hasSeenKidsOnboarding. Reading skips unknown keys and stores the flag in a nullable local. It
 * checks that the flag is present only after the object closes.
 */
package com.valbelio.itvplayer.services.profiles.serial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ProfileOnboardingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProfileOnboardingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasSeenKidsOnboarding")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasSeenKidsOnboarding")

  override fun fromJson(reader: JsonReader): ProfileOnboardingResponse {
    // Null here means the key has not been read yet. It is not a JSON value.
    var hasSeenKidsOnboarding: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here. With duplicate keys, the last value wins.
        0 -> hasSeenKidsOnboarding = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("hasSeenKidsOnboarding", "hasSeenKidsOnboarding", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws, so the result never holds a default false.
    return ProfileOnboardingResponse(
        hasSeenKidsOnboarding = hasSeenKidsOnboarding ?: throw
            Util.missingProperty("hasSeenKidsOnboarding", "hasSeenKidsOnboarding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileOnboardingResponse?) {
    // Null input throws rather than writing JSON null. Callers wanting null output must wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasSeenKidsOnboarding")
    booleanAdapter.toJson(writer, value_.hasSeenKidsOnboarding)
    writer.endObject()
  }

  /**
   * 47 is 21 for GeneratedJsonAdapter(, plus 25 for the type name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProfileOnboardingResponse").append(')') }
}
