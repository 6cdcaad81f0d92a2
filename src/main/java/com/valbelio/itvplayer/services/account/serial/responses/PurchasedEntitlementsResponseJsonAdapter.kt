/*
 * Converts PurchasedEntitlementsResponse objects to and from JSON objects with the keys error,
 * purchased, effective_entitlements and source, all optional and nullable. fromJson tracks in a
 * bit mask which keys were present. When all four keys appear, it calls the constructor directly.
 * Otherwise it calls a defaults constructor found by reflection and cached in constructorRef, so
 * absent keys take the class's defaults. effective_entitlements is decoded element by element
 * through the EffectiveEntitlement adapter supplied by the given Moshi instance. toJson writes all
 * four keys in the order of options.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchasedEntitlementsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PurchasedEntitlementsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("error", "purchased",
      "effective_entitlements", "source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "error")

  /**
   * Read under the key purchased; a JSON null yields null rather than an error.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "purchased")

  private val nullableListOfEffectiveEntitlementAdapter:
      JsonAdapter<List<EffectiveEntitlement>?> =
      moshi.adapter<List<EffectiveEntitlement>?>(Types.newParameterizedType(List::class.java,
      EffectiveEntitlement::class.java), emptySet(), "effectiveEntitlements")

  /**
   * Filled lazily by the first read that has a missing key; volatile publishes the reference, and
   * threads racing on it at worst repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PurchasedEntitlementsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PurchasedEntitlementsResponse)"

  override fun fromJson(reader: JsonReader): PurchasedEntitlementsResponse {
    var error: String? = null
    var purchased: List<String>? = null
    var effectiveEntitlements: List<EffectiveEntitlement>? = null
    var source: String? = null
    // Bits 1, 2, 4 and 8 stand for error, purchased, effective_entitlements and source. Each bit
    // is cleared when its key is read, even if the value is null, so an explicit null overrides
    // the default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          purchased = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          effectiveEntitlements = nullableListOfEffectiveEntitlementAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          source = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff0 is -1 with the four low bits cleared, which means every key was present.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PurchasedEntitlementsResponse(
          error = error,
          purchased = purchased,
          effectiveEntitlements = effectiveEntitlements,
          source = source
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PurchasedEntitlementsResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Example: a body holding only error leaves mask 0xfffffffe, so purchased,
      // effective_entitlements and source use their defaults; the final null is passed for the
      // marker parameter.
      return localConstructor.newInstance(error, purchased, effectiveEntitlements, source, mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PurchasedEntitlementsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("purchased")
    nullableListOfStringAdapter.toJson(writer, value_.purchased)
    // Each element is written through the EffectiveEntitlement adapter, so that adapter's key
    // names and null handling apply inside the list.
    writer.name("effective_entitlements")
    nullableListOfEffectiveEntitlementAdapter.toJson(writer, value_.effectiveEntitlements)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
