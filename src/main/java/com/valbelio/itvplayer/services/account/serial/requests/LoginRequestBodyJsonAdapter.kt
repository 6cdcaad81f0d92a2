/*
 * Converts LoginRequestBody to and from JSON with the keys username, password, nonce, scope and
 * grant_type. The first four are required and must not be null. grant_type maps to a defaulted
 * parameter and is tracked in mask0. fromJson reads the keys in any order. It then calls the
 * constructor directly if grant_type was present, or otherwise calls the cached mask-taking
 * constructor by reflection so that the default fills grant_type. toJson always writes all five
 * keys in the same order.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [LoginRequestBody] with Moshi.
 */
public class LoginRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginRequestBody>() {
  @Volatile
  private var constructorRef: Constructor<LoginRequestBody>? = null

  /**
   * Indices 0 to 4 follow this list; grant_type is index 4, which matches the bit cleared in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password", "nonce",
      "scope", "grant_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  public override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("LoginRequestBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): LoginRequestBody {
    // Bit cleared for each defaulted parameter that was read
    var mask0 = -1
    var username: String? = null
    var password: String? = null
    var nonce: String? = null
    var scope: String? = null
    var grantType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> nonce = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonce", "nonce",
            reader)
        3 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        4 -> {
          grantType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grant_type",
              "grant_type", reader)
          // Clears bit 4, the fifth parameter: -1 with bit 4 cleared is -17.
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -17 means grant_type was read. Bits 0 to 3 are never cleared, because the required fields
    // are checked with missingProperty instead of through the mask.
    if (mask0 == -17) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoginRequestBody(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          nonce = nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
          scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
          grant_type = grantType as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<LoginRequestBody> = this.constructorRef
          ?: LoginRequestBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The constructor is found by its exact parameter list (five Strings, an int mask and the
      // marker type) and cached. The required fields are still checked here, and the set bit 4
      // makes grant_type take its default despite the null passed.
      return localConstructor.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          nonce ?: throw Util.missingProperty("nonce", "nonce", reader),
          scope ?: throw Util.missingProperty("scope", "scope", reader),
          grantType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: LoginRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("nonce")
    stringAdapter.toJson(writer, value.nonce)
    writer.name("scope")
    stringAdapter.toJson(writer, value.scope)
    writer.name("grant_type")
    // The property is read as grant_type while the local in fromJson is grantType; both must stay
    // tied to the same JSON key.
    stringAdapter.toJson(writer, value.grant_type)
    writer.endObject()
  }
}
