/*
 * Converts EffectiveEntitlement objects to and from JSON objects with the keys name, expiry,
 * affiliate and plan, all read and written as nullable strings through one shared string adapter.
 * fromJson records in a bit mask which keys appeared. When all four keys appear, it calls the
 * constructor directly. Otherwise it calls a cached defaults constructor reflectively, so absent
 * keys take the class's own defaults. toJson writes the four keys in a fixed order.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EffectiveEntitlementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EffectiveEntitlement>() {

  /**
   * selectName returns the position of a key in this list, so this order must match the cases 0 to
   * 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "expiry", "affiliate",
      "plan")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  /**
   * Looked up on the first read that lacks a key and reused afterwards; volatile makes the stored
   * reference visible to other threads, and two threads reading at once may both repeat the same
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EffectiveEntitlement>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EffectiveEntitlement)"

  override fun fromJson(reader: JsonReader): EffectiveEntitlement {
    var name: String? = null
    var expiry: String? = null
    var affiliate: String? = null
    var plan: String? = null
    // Starts with every bit set, and each key found clears its own bit (name 1, expiry 2,
    // affiliate 4, plan 8). A bit still set afterwards marks a parameter that takes its default. A
    // key present with JSON null still clears its bit, so the null is kept instead of the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its bit is already clear, so the mask does
      // not change.
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          expiry = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          affiliate = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          plan = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all four keys read, -1 with bits 1, 2, 4 and 8 cleared is -16, which is 0xfffffff0.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EffectiveEntitlement(
          name = name,
          expiry = expiry,
          affiliate = affiliate,
          plan = plan
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: EffectiveEntitlement::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: a body with only name and plan leaves mask 0xfffffff6, so expiry and affiliate
      // are built from their defaults; the trailing null fills the marker parameter.
      return localConstructor.newInstance(name, expiry, affiliate, plan, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EffectiveEntitlement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; the writer's serializeNulls setting
    // decides whether a null pair actually appears.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("expiry")
    nullableStringAdapter.toJson(writer, value_.expiry)
    writer.name("affiliate")
    nullableStringAdapter.toJson(writer, value_.affiliate)
    writer.name("plan")
    nullableStringAdapter.toJson(writer, value_.plan)
    writer.endObject()
  }
}
