/*
 * Converts the JSON of the FilmInfo fragment to and from its Kotlin data classes for the Apollo
 * runtime. FilmInfo.fromJson reads __typename first. When the typename matches Film, it rewinds
 * the reader and hands the same object to OnFilm, which reads the film fields and delegates nested
 * objects to Synopses and Genre. Each fromJson collects fields into local nullable variables and
 * stops at the first index it does not handle. It then throws for any required field left unset.
 * Each toJson writes the same names back in RESPONSE_NAMES order, with OnFilm's fields written
 * into the same object as __typename.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

/**
 * A compiled [com.apollographql.apollo.api.Fragment] adapter
 */
object FilmInfoImpl_ResponseAdapter {
  /**
   * Top-level adapter; the typed film fields sit in onFilm, which stays null when the object is
   * not a Film.
   */
  object FilmInfo : Adapter<com.valbelio.itvplayer.services.muninn.fragment.FilmInfo> {
    /**
     * Only __typename is read here; the film fields are read by OnFilm after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.FilmInfo {
      var _typename: String? = null
      var onFilm: com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.OnFilm? = null

      // selectName gives the index of the current name within RESPONSE_NAMES; index 0 reads
      // __typename and any other result ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the type condition cannot be checked, so a missing key throws an
      // IllegalStateException instead of yielding a partial fragment.
      if (_typename == null) {
        error("__typename was not found")
      }

      // True only when _typename is among the listed possible types, here just "Film": "Film"
      // leads to parsing OnFilm, while any other typename leaves onFilm null.
      if (possibleTypes("Film").evaluate(customScalarAdapters.falseVariables,
          _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed part of the object, so the reader is moved back to
        // its start and OnFilm scans the same object for its own names.
        reader.rewind()
        onFilm = OnFilm.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.FilmInfo(_typename, onFilm)
    }


    /**
     * Emits no beginObject or endObject itself, so the caller must open and close the surrounding
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.FilmInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // OnFilm's fields are written flat after __typename, so a Film serialises as one object; a
      // null onFilm writes only __typename.
      if (value.onFilm != null) {
        OnFilm.toJson(writer, customScalarAdapters, value.onFilm)
      }
    }
  }

  /**
   * Reads the film-specific fields from the rewound object; title, imageUrl and productionYear may
   * be absent or null, while tier, synopses, categories and genres are required.
   */
  object OnFilm : Adapter<com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.OnFilm> {
    val RESPONSE_NAMES: List<String> = listOf("title", "tier", "imageUrl", "synopses",
        "categories", "productionYear", "genres")

    /**
     * Fields may appear in any order; each is stored when selectName matches it, and a field that
     * never appears keeps its null start value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.OnFilm {
      var title: String? = null
      var tier: List<String?>? = null
      var imageUrl: String? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Synopses? = null
      var categories: List<Category?>? = null
      var productionYear: Int? = null
      var genres: List<com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Genre?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list must be present but its elements may be null; each element goes through
          // whatever adapter is registered for the Tier custom scalar.
          1 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).nullable().list().fromJson(reader, customScalarAdapters)
          2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // obj() wraps Synopses so the nested JSON object is opened and closed around its fields;
          // it is not wrapped in nullable(), unlike the Genre elements.
          3 -> synopses = Synopses.obj().fromJson(reader, customScalarAdapters)
          // Each element is decoded by Category_ResponseAdapter and may be null; the list itself
          // may not.
          4 -> categories = Category_ResponseAdapter.nullable().list().fromJson(reader, customScalarAdapters)
          5 -> productionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each genre element is a nested object read by Genre, and a null element is kept as
          // null in the list.
          6 -> genres = Genre.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked after the loop, so a response without, for example, "genres"
      // throws through missingField instead of building an OnFilm with a null list; the checks run
      // in this order, so when several are absent only the first is reported.
      if (tier == null) {
        throw missingField(reader, "tier")
      }

      if (synopses == null) {
        throw missingField(reader, "synopses")
      }

      if (categories == null) {
        throw missingField(reader, "categories")
      }

      if (genres == null) {
        throw missingField(reader, "genres")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.OnFilm(title, tier, imageUrl,
          synopses, categories, productionYear, genres)
    }

    /**
     * Writes every field, including null ones, in RESPONSE_NAMES order, using the same adapter
     * chosen for each field in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.OnFilm,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).nullable().list().toJson(writer, customScalarAdapters, value.tier)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("synopses")
      Synopses.obj().toJson(writer, customScalarAdapters, value.synopses)

      writer.name("categories")
      Category_ResponseAdapter.nullable().list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("productionYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productionYear)

      writer.name("genres")
      Genre.obj().nullable().list().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Reads the nested synopses object; neither field is required, so an empty object yields
   * Synopses(null, null).
   */
  object Synopses : Adapter<com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Synopses> {
    val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Synopses {
      var ninety: String? = null
      var epg: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Synopses(ninety, epg)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Synopses,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)

      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Reads one genre object; unlike Synopses, all three fields are required.
   */
  object Genre : Adapter<com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Genre> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "hubCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Genre {
      var id: String? = null
      var name: String? = null
      var hubCategory: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id passes through the adapter registered for the GenreId custom scalar, without a
          // nullable() wrapper.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GenreId.type).fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hubCategory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any of id, name or hubCategory left unset throws through missingField, so a single
      // incomplete genre fails the whole FilmInfo parse.
      if (id == null) {
        throw missingField(reader, "id")
      }

      if (name == null) {
        throw missingField(reader, "name")
      }

      if (hubCategory == null) {
        throw missingField(reader, "hubCategory")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Genre(id, name, hubCategory)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.FilmInfo.Genre,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(GenreId.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("hubCategory")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hubCategory)
    }
  }
}
