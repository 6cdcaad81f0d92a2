/*
 * Converts the JSON data of CategoryPageQuery into Kotlin objects and back, with one adapter
 * object for each response type. Data reads the brands and titles arrays and passes each element
 * to Brand or Title. Those adapters read __typename, then rewind so that the matching fragment
 * adapter can read the rest of the same JSON object. Array elements are wrapped with obj(true),
 * which buffers each object so the rewind can replay it. Writing follows the same path in reverse,
 * naming each field before its value.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.CategoryPageQuery
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField

object CategoryPageQuery_ResponseAdapter {
  object Data : Adapter<CategoryPageQuery.Data> {
    /**
     * selectName returns an index into this list, so 0 means brands and 1 means titles; the order
     * must stay in step with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("brands", "titles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryPageQuery.Data {
      var _brands: List<CategoryPageQuery.Brand>? = null
      var _titles: List<CategoryPageQuery.Title>? = null
      // Loops until selectName reports a name that is not in the list; if a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _brands = Brand.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _titles = Title.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both arrays are required: if either key never appeared, missingField raises an error
      // instead of returning partial data, while an empty array gives an empty list.
      return CategoryPageQuery.Data(
        brands = _brands ?: throw missingField(reader, "brands"),
        titles = _titles ?: throw missingField(reader, "titles"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryPageQuery.Data) {
      writer.name("brands")
      Brand.obj(true).list().toJson(writer, customScalarAdapters, value.brands)
      writer.name("titles")
      Title.obj(true).list().toJson(writer, customScalarAdapters, value.titles)
    }
  }

  object Brand : Adapter<CategoryPageQuery.Brand> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryPageQuery.Brand {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this brand object, so that the fragment adapter
      // reads the whole object again from its first field.
      reader.rewind()
      val categoryPageBrandFields = CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been read, so a missing __typename fails
      // here even when the fragment read succeeded.
      return CategoryPageQuery.Brand(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        categoryPageBrandFields = categoryPageBrandFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryPageQuery.Brand) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // nested under a key of their own.
      CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.toJson(writer, customScalarAdapters, value.categoryPageBrandFields)
    }
  }

  object Title : Adapter<CategoryPageQuery.Title> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryPageQuery.Title {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same rewind as in Brand; without it the fragment adapter would start after the
      // last field and find nothing to read.
      reader.rewind()
      val categoryPageTitleFields = CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.fromJson(reader, customScalarAdapters)
      return CategoryPageQuery.Title(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        categoryPageTitleFields = categoryPageTitleFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryPageQuery.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.toJson(writer, customScalarAdapters, value.categoryPageTitleFields)
    }
  }
}
