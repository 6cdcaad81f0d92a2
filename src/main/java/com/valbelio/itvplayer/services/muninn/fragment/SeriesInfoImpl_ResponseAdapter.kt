/*
 * Reads and writes the four nullable fields of the SeriesInfo fragment as JSON. fromJson pulls
 * values out of the current object by name and builds the model, and toJson writes all four names
 * with their values. Neither method begins or ends an object, so the enclosing adapter must place
 * the reader or writer inside one.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SeriesInfoImpl_ResponseAdapter {
  object SeriesInfo : Adapter<com.valbelio.itvplayer.services.muninn.fragment.SeriesInfo> {
    /**
     * The index of each name in this list is its branch number in fromJson, so the list order and
     * the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("longRunning", "fullSeries", "seriesNumber", "numberOfAvailableEpisodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.SeriesInfo {
      var longRunning: Boolean? = null
      var fullSeries: Boolean? = null
      var seriesNumber: Int? = null
      var numberOfAvailableEpisodes: Int? = null
      // Fields missing from the JSON stay null, and a name that appears twice keeps its last
      // value. The loop ends when selectName gives no index among RESPONSE_NAMES and the else
      // branch runs.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> fullSeries = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> numberOfAvailableEpisodes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.SeriesInfo(
        longRunning = longRunning,
        fullSeries = fullSeries,
        seriesNumber = seriesNumber,
        numberOfAvailableEpisodes = numberOfAvailableEpisodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.SeriesInfo,
    ) {
      // A null field is still written, so a null seriesNumber gives "seriesNumber": null.
      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)
      writer.name("fullSeries")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fullSeries)
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)
      writer.name("numberOfAvailableEpisodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfAvailableEpisodes)
    }
  }
}
