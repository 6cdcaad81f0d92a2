package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

public data class TitleFields(
  public val __typename: String
) : GraphqlFragment {
  public data class EarliestAvailableSeries1(
    public val __typename: String = "Series",
    public val seriesNumber: Int?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EarliestAvailableSeries1.__typename)
      // Uses the same field definitions as reading, so a marshalled series reads back equal.
      writer.writeInt(RESPONSE_FIELDS[1], this@EarliestAvailableSeries1.seriesNumber)
    }

    public companion object {
      /**
       * Indices 0 and 1 are shared by invoke and marshaller, so reordering this array without
       * updating both swaps which field is read or written.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): EarliestAvailableSeries1 {
        // __typename is declared non-optional above, so a response without it throws here instead
        // of yielding a null type.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // seriesNumber is optional, so an absent or null value stays null.
        val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
        return EarliestAvailableSeries1(__typename, seriesNumber)
      }

      public fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  public data class LatestAvailableSeries1(
    public val __typename: String = "Series",
    public val seriesNumber: Int?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LatestAvailableSeries1.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this@LatestAvailableSeries1.seriesNumber)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): LatestAvailableSeries1 {
        // Same non-null rule as the earliest series.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
        return LatestAvailableSeries1(__typename, seriesNumber)
      }

      public fun Mapper(): ResponseFieldMapper<LatestAvailableSeries1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

}
