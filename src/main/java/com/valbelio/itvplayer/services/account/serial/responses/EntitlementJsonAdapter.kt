/*
 * Converts Entitlement objects to and from JSON objects with the keys source, purchased and
 * failed_availability_checks, each one required and non-null. fromJson collects values into
 * nullable locals while scanning the keys. It builds the Entitlement only after the whole object
 * is consumed. Any missing value raises an error that names both the Kotlin property and the JSON
 * key. toJson writes the same three keys in the same order.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntitlementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Entitlement>() {

  private val options: JsonReader.Options = JsonReader.Options.of("source", "purchased",
      "failed_availability_checks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "source")

  /**
   * Shared by purchased and failed_availability_checks; an empty list is accepted, and only a JSON
   * null is rejected.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "purchased")

  override fun toString(): String = "GeneratedJsonAdapter(Entitlement)"

  override fun fromJson(reader: JsonReader): Entitlement {
    var source: String? = null
    var purchased: List<String>? = null
    var failedAvailabilityChecks: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with the value null fails here at once through unexpectedNull. An absent
        // key is a separate case, reported after endObject through missingProperty.
        0 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
            reader)
        1 -> purchased = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purchased",
            "purchased", reader)
        2 -> failedAvailabilityChecks = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("failedAvailabilityChecks", "failed_availability_checks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so when several keys are missing, the first of source,
    // purchased and failed_availability_checks is the one reported.
    return Entitlement(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        purchased = purchased ?: throw Util.missingProperty("purchased", "purchased", reader),
        failedAvailabilityChecks = failedAvailabilityChecks ?:
            throw Util.missingProperty("failedAvailabilityChecks", "failed_availability_checks",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Entitlement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("purchased")
    listOfStringAdapter.toJson(writer, value_.purchased)
    writer.name("failed_availability_checks")
    listOfStringAdapter.toJson(writer, value_.failedAvailabilityChecks)
    writer.endObject()
  }
}
