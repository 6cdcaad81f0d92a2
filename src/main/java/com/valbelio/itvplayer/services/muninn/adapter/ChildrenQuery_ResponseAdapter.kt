/*
 * Maps the JSON data of ChildrenQuery to Kotlin objects and back. Data requires a brands array and
 * reads each element with the Brand adapter, buffered by obj(true). Brand reads __typename and
 * rewinds to the start of the object. It then lets the BrandItemFields fragment adapter read that
 * same object for its own fields. Writing puts __typename first and the fragment's fields after
 * it, in the same object.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.ChildrenQuery
import com.valbelio.itvplayer.services.muninn.fragment.BrandItemFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField

object ChildrenQuery_ResponseAdapter {
  object Data : Adapter<ChildrenQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("brands")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildrenQuery.Data {
      var _brands: List<ChildrenQuery.Brand>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through obj(true), which buffers the object so that Brand's
          // rewind can replay it.
          0 -> _brands = Brand.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent brands key throws through missingField, while an empty array yields an empty
      // list.
      return ChildrenQuery.Data(
        brands = _brands ?: throw missingField(reader, "brands")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildrenQuery.Data) {
      writer.name("brands")
      Brand.obj(true).list().toJson(writer, customScalarAdapters, value.brands)
    }
  }

  object Brand : Adapter<ChildrenQuery.Brand> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildrenQuery.Brand {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the brand object, so the fragment adapter reads it from the
      // beginning, including __typename if its selection asks for it.
      reader.rewind()
      val brandItemFields = BrandItemFieldsImpl_ResponseAdapter.BrandItemFields.fromJson(reader, customScalarAdapters)
      return ChildrenQuery.Brand(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        brandItemFields = brandItemFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildrenQuery.Brand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that already holds __typename, not under a
      // separate key.
      BrandItemFieldsImpl_ResponseAdapter.BrandItemFields.toJson(writer, customScalarAdapters, value.brandItemFields)
    }
  }
}
