/*
 * Converts RawRegistrationRequestBody to and from a flat JSON object of eight string fields and
 * one boolean. fromJson collects each field into a nullable local and uses mask to track whether
 * registrationSource was given. After endObject it picks either the ordinary constructor or a
 * reflective one that lets the class fill in the default for registrationSource. The reflective
 * constructor is looked up once and kept in constructorRef for later calls, and toJson writes all
 * nine fields in a fixed order.
 */
package com.valbelio.itvplayer.services.registration.serial.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [RawRegistrationRequestBody].
 */
internal class RawRegistrationRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RawRegistrationRequestBody>() {
  /**
   * selectName returns the position of a name in this list, so the order here must match the case
   * numbers 0 to 8 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "firstName",
      "lastName",
      "dateOfBirth",
      "postcode",
      "email",
      "password",
      "emailOptIn",
      "registrationSource")

  /**
   * The same adapter is reused for all eight string fields, even though it is requested under the
   * name title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "title"
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.java,
      emptySet(),
      "emailOptIn"
  )

  /**
   * Filled on the first decode that lacks registrationSource. Concurrent first calls may each look
   * the constructor up, and whichever result is stored last is used afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<RawRegistrationRequestBody>? = null

  public override fun fromJson(reader: JsonReader): RawRegistrationRequestBody {
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dateOfBirth: String? = null
    var postcode: String? = null
    var email: String? = null
    var password: String? = null
    var emailOptIn: Boolean? = null
    var registrationSource: String? = null
    // Set bits mark constructor parameters that should take their default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "firstName", reader)
        2 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "lastName", reader)
        3 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth",
            "dateOfBirth", reader)
        4 -> postcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postcode",
            "postcode", reader)
        5 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        6 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        7 -> emailOptIn = booleanAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("emailOptIn", "emailOptIn", reader)
        // Only registrationSource clears a bit, bit 8 (0x100), which matches its position among
        // the constructor parameters. The other fields are treated as required and are checked for
        // presence after the loop instead.
        8 -> {
          registrationSource = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("registrationSource", "registrationSource", reader)
          // registrationSource was supplied, so its default is not needed.
          mask = mask and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (all bits set), supplying registrationSource gives -1 and 0x100.inv() =
    // 0xFFFFFEFF = -257 = -0x101. So this branch runs only when registrationSource was read, which
    // is why the cast below cannot fail.
    return if (mask == -0x101) {
      RawRegistrationRequestBody(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth",
              reader),
          postcode = postcode ?: throw Util.missingProperty("postcode", "postcode", reader),
          email = email ?: throw Util.missingProperty("email", "email", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          emailOptIn = emailOptIn ?: throw Util.missingProperty("emailOptIn", "emailOptIn", reader),
          registrationSource = registrationSource as String
          )
    } else {
      // Kotlin's default-argument constructor takes the nine properties, then the Int mask, then a
      // DefaultConstructorMarker. emailOptIn is declared as a primitive boolean to match the
      // property type.
      val localConstructor: Constructor<RawRegistrationRequestBody> = this.constructorRef ?:
          RawRegistrationRequestBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // registrationSource is null here, and its still-set bit 8 in mask tells the constructor to
      // substitute the default. The trailing null fills the marker slot, and required fields that
      // are missing still throw before the call.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
          lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
          dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "dateOfBirth", reader),
          postcode ?: throw Util.missingProperty("postcode", "postcode", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          emailOptIn ?: throw Util.missingProperty("emailOptIn", "emailOptIn", reader),
          registrationSource,
          mask,
          null
          )
    }
  }

  /**
   * Writes every field, including registrationSource, so the output always carries all nine keys.
   * A null value throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: RawRegistrationRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("emailOptIn")
    booleanAdapter.toJson(writer, value_.emailOptIn)
    writer.name("registrationSource")
    stringAdapter.toJson(writer, value_.registrationSource)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RawRegistrationRequestBody").append(')')
  }
}
