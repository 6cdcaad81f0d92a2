package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.BritishSignLanguageCategoryPageQuery
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageBrandFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.fragment.CategoryPageTitleFieldsImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField

// @generated
@Suppress("RedundantVisibilityModifier")
public object BritishSignLanguageCategoryPageQuery_ResponseAdapter {
  // @generated
  @Suppress("RedundantVisibilityModifier")
  public object Brand : Adapter<BritishSignLanguageCategoryPageQuery.Brand> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BritishSignLanguageCategoryPageQuery.Brand {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val categoryPageBrandFields = CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.fromJson(reader,
          customScalarAdapters)
      return BritishSignLanguageCategoryPageQuery.Brand(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        categoryPageBrandFields = categoryPageBrandFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BritishSignLanguageCategoryPageQuery.Brand
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CategoryPageBrandFieldsImpl_ResponseAdapter.CategoryPageBrandFields.toJson(writer,
          customScalarAdapters, value.categoryPageBrandFields)
    }
  }

  // @generated
  @Suppress("RedundantVisibilityModifier")
  public object Data : Adapter<BritishSignLanguageCategoryPageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "brands",
      "titles"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BritishSignLanguageCategoryPageQuery.Data {
      var brands: List<BritishSignLanguageCategoryPageQuery.Brand>? = null
      var titles: List<BritishSignLanguageCategoryPageQuery.Title>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> brands =
              Brand.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> titles =
              Title.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return BritishSignLanguageCategoryPageQuery.Data(
        brands = brands ?: throw missingField(reader, "brands"),
        titles = titles ?: throw missingField(reader, "titles")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BritishSignLanguageCategoryPageQuery.Data
    ) {
      writer.name("brands")
      Brand.obj(true).list().toJson(writer, customScalarAdapters,
          value.brands)

      writer.name("titles")
      Title.obj(true).list().toJson(writer, customScalarAdapters,
          value.titles)
    }
  }

  // @generated
  @Suppress("RedundantVisibilityModifier")
  public object Title : Adapter<BritishSignLanguageCategoryPageQuery.Title> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): BritishSignLanguageCategoryPageQuery.Title {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val categoryPageTitleFields = CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.fromJson(reader,
          customScalarAdapters)
      return BritishSignLanguageCategoryPageQuery.Title(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        categoryPageTitleFields = categoryPageTitleFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BritishSignLanguageCategoryPageQuery.Title
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CategoryPageTitleFieldsImpl_ResponseAdapter.CategoryPageTitleFields.toJson(writer,
          customScalarAdapters, value.categoryPageTitleFields)
    }
  }
}
