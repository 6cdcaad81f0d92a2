/*
 * Converts a GraphQL Series selection into a Kotlin value and writes it back out. The reader-based
 * invoke in the companion reads five fields in RESPONSE_FIELDS order, and marshaller writes them
 * using the same indices. Because of that, the array, the reader, the writer and
 * FRAGMENT_DEFINITION's field list must all stay aligned when a field is added or reordered.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SeriesInfo(
  val __typename: String = "Series",
  val longRunning: Boolean?,
  val fullSeries: Boolean?,
  val seriesNumber: Int?,
  val numberOfAvailableEpisodes: Int?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller =
      ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
        writer.writeBoolean(RESPONSE_FIELDS[2], fullSeries)
        writer.writeInt(RESPONSE_FIELDS[3], seriesNumber)
        writer.writeInt(RESPONSE_FIELDS[4], numberOfAvailableEpisodes)
      }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment SeriesInfo on Series {
  |  __typename
  |  longRunning
  |  fullSeries
  |  seriesNumber
  |  numberOfAvailableEpisodes
  |}
  """.trimMargin()

    /**
     * Only __typename is declared non-null (fourth argument false), which is why invoke asserts it
     * with !!; the other four fields may be absent and stay null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> =
        arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("longRunning", "longRunning", null, true, null),
            ResponseField.forBoolean("fullSeries", "fullSeries", null, true, null),
            ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
            ResponseField.forInt("numberOfAvailableEpisodes", "numberOfAvailableEpisodes", null, true,
                null))

    operator fun invoke(reader: ResponseReader): SeriesInfo = SeriesInfo(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readBoolean(RESPONSE_FIELDS[1]),
        reader.readBoolean(RESPONSE_FIELDS[2]),
        reader.readInt(RESPONSE_FIELDS[3]),
        reader.readInt(RESPONSE_FIELDS[4])
    )

    /**
     * Wraps invoke so Apollo can parse this fragment wherever a ResponseFieldMapper is expected.
     */
    fun Mapper(): ResponseFieldMapper<SeriesInfo> =
        ResponseFieldMapper { invoke(it) }
  }
}
