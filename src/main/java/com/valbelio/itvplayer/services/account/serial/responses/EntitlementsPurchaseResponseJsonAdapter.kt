/*
 * Converts EntitlementsPurchaseResponse to and from JSON with Moshi, mapping the JSON name
 * effective_entitlements to the effectiveEntitlements property. fromJson matches each name against
 * options and hands the value to one of three nested adapters built once from the given Moshi. It
 * also records in a bit mask which fields appeared. When any field is missing, the object is built
 * through the Kotlin defaults constructor, which is looked up once by reflection and cached in
 * constructorRef.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EntitlementsPurchaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntitlementsPurchaseResponse>() {

    /**
     * The index order here fixes the when branches in fromJson: 0 is error, 1 purchased, 2
     * effective_entitlements and 3 source.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "error",
        "purchased",
        "effective_entitlements",
        "source"
    )

    /**
     * Shared by error and source, which are both nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "error"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "purchased"
    )

    private val nullableListOfEffectiveEntitlementAdapter: JsonAdapter<List<EffectiveEntitlement>?>
    = moshi.adapter(
        Types.newParameterizedType(List::class.java, EffectiveEntitlement::class.java), emptySet(),
        "effectiveEntitlements"
    )

    override fun toString(): String = "GeneratedJsonAdapter(EntitlementsPurchaseResponse)"

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first misses
     * may each look it up, and the later write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<EntitlementsPurchaseResponse>? =
        null

    override fun fromJson(reader: JsonReader): EntitlementsPurchaseResponse {
        // A set bit tells the defaults constructor to use that property's default; -1 starts with
        // all four set, and reading a name clears its bit, so an explicit JSON null still counts
        // as present.
        var mask0 = -1
        var error: String? = null
        var purchased: List<String>? = null
        var effectiveEntitlements: List<EffectiveEntitlement>? = null
        var source: String? = null
        reader.beginObject()
        // A repeated name overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    purchased = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    effectiveEntitlements = nullableListOfEffectiveEntitlementAdapter.fromJson(
                        reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four names were read. For example,
        // only error and source present gives -1 & ~1 & ~8 = -10, so the else path defaults
        // purchased and effectiveEntitlements.
        return if (mask0 == -16) {
            EntitlementsPurchaseResponse(
                error = error,
                purchased = purchased,
                effectiveEntitlements = effectiveEntitlements,
                source = source
            )
        } else {
            // Matches the Kotlin defaults constructor: the four properties, then the int mask and
            // a marker parameter, which is passed as null below.
            val localConstructor: Constructor<EntitlementsPurchaseResponse> =
                this.constructorRef ?:
                EntitlementsPurchaseResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                error,
                purchased,
                effectiveEntitlements,
                source,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four names in the same order as options; whether null values show up in the
     * output is left to the writer and adapters.
     */
    override fun toJson(writer: JsonWriter, value_: EntitlementsPurchaseResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("purchased")
        nullableListOfStringAdapter.toJson(writer, value_.purchased)
        writer.name("effective_entitlements")
        nullableListOfEffectiveEntitlementAdapter.toJson(writer, value_.effectiveEntitlements)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
