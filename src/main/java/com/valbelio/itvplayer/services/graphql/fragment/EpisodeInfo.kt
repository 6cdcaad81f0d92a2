/*
 * Converts the EpisodeInfo GraphQL fragment between Apollo response readers and writers. The
 * companion's invoke reads the fields listed in RESPONSE_FIELDS and builds a Series, whose
 * Fragments part reads a SeriesInfo fragment from the same reader. The marshaller writes the same
 * fields back using the same array indices. Each nested level has its own RESPONSE_FIELDS array,
 * and the indices used in readers and writers must match that level's entries.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class EpisodeInfo(
  val __typename: String = "Episode",
  val series: Series?,
  val episodeNumber: Int?,
  val tier: List<String>
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeObject(RESPONSE_FIELDS[1], series?.marshaller())
    writer.writeInt(RESPONSE_FIELDS[2], episodeNumber)
    // The lambda receives the tier list and writes each string through the TIER custom type; a
    // null list writes no items.
    writer.writeList(RESPONSE_FIELDS[3], tier) { value, listItemWriter ->
      if (value != null) {
        for (item in value) {
            listItemWriter.writeCustom(CustomType.TIER, item)
        }
      }
    }
  }

  data class Series(
    val __typename: String = "Series",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // After its own __typename, Series hands the same writer to Fragments, so the SeriesInfo
      // fields are written at this level rather than as a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val seriesInfo: SeriesInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(seriesInfo.marshaller())
      }

      companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read through the __typename fragment field, and the result is cast to
          // SeriesInfo, so a null result throws at the cast.
          val seriesInfo = reader.readFragment<SeriesInfo>(RESPONSE_FIELDS[0]) { reader ->
            SeriesInfo(reader)
          }
          return Fragments(
            seriesInfo = seriesInfo as SeriesInfo
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is cast to a non-null String, so a missing value throws; Fragments then reads
       * from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Series {
        return Series(
          __typename = reader.readString(RESPONSE_FIELDS[0]) as String,	
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Series> = ResponseFieldMapper { reader ->
        Series(reader)
      }
    }
  }

  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("series", "series", null, true, null),
      ResponseField.forInt("episodeNumber", "episodeNumber", null, true, null),
      ResponseField.forList("tier", "tier", null, false, null)
    )

    /**
     * The selection set here should stay in step with RESPONSE_FIELDS; trimMargin removes the
     * leading margin characters.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment EpisodeInfo on Episode {
    |  __typename
    |  series {
    |    __typename
    |    ...SeriesInfo
    |  }
    |  episodeNumber
    |  tier
    |}
    """.trimMargin()

    /**
     * series is null when the response has none; tier is required, and the !! checks throw if the
     * list or any item is null.
     */
    operator fun invoke(reader: ResponseReader): EpisodeInfo {
      return EpisodeInfo(
        __typename = reader.readString(RESPONSE_FIELDS[0]) as String,	
        series = reader.readObject<Series>(RESPONSE_FIELDS[1]) { reader ->
          Series(reader)
        },
        episodeNumber = reader.readInt(RESPONSE_FIELDS[2]),
        tier = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
          reader.readCustomType<String>(CustomType.TIER)
        }!!.map { it!! }
      )
    }

    /**
     * Wraps invoke as a ResponseFieldMapper so Apollo can build an EpisodeInfo from a reader.
     */
    fun Mapper(): ResponseFieldMapper<EpisodeInfo> = ResponseFieldMapper { reader ->
      EpisodeInfo(reader)
    }
  }
}
