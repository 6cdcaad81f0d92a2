/*
 * Converts DeleteAccountBody to and from JSON with the keys username and source. username is
 * required. source maps to a defaulted parameter, so fromJson records in mask0 whether source was
 * read. When it was, the plain constructor is called. Otherwise the constructor that takes a mask
 * is looked up by reflection, cached in constructorRef and invoked with the mask so that the
 * default fills source.
 */
package com.valbelio.itvplayer.services.account.serial.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [DeleteAccountBody] with Moshi.
 */
public class DeleteAccountBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountBody>() {
  /**
   * Volatile so that a constructor found on one thread is seen by others; a race only repeats the
   * lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DeleteAccountBody>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("username", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("DeleteAccountBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): DeleteAccountBody {
    var username: String? = null
    var source: String? = null
    // Bit cleared for each defaulted parameter that was read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
              "source", reader)
          // Clears bit 1, the second parameter, so mask0 goes from -1 (all bits set) to -3.
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means source was read; any other value leaves bit 1 set, which tells the mask-taking
    // constructor to supply source itself.
    if (mask0 == -3) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteAccountBody(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          source = source as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DeleteAccountBody> = this.constructorRef
          ?: DeleteAccountBody::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter. username is still checked here, and because
      // bit 1 is set, the null passed for source is replaced by its default.
      return localConstructor.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          source,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: DeleteAccountBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
