/*
 * Maps the TitlesOrBrandByCCIdOrLegacyQuery response to and from Kotlin models, with one Adapter
 * per selected object. Data reads four required arrays and passes each element to its matching
 * adapter. The two title adapters in turn pass their optional brand object to Brand or Brand1.
 * Every object here requires ccid, which is read through the adapter that customScalarAdapters
 * holds for the CCId scalar. Each fromJson assumes the reader is already inside its object,
 * because the parent's obj() wrapper opens and closes it, and toJson likewise writes only the
 * fields.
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
import com.valbelio.itvplayer.services.muninn.TitlesOrBrandByCCIdOrLegacyQuery
import com.valbelio.itvplayer.services.muninn.type.CCId

object TitlesOrBrandByCCIdOrLegacyQuery_ResponseAdapter {
  /**
   * Reads one element of maybeTitleLegacy. Its brand is a Brand1, a type separate from the Brand
   * used by MaybeTitleCCId even though both carry only ccid, so each title adapter must keep its
   * own brand adapter.
   */
  object MaybeTitleLegacy : Adapter<TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleLegacy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid",
      "brand"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleLegacy {
      var _ccid: String? = null
      var _brand: TitlesOrBrandByCCIdOrLegacyQuery.Brand1? = null
      // Each selectName result is an index into RESPONSE_NAMES: 0 fills _ccid, 1 fills _brand, and
      // any other result ends the loop. The list order and the branches must therefore change
      // together.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _brand = Brand1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading with nullable() lets a JSON null for ccid fall through to here just like an absent
      // field. missingField then throws instead of building a model, and its Nothing return lets
      // _ccid pass as non-null to the constructor.
      if (_ccid == null) missingField(reader, "ccid")
      return TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleLegacy(
        ccid = _ccid,
        brand = _brand
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleLegacy) {
      writer.name("ccid")
      // Writes ccid with the non-null adapter, since the model field is required. Brand below
      // keeps nullable() and writes null when it is absent.
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
      writer.name("brand")
      Brand1.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }
  }

  /**
   * Builds Brand1, the brand nested in MaybeTitleLegacy. Its parsing matches Brand field for field
   * and differs only in the model type it returns.
   */
  object Brand1 : Adapter<TitlesOrBrandByCCIdOrLegacyQuery.Brand1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitlesOrBrandByCCIdOrLegacyQuery.Brand1 {
      var _ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_ccid == null) missingField(reader, "ccid")
      return TitlesOrBrandByCCIdOrLegacyQuery.Brand1(
        ccid = _ccid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitlesOrBrandByCCIdOrLegacyQuery.Brand1) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
    }
  }

  object MaybeTitleCCId : Adapter<TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleCCId> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid",
      "brand"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleCCId {
      var _ccid: String? = null
      var _brand: TitlesOrBrandByCCIdOrLegacyQuery.Brand? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // Brand may be absent or null; either way _brand stays null, and unlike ccid no check
          // follows.
          1 -> _brand = Brand.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_ccid == null) missingField(reader, "ccid")
      return TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleCCId(
        ccid = _ccid,
        brand = _brand
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleCCId) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
      writer.name("brand")
      Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }
  }

  object Brand : Adapter<TitlesOrBrandByCCIdOrLegacyQuery.Brand> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitlesOrBrandByCCIdOrLegacyQuery.Brand {
      var _ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_ccid == null) missingField(reader, "ccid")
      return TitlesOrBrandByCCIdOrLegacyQuery.Brand(
        ccid = _ccid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitlesOrBrandByCCIdOrLegacyQuery.Brand) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
    }
  }

  /**
   * Reads each element of maybeBrandLegacy, which carries only ccid and, unlike the title
   * elements, no nested brand.
   */
  object MaybeBrandLegacy : Adapter<TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandLegacy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandLegacy {
      var _ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_ccid == null) missingField(reader, "ccid")
      return TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandLegacy(
        ccid = _ccid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandLegacy) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
    }
  }

  /**
   * Parses the same way as MaybeBrandLegacy but produces MaybeBrandCCId for the maybeBrandCCId
   * array.
   */
  object MaybeBrandCCId : Adapter<TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandCCId> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandCCId {
      var _ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_ccid == null) missingField(reader, "ccid")
      return TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandCCId(
        ccid = _ccid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandCCId) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
    }
  }

  object Data : Adapter<TitlesOrBrandByCCIdOrLegacyQuery.Data> {
    /**
     * These are the four root fields; selectName returns 0 to 3 in this order, matching the
     * branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "maybeTitleCCId",
      "maybeTitleLegacy",
      "maybeBrandCCId",
      "maybeBrandLegacy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitlesOrBrandByCCIdOrLegacyQuery.Data {
      var _maybeTitleCCId: List<TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleCCId>? = null
      var _maybeTitleLegacy: List<TitlesOrBrandByCCIdOrLegacyQuery.MaybeTitleLegacy>? = null
      var _maybeBrandCCId: List<TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandCCId>? = null
      var _maybeBrandLegacy: List<TitlesOrBrandByCCIdOrLegacyQuery.MaybeBrandLegacy>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Elements are not wrapped in nullable(), so every array entry must be an object, and
          // each is parsed by its own adapter. Only the absence of a whole array is checked below.
          0 -> _maybeTitleCCId = MaybeTitleCCId.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _maybeTitleLegacy = MaybeTitleLegacy.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _maybeBrandCCId = MaybeBrandCCId.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _maybeBrandLegacy = MaybeBrandLegacy.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, and the first missing field throws. For example, a response
      // carrying only maybeTitleCCId and maybeBrandCCId fails on maybeTitleLegacy and never
      // reaches the maybeBrandLegacy check.
      if (_maybeTitleCCId == null) missingField(reader, "maybeTitleCCId")
      if (_maybeTitleLegacy == null) missingField(reader, "maybeTitleLegacy")
      if (_maybeBrandCCId == null) missingField(reader, "maybeBrandCCId")
      if (_maybeBrandLegacy == null) missingField(reader, "maybeBrandLegacy")
      return TitlesOrBrandByCCIdOrLegacyQuery.Data(
        maybeTitleCCId = _maybeTitleCCId,
        maybeTitleLegacy = _maybeTitleLegacy,
        maybeBrandCCId = _maybeBrandCCId,
        maybeBrandLegacy = _maybeBrandLegacy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitlesOrBrandByCCIdOrLegacyQuery.Data) {
      // Writes the four arrays in a fixed order, whatever order they were read in; an empty list
      // is written as an empty array.
      writer.name("maybeTitleCCId")
      MaybeTitleCCId.obj().list().toJson(writer, customScalarAdapters, value.maybeTitleCCId)
      writer.name("maybeTitleLegacy")
      MaybeTitleLegacy.obj().list().toJson(writer, customScalarAdapters, value.maybeTitleLegacy)
      writer.name("maybeBrandCCId")
      MaybeBrandCCId.obj().list().toJson(writer, customScalarAdapters, value.maybeBrandCCId)
      writer.name("maybeBrandLegacy")
      MaybeBrandLegacy.obj().list().toJson(writer, customScalarAdapters, value.maybeBrandLegacy)
    }
  }
}
