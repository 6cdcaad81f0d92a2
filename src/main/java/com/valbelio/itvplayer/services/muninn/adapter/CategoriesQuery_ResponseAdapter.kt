package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.CategoriesQuery
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.apollographql.apollo.api.missingField

// @generated
@Suppress("RedundantVisibilityModifier")
public object CategoriesQuery_ResponseAdapter {
  // @generated
  @Suppress("RedundantVisibilityModifier")
  public object Data : Adapter<CategoriesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "genres"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CategoriesQuery.Data {
      var genres: List<CategoriesQuery.Genre>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> genres =
              Genre.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CategoriesQuery.Data(
        genres = genres ?: throw missingField(reader, "genres")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesQuery.Data
    ) {
      writer.name("genres")
      Genre.obj().list().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  // @generated
  @Suppress("RedundantVisibilityModifier")
  public object Genre : Adapter<CategoriesQuery.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "id"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CategoriesQuery.Genre {
      var name: String? = null
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = customScalarAdapters.responseAdapterFor<String>(GenreId.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CategoriesQuery.Genre(
        name = name ?: throw missingField(reader, "name"),
        id = id ?: throw missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CategoriesQuery.Genre
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GenreId.type).toJson(writer,
          customScalarAdapters, value.id)
    }
  }
}
