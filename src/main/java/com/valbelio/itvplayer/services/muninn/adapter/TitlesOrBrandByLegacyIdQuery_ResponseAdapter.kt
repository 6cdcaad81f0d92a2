/*
 * Turns the JSON response of TitlesOrBrandByLegacyIdQuery into its typed Data object and back,
 * with one adapter object per selection level. Data.fromJson reads three top-level lists and hands
 * each element to MaybeTitleLegacy, MaybeTitleBrandLegacy or MaybeBrandLegacy. Two of those in
 * turn hand a nested brand object to Brand or Brand1. Every ccid goes through whatever adapter
 * customScalarAdapters holds for the CCId scalar, so the same registry is needed in both
 * directions. Each adapter pairs its fromJson with a RESPONSE_NAMES list whose positions are the
 * numbers matched in its when branches.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.type.CCId

object TitlesOrBrandByLegacyIdQuery_ResponseAdapter {

  /**
   * Reads the root object. The three lists are required, but their elements may be null, because
   * each element adapter is wrapped in nullable() before list().
   */
  object Data : Adapter<TitlesOrBrandByLegacyIdQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TitlesOrBrandByLegacyIdQuery.Data {
      // A field that never appears in the JSON leaves its variable null, which is how absence is
      // detected after the loop.
      var maybeTitleLegacy: List<TitlesOrBrandByLegacyIdQuery.MaybeTitleLegacy?>? = null
      var maybeTitleBrandLegacy: List<TitlesOrBrandByLegacyIdQuery.MaybeTitleBrandLegacy?>? = null
      var maybeBrandLegacy: List<TitlesOrBrandByLegacyIdQuery.MaybeBrandLegacy?>? = null
      while (true) {
        // selectName gives the position of the field name in RESPONSE_NAMES, so fields are
        // accepted in any order, and any other result ends the loop. A repeated field simply
        // overwrites the earlier value. For example,
        // {"maybeBrandLegacy":[...],"maybeTitleLegacy":[...]} selects 2 and then 0, leaving
        // maybeTitleBrandLegacy null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maybeTitleLegacy =
              MaybeTitleLegacy.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> maybeTitleBrandLegacy =
              MaybeTitleBrandLegacy.obj().nullable().list().fromJson(reader, customScalarAdapters)
          2 -> maybeBrandLegacy =
              MaybeBrandLegacy.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so it throws instead of building Data when any of the three
      // lists was absent. In the example above, it fails on maybeTitleBrandLegacy.
      return TitlesOrBrandByLegacyIdQuery.Data(
        maybeTitleLegacy = maybeTitleLegacy ?: missingField(reader, "maybeTitleLegacy"),
        maybeTitleBrandLegacy = maybeTitleBrandLegacy ?: missingField(reader, "maybeTitleBrandLegacy"),
        maybeBrandLegacy = maybeBrandLegacy ?: missingField(reader, "maybeBrandLegacy")
      )
    }

    /**
     * Writes only the fields, not the enclosing braces, in the same order as RESPONSE_NAMES, so
     * the caller must already have opened the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TitlesOrBrandByLegacyIdQuery.Data
    ) {
      writer.name("maybeTitleLegacy")
      MaybeTitleLegacy.obj().nullable().list().toJson(writer, customScalarAdapters, value.maybeTitleLegacy)
      writer.name("maybeTitleBrandLegacy")
      MaybeTitleBrandLegacy.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.maybeTitleBrandLegacy)
      writer.name("maybeBrandLegacy")
      MaybeBrandLegacy.obj().nullable().list().toJson(writer, customScalarAdapters, value.maybeBrandLegacy)
    }

    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without changing the when branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("maybeTitleLegacy", "maybeTitleBrandLegacy",
        "maybeBrandLegacy")
  }

  /**
   * Reads one element of maybeTitleLegacy. Only ccid is required, and a missing or JSON null brand
   * leaves brand null without error.
   */
  object MaybeTitleLegacy : Adapter<TitlesOrBrandByLegacyIdQuery.MaybeTitleLegacy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TitlesOrBrandByLegacyIdQuery.MaybeTitleLegacy {
      var ccid: String? = null
      var brand: TitlesOrBrandByLegacyIdQuery.Brand? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ccid is decoded as a String by the adapter registered for CCId.type, not by a plain
          // string adapter.
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          1 -> brand = Brand.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TitlesOrBrandByLegacyIdQuery.MaybeTitleLegacy(
        ccid = ccid ?: missingField(reader, "ccid"),
        brand = brand
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TitlesOrBrandByLegacyIdQuery.MaybeTitleLegacy
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type)
          .toJson(writer, customScalarAdapters, value.ccid)
      writer.name("brand")
      Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }

    val RESPONSE_NAMES: List<String> = listOf("ccid", "brand")
  }

  /**
   * Reads the brand nested in a MaybeTitleLegacy element with the same ccid handling, and an
   * object without ccid throws via missingField.
   */
  object Brand : Adapter<TitlesOrBrandByLegacyIdQuery.Brand> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TitlesOrBrandByLegacyIdQuery.Brand {
      var ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TitlesOrBrandByLegacyIdQuery.Brand(
        ccid = ccid ?: missingField(reader, "ccid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TitlesOrBrandByLegacyIdQuery.Brand
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type)
          .toJson(writer, customScalarAdapters, value.ccid)
    }

    val RESPONSE_NAMES: List<String> = listOf("ccid")
  }

  /**
   * Has the same two-field shape as MaybeTitleLegacy, but its brand is the distinct type Brand1
   * and must be read with the Brand1 adapter, not Brand.
   */
  object MaybeTitleBrandLegacy : Adapter<TitlesOrBrandByLegacyIdQuery.MaybeTitleBrandLegacy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TitlesOrBrandByLegacyIdQuery.MaybeTitleBrandLegacy {
      var ccid: String? = null
      var brand: TitlesOrBrandByLegacyIdQuery.Brand1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          1 -> brand = Brand1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TitlesOrBrandByLegacyIdQuery.MaybeTitleBrandLegacy(
        ccid = ccid ?: missingField(reader, "ccid"),
        brand = brand
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TitlesOrBrandByLegacyIdQuery.MaybeTitleBrandLegacy
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type)
          .toJson(writer, customScalarAdapters, value.ccid)
      writer.name("brand")
      Brand1.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }

    val RESPONSE_NAMES: List<String> = listOf("ccid", "brand")
  }

  /**
   * Mirrors Brand for Brand1 values, and edits to one of the two do not carry over to the other.
   */
  object Brand1 : Adapter<TitlesOrBrandByLegacyIdQuery.Brand1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TitlesOrBrandByLegacyIdQuery.Brand1 {
      var ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TitlesOrBrandByLegacyIdQuery.Brand1(
        ccid = ccid ?: missingField(reader, "ccid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TitlesOrBrandByLegacyIdQuery.Brand1
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type)
          .toJson(writer, customScalarAdapters, value.ccid)
    }

    val RESPONSE_NAMES: List<String> = listOf("ccid")
  }

  /**
   * Reads one element of maybeBrandLegacy, which carries only the required ccid and no nested
   * brand.
   */
  object MaybeBrandLegacy : Adapter<TitlesOrBrandByLegacyIdQuery.MaybeBrandLegacy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TitlesOrBrandByLegacyIdQuery.MaybeBrandLegacy {
      var ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TitlesOrBrandByLegacyIdQuery.MaybeBrandLegacy(
        ccid = ccid ?: missingField(reader, "ccid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TitlesOrBrandByLegacyIdQuery.MaybeBrandLegacy
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type)
          .toJson(writer, customScalarAdapters, value.ccid)
    }

    val RESPONSE_NAMES: List<String> = listOf("ccid")
  }
}
