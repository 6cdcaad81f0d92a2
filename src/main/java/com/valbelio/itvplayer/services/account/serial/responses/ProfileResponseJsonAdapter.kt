/*
 * Converts ProfileResponse objects to and from JSON objects with the keys profileId, nickname,
 * profileType, isPinProtected and protectionLevel. The first four are required: a null value
 * throws as soon as it is read, and an absent key throws once the object has ended.
 * protectionLevel is optional, so an absent key and a JSON null both give null. The two enum-typed
 * fields go through adapters obtained from the same Moshi instance. toJson writes all five keys in
 * the order of options.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.valbelio.itvplayer.services.account.serial.SerialProfileType
import com.valbelio.itvplayer.services.account.serial.SerialProtectionLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {

  /**
   * Positions 0 to 4 here are the cases in the when of fromJson; reordering one without the other
   * assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profileId", "nickname",
      "profileType", "isPinProtected", "protectionLevel")

  /**
   * Used for both profileId and nickname.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "profileId")

  private val serialProfileTypeAdapter: JsonAdapter<SerialProfileType> =
      moshi.adapter<SerialProfileType>(SerialProfileType::class.java, emptySet(), "profileType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isPinProtected")

  private val nullableSerialProtectionLevelAdapter: JsonAdapter<SerialProtectionLevel?> =
      moshi.adapter<SerialProtectionLevel?>(SerialProtectionLevel::class.java, emptySet(),
      "protectionLevel")

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse)"

  override fun fromJson(reader: JsonReader): ProfileResponse {
    var profileId: String? = null
    var nickname: String? = null
    var profileType: SerialProfileType? = null
    // Kept as a nullable Boolean so that an absent key can be told apart from false and reported
    // by missingProperty.
    var isPinProtected: Boolean? = null
    var protectionLevel: SerialProtectionLevel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
            "profileId", reader)
        1 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        2 -> profileType = serialProfileTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("profileType", "profileType", reader)
        3 -> isPinProtected = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isPinProtected", "isPinProtected", reader)
        // No null check here: a JSON null and an absent key both leave protectionLevel null, and
        // the constructor receives null either way.
        4 -> protectionLevel = nullableSerialProtectionLevelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed explicitly, so no defaults constructor is needed. When several
    // required keys are missing, the first one in argument order is reported.
    return ProfileResponse(
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        profileType = profileType ?: throw Util.missingProperty("profileType", "profileType",
            reader),
        isPinProtected = isPinProtected ?: throw Util.missingProperty("isPinProtected",
            "isPinProtected", reader),
        protectionLevel = protectionLevel
    )
  }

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
    // Whether a null protectionLevel appears as a null pair depends on the writer's serializeNulls
    // setting.
    writer.name("protectionLevel")
    nullableSerialProtectionLevelAdapter.toJson(writer, value_.protectionLevel)
    writer.endObject()
  }
}
