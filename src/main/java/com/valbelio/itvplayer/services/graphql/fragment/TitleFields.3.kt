/*
 * Holds title data from a GraphQL response as Apollo models that can be read from a response and
 * written back to one. Each nested type's companion invoke reads its fields through a
 * ResponseReader in RESPONSE_FIELDS order and builds the instance. Mapper wraps invoke for
 * Apollo's mapping, and marshaller writes the same fields back using the same indexes. Reading and
 * writing stay aligned only while the entry order of each RESPONSE_FIELDS matches the indexes that
 * invoke and marshaller use.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId

// The nested fragment types Genre, Channel, EarliestAvailableSeries and
// LatestAvailableSeries each hold their response fields, marshaller and mapper.
data class TitleFields(
        val __typename: String,
        val id: String,
        val channel: Channel,
        val commissioner: String?,
        val genres: List<Genre?>?,
        val label: String,
        val programmeTitle: String,
        val productionCompanies: List<ProductionCompany?>?,
        val suitableFor: SuitableFor?,
        val titleType: TitleType?,
        val website: String?,
        val yearCreated: Int?,
        val earliestAvailableSeries: EarliestAvailableSeries?,
        val latestAvailableSeries: LatestAvailableSeries?
) : GraphqlFragment {

  data class Genre(
  val __typename: String = "Genre",
  val name: String
  ) {
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
  }

  companion object {
      /**
       * Index 0 is always __typename and index 1 is the payload field. Both invoke and marshaller
       * rely on this order, so inserting an entry shifts every index.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Genre {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          val name = reader.readString(RESPONSE_FIELDS[1])
          // Both fields are declared non-optional, so a null from the reader fails here with a
          // NullPointerException instead of producing a partly filled Genre.
          return Genre(__typename = __typename!!, name = name!!
          )
      }

      fun Mapper(): ResponseFieldMapper<Genre> {
          // Each call returns a new mapper that only delegates to invoke, so the parsing rules
          // live in one place.
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }

  data class Channel(
  val __typename: String = "Channel",
  val name: ChannelId
  ) {
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its raw string, the same form invoke reads back through
        // ChannelId.safeValueOf.
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
  }

  companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Channel {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          // The field is declared with forEnum but read as a plain string, then converted below.
          val name = reader.readString(RESPONSE_FIELDS[1])
          return Channel(__typename = __typename!!, name = ChannelId.safeValueOf(name!!)
          )
      }

      fun Mapper(): ResponseFieldMapper<Channel> {
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }

  /**
   * Has the same fields and the same "Series" typename default as LatestAvailableSeries. Only the
   * TitleFields property that holds it tells the two apart.
   */
  data class EarliestAvailableSeries(
  val __typename: String = "Series",
  val seriesNumber: Int?
  ) {
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // seriesNumber is nullable and is passed to writeInt as it is, so an absent number is
        // written as null.
        writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      }
  }

  companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): EarliestAvailableSeries {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
          // seriesNumber is declared optional, so a missing value stays null here instead of
          // failing. Only __typename is forced non-null.
          return EarliestAvailableSeries(__typename = __typename!!, seriesNumber = seriesNumber
          )
      }

      fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries> {
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }

  data class LatestAvailableSeries(
  val __typename: String = "Series",
  val seriesNumber: Int?
  ) {
  fun marshaller(): ResponseFieldMarshaller {
  return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      }
  }

  companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): LatestAvailableSeries {
          val __typename = reader.readString(RESPONSE_FIELDS[0])
          // readInt can return null for this optional field, and the value passes through
          // unchanged.
          val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
          return LatestAvailableSeries(__typename = __typename!!, seriesNumber = seriesNumber
          )
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableSeries> {
          // This follows the same pattern as the other mappers: the lambda defers entirely to
          // invoke.
          return ResponseFieldMapper { invoke(it) }
      }
  }
  }
}
