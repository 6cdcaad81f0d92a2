/*
 * Converts the SpecialInfo fragment and its three nested types between JSON and Kotlin objects, in
 * both directions. Each adapter object pairs a fromJson, which reads keys from an already opened
 * JSON object, with a toJson, which writes names and values into an object its caller has opened.
 * The top-level adapter passes nested objects to the Synopses, Genre and Series adapters through
 * obj() and list() wrappers. It reads the Tier, Url and GenreId custom scalars through adapters
 * that customScalarAdapters supplies for those types.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.apollographql.apollo.api.missingField

public object SpecialInfoImpl_ResponseAdapter {
  public object SpecialInfo : Adapter<com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo> {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches in fromJson match on, so title is 0 and episodeNumber is 8. Reordering or inserting
     * a name without renumbering the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "tier", "imageUrl", "synopses",
        "categories", "productionYear", "genres", "series", "episodeNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo {
      // Every local starts as null so that, after the loop, fromJson can tell which keys never
      // appeared; optional fields simply stay null when their key is missing.
      var title: String? = null
      var tier: List<String>? = null
      var imageUrl: String? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Synopses? = null
      var categories: List<Category>? = null
      var productionYear: Int? = null
      var genres: List<com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Genre>? = null
      var series: com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Series? = null
      var episodeNumber: Int? = null
      // Keys are accepted in any order, and a key seen twice overwrites the earlier value. The
      // loop stops at the first selectName result outside 0..8.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike imageUrl, tier has no nullable() wrapper, so the array itself is expected to be
          // present. An empty array is accepted and becomes an empty list.
          1 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader, customScalarAdapters)
          2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // obj() runs the Synopses adapter inside the nested JSON object, so that adapter only
          // ever sees the ninety and epg keys.
          3 -> synopses = Synopses.obj().fromJson(reader, customScalarAdapters)
          4 -> categories = Category_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> productionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each element is a whole object read by the Genre adapter, so a single entry lacking
          // id, name or hubCategory fails the entire SpecialInfo, not just that entry.
          6 -> genres = Genre.obj().list().fromJson(reader, customScalarAdapters)
          // Unlike synopses, series is wrapped in nullable(), so a JSON null yields a null Series
          // instead of an error.
          7 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only tier, synopses, categories and genres are required; a missing one throws the
      // missingField exception rather than returning a partial object. Checks run after
      // the loop because keys may arrive in any order.
      if (tier == null) {
        throw missingField(reader, "tier")
      }
      // These checks run in a fixed order and stop at the first failure. If synopses and genres
      // are both absent, the exception names synopses.
      if (synopses == null) {
        throw missingField(reader, "synopses")
      }
      if (categories == null) {
        throw missingField(reader, "categories")
      }
      if (genres == null) {
        throw missingField(reader, "genres")
      }
      return com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo(
        title = title,
        tier = tier,
        imageUrl = imageUrl,
        synopses = synopses,
        categories = categories,
        productionYear = productionYear,
        genres = genres,
        series = series,
        episodeNumber = episodeNumber,
      )
    }

    /**
     * Writes every field, nulls included, in the same order as RESPONSE_NAMES. It emits only names
     * and values, so the enclosing object must already be open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tier")
      // Here the Tier adapter is requested as Any, whereas fromJson requests it as String; both
      // look up the adapter registered for Tier.type.
      customScalarAdapters.responseAdapterFor<Any>(Tier.type).list().toJson(writer,
          customScalarAdapters, value.tier)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("synopses")
      // No nullable() wrapper is used because the synopses property can never be null.
      Synopses.obj().toJson(writer, customScalarAdapters, value.synopses)
      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters,
          value.categories)

      writer.name("productionYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productionYear)
      writer.name("genres")
      Genre.obj().list().toJson(writer, customScalarAdapters,
          value.genres)

      writer.name("series")
      // A null series is written as a JSON null under the series name.
      Series.obj().nullable().toJson(writer, customScalarAdapters,
          value.series)

      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
    }
  }

  /**
   * None of its fields is required, so no missingField check follows the loop. An empty JSON
   * object yields Synopses(ninety = null, epg = null).
   */
  public object Synopses : Adapter<com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Synopses> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Synopses {
      var ninety: String? = null
      var epg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Synopses(
        ninety = ninety,
        epg = epg,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Synopses,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)
      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Unlike the Synopses and Series adapters, this adapter requires every field and reads each one
   * with a non-nullable adapter.
   */
  public object Genre : Adapter<com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "hubCategory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Genre {
      var id: String? = null
      var name: String? = null
      var hubCategory: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a GenreId custom scalar, converted by whatever adapter customScalarAdapters
          // holds for that type and kept as a String.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(GenreId.type).fromJson(reader,
            customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hubCategory = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in the order id, name, hubCategory. For example,
      // {"name":"Drama","hubCategory":true} throws missingField for id.
      if (id == null) {
        throw missingField(reader, "id")
      }
      if (name == null) {
        throw missingField(reader, "name")
      }
      if (hubCategory == null) {
        throw missingField(reader, "hubCategory")
      }
      return com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Genre(
        id = id,
        name = name,
        hubCategory = hubCategory,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Genre,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<Any>(GenreId.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hubCategory")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hubCategory)
    }
  }

  /**
   * All three fields are optional. Whether the whole object may be null is decided by the
   * nullable() wrapper the parent adapter applies, not here.
   */
  public object Series : Adapter<com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Series> {
    public val RESPONSE_NAMES: List<String> = listOf("longRunning", "fullSeries", "seriesNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Series {
      var longRunning: Boolean? = null
      var fullSeries: Boolean? = null
      var seriesNumber: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullSeries = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Series(
        longRunning = longRunning,
        fullSeries = fullSeries,
        seriesNumber = seriesNumber,
      )
    }

    /**
     * Writes all three keys even when their values are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.SpecialInfo.Series,
    ) {
      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)
      writer.name("fullSeries")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fullSeries)
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)
    }
  }
}
