/*
 * Converts the JSON response of TitleCcidLegacyIdQuery to and from its Kotlin models, with one
 * Adapter per selected object. Data reads the titles array and passes each entry to Title, and
 * Title passes its nested brand object to Brand; toJson walks the same path. Each fromJson expects
 * the reader to be already inside its object, because the obj() wrapper used by the parent opens
 * and closes the braces. Scalar ids are read through whatever adapter customScalarAdapters holds
 * for their scalar type.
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
import com.valbelio.itvplayer.services.muninn.TitleCcidLegacyIdQuery
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId

object TitleCcidLegacyIdQuery_ResponseAdapter {
  object Title : Adapter<TitleCcidLegacyIdQuery.Title> {
    /**
     * The positions in this list are what selectName returns, so their order must match the when
     * branches in fromJson: a brand field yields 1 and lands in _brand.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "brandLegacyId",
      "brand"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleCcidLegacyIdQuery.Title {
      var _brandLegacyId: String? = null
      var _brand: TitleCcidLegacyIdQuery.Brand? = null
      // Fields are matched by name, so they may arrive in any order; the loop ends once selectName
      // returns an index not handled below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _brandLegacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _brand = Brand.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here because both properties are nullable, so an object
      // with neither field still yields a Title holding two nulls.
      return TitleCcidLegacyIdQuery.Title(
        brandLegacyId = _brandLegacyId,
        brand = _brand
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitleCcidLegacyIdQuery.Title) {
      writer.name("brandLegacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer, customScalarAdapters, value.brandLegacyId)
      writer.name("brand")
      Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
    }
  }

  object Brand : Adapter<TitleCcidLegacyIdQuery.Brand> {
    val RESPONSE_NAMES: List<String> = listOf(
      "ccid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleCcidLegacyIdQuery.Brand {
      var _ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading through nullable() lets an explicit null take the same path as an absent field,
      // and missingField then throws. Because missingField returns Nothing, the compiler also
      // treats _ccid as non-null in the constructor below.
      if (_ccid == null) missingField(reader, "ccid")
      return TitleCcidLegacyIdQuery.Brand(
        ccid = _ccid
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitleCcidLegacyIdQuery.Brand) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
    }
  }

  object Data : Adapter<TitleCcidLegacyIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "titles"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TitleCcidLegacyIdQuery.Data {
      var _titles: List<TitleCcidLegacyIdQuery.Title?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is wrapped in nullable(), so a null entry in the titles array becomes a
          // null list item. The array itself is required by the check below.
          0 -> _titles = Title.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_titles == null) missingField(reader, "titles")
      return TitleCcidLegacyIdQuery.Data(
        titles = _titles
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TitleCcidLegacyIdQuery.Data) {
      writer.name("titles")
      Title.obj().nullable().list().toJson(writer, customScalarAdapters, value.titles)
    }
  }
}
