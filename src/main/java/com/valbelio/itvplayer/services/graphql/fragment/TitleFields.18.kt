package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.ChannelId

/*
 * Nested fragment value types for genre, channel and series-number data,
 * each with its response field list, marshaller and mapper.
 */
data class TitleFields(
  val __typename: String
) : GraphqlFragment {
  /**
   * The default __typename only applies when built in code; invoke always uses the value from the
   * response.
   */
  data class Genre2(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      /**
       * Order matters: marshaller and invoke pick fields by index, so 0 must stay __typename and 1
       * must stay name.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Each call returns a new mapper that hands the reader to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Genre2> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Genre2 = reader.run {
        // Both fields are declared non-optional, so the !! throws a NullPointerException if the
        // response lacks either one.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Genre2(
          __typename = __typename,
          name = name
        )
      }
    }
  }

  data class Channel4(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes rawValue so the channel goes back out as the same string that invoke reads in.
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel4> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Channel4 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The enum field arrives as its raw string and is converted with ChannelId.safeValueOf; a
        // missing value fails at the !! before any conversion happens.
        val name = ChannelId.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        Channel4(
          __typename = __typename,
          name = name
        )
      }
    }
  }

  data class EarliestAvailableSeries2(
    val __typename: String = "Series",
    val seriesNumber: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries2> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): EarliestAvailableSeries2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // seriesNumber is declared optional, so there is no !! and a null passes straight into the
        // object.
        val seriesNumber = readInt(RESPONSE_FIELDS[1])
        EarliestAvailableSeries2(
          __typename = __typename,
          seriesNumber = seriesNumber
        )
      }
    }
  }

  /**
   * Same shape and field order as EarliestAvailableSeries2; keep the two in step.
   */
  data class LatestAvailableSeries2(
    val __typename: String = "Series",
    val seriesNumber: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<LatestAvailableSeries2> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): LatestAvailableSeries2 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = readInt(RESPONSE_FIELDS[1])
        LatestAvailableSeries2(
          __typename = __typename,
          seriesNumber = seriesNumber
        )
      }
    }
  }
}
