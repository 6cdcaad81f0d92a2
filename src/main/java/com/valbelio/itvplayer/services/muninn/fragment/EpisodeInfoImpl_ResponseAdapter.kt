/*
 * Converts episode fragment JSON to and from EpisodeInfo objects with Apollo's streaming
 * JsonReader and JsonWriter. The outer adapter reads fields by name and hands the series object to
 * the Series adapter. That adapter reads only the typename, then rewinds so the SeriesInfo adapter
 * can parse the same object. Writing mirrors this: Series emits its typename, then SeriesInfo adds
 * its fields to the same object.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.Tier

object EpisodeInfoImpl_ResponseAdapter {

  object EpisodeInfo : Adapter<com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo> {
    /**
     * The index in this list is what selectName returns, so the when branches below depend on this
     * order.
     */
    val RESPONSE_NAMES: List<String> = listOf("series", "episodeNumber", "tier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo {
      var series: com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo.Series? = null
      var episodeNumber: Int? = null
      var tier: List<String>? = null
      while(true) {
        // Fields may arrive in any order, and any result other than 0 to 2 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the series object so the Series adapter can rewind it, and
          // nullable() lets a JSON null leave series null.
          0 -> series = Series.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Tier is a custom scalar, so its adapter is looked up in customScalarAdapters rather
          // than fixed, and list() applies it to each element.
          2 -> tier =
              customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo(
        series = series,
        episodeNumber = episodeNumber,
        tier = tier ?: missingField(reader, "tier")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo
    ) {
      writer.name("series")
      Series.obj(true).nullable().toJson(writer, customScalarAdapters, value.series)
      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer, customScalarAdapters, value.tier)
    }
  }

  object Series : Adapter<com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo.Series> {
    /**
     * Only __typename is matched here, and the SeriesInfo adapter reads the remaining fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo.Series {
      var typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // the SeriesInfo fragment reads the same object again from its start
      reader.rewind()
      val seriesInfo = SeriesInfoImpl_ResponseAdapter.SeriesInfo.fromJson(reader, customScalarAdapters)
      return com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo.Series(
        __typename = typename ?: missingField(reader, "__typename"),
        seriesInfo = seriesInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.EpisodeInfo.Series
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before this, so SeriesInfo's fields land in the same JSON object
      // as __typename, matching the rewind in fromJson.
      SeriesInfoImpl_ResponseAdapter.SeriesInfo.toJson(writer, customScalarAdapters, value.seriesInfo)
    }
  }
}
