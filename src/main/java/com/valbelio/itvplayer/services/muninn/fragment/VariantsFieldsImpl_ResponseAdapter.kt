/*
 * Converts the variants fragment between JSON and its Kotlin model in both directions. The outer
 * adapter reads or writes the variants array and hands each element to the Variant adapter, which
 * reads or writes its features array through Feature_ResponseAdapter. Each adapter has its own
 * RESPONSE_NAMES list, and a required field missing from the input makes fromJson throw instead of
 * returning a partial object.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.Feature
import com.valbelio.itvplayer.services.muninn.type.adapter.Feature_ResponseAdapter
import com.apollographql.apollo.api.missingField

object VariantsFieldsImpl_ResponseAdapter {
  object VariantsFields : Adapter<com.valbelio.itvplayer.services.muninn.fragment.VariantsFields> {
    /**
     * selectName returns a position in this list, so the 0 branch in fromJson depends on
     * "variants" staying at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "variants"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbelio.itvplayer.services.muninn.fragment.VariantsFields {
      var _variants: List<com.valbelio.itvplayer.services.muninn.fragment.VariantsFields.Variant>? = null

      // Any selectName result other than 0 ends the loop. If "variants" appears twice, the later
      // array replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Variant.obj() wraps the element adapter, so each array item's braces are opened and
          // closed around Variant.fromJson.
          0 -> _variants = Variant.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An input with no variants key leaves _variants null and throws missingField; it is not
      // defaulted to an empty list.
      return com.valbelio.itvplayer.services.muninn.fragment.VariantsFields(
        variants = _variants ?: throw missingField(reader, "variants")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.valbelio.itvplayer.services.muninn.fragment.VariantsFields) {
      // No beginObject is written here, so the caller must already have opened the enclosing
      // object.
      writer.name("variants")
      Variant.obj().list().toJson(writer, customScalarAdapters, value.variants)
    }
  }

  object Variant : Adapter<com.valbelio.itvplayer.services.muninn.fragment.VariantsFields.Variant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "features"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbelio.itvplayer.services.muninn.fragment.VariantsFields.Variant
        {
      var _features: List<Feature>? = null

      // The loop has the same shape as the one above: only index 0, "features", is stored, and any
      // other result stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _features = Feature_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.VariantsFields.Variant(
        features = _features ?: throw missingField(reader, "features")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.VariantsFields.Variant,
    ) {
      // Only the name/value pair is written; the surrounding braces come from the obj() wrapper
      // applied by the parent adapter.
      writer.name("features")
      Feature_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.features)
    }
  }
}
