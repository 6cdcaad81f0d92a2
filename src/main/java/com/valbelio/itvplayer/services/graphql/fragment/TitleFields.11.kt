package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class TitleFields(
  val __typename: String,
  val ccid: String,
  val legacyId: String?,
  val title: String?,
  val channel: Channel1?,
  val synopses: Synopses1
) : GraphqlFragment {
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
    it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
    it.writeString(RESPONSE_FIELDS[3], title)
    it.writeObject(RESPONSE_FIELDS[4], channel?.marshaller())
    it.writeObject(RESPONSE_FIELDS[5], synopses.marshaller())
  }

  /**
   * __typename defaults to "Brand" so a hand-built instance need not pass it. invoke always sets
   * it from the response.
   */
  data class Brand1(
    val __typename: String = "Brand",
    val title: String?,
    val ccid: String,
    val legacyId: String?,
    val synopses: Synopses2?,
    val tier: List<String>,
    val latestAvailableEpisode: LatestAvailableEpisode1?,
    val genres: List<Genre1>,
    val channel: Channel2?,
    val earliestAvailableSeries: EarliestAvailableSeries1?,
    val latestAvailableSeries: LatestAvailableSeries1?,
    val numberOfAvailableSeries: Int
  ) {
    /**
     * Fields are written with the same indices they are read with. A null nested object is still
     * written, as null.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      // This cast holds only because entries 2 and 3 are built with forCustomType. ccid maps to
      // CustomType.CCID and legacyId to BRANDLEGACYID.
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      it.writeObject(RESPONSE_FIELDS[4], synopses?.marshaller())
      it.writeList(RESPONSE_FIELDS[5], tier) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeString(item) }
      }
      it.writeObject(RESPONSE_FIELDS[6], latestAvailableEpisode?.marshaller())
      it.writeList(RESPONSE_FIELDS[7], genres) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      it.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], earliestAvailableSeries?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], latestAvailableSeries?.marshaller())
      it.writeInt(RESPONSE_FIELDS[11], numberOfAvailableSeries)
    }

    companion object {
      /**
       * Each entry's position is its index in marshaller and invoke. Reordering or inserting an
       * entry without updating both shifts every read and write onto the wrong field. The genres
       * entry carries the argument filter hubCategory "true", so only genres matching that filter
       * are requested.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
            null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true,
            null),
        ResponseField.forList("genres", "genres", mapOf("filter" to mapOf("hubCategory" to "true")),
            false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries", null, true,
            null),
        ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true,
            null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
            null)
      )

      public operator fun invoke(reader: ResponseReader): Brand1 = reader.run {
        // Non-null fields use !!, so a response missing __typename, ccid or
        // numberOfAvailableSeries fails with a NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        val ccid = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val synopses = readObject<Synopses2>(RESPONSE_FIELDS[4]) { reader ->
          Synopses2(reader)
        }

        // tier is declared non-null, so a null list or a null item throws here rather than
        // yielding an empty or partial list.
        val tier = readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }!!.map { it!! }

        val latestAvailableEpisode = readObject<LatestAvailableEpisode1>(RESPONSE_FIELDS[6]) {
            reader ->
          LatestAvailableEpisode1(reader)
        }

        // The same rule as tier applies: one null genre entry aborts the whole Brand1 read.
        val genres = readList<Genre1>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre1> { reader ->
            Genre1(reader)
          }
        }!!.map { it!! }

        val channel = readObject<Channel2>(RESPONSE_FIELDS[8]) { reader ->
          Channel2(reader)
        }

        val earliestAvailableSeries = readObject<EarliestAvailableSeries1>(RESPONSE_FIELDS[9]) {
            reader ->
          EarliestAvailableSeries1(reader)
        }

        val latestAvailableSeries = readObject<LatestAvailableSeries1>(RESPONSE_FIELDS[10]) {
            reader ->
          LatestAvailableSeries1(reader)
        }

        val numberOfAvailableSeries = readInt(RESPONSE_FIELDS[11])!!
        Brand1(
          __typename = __typename,
          title = title,
          ccid = ccid,
          legacyId = legacyId,
          synopses = synopses,
          tier = tier,
          latestAvailableEpisode = latestAvailableEpisode,
          genres = genres,
          channel = channel,
          earliestAvailableSeries = earliestAvailableSeries,
          latestAvailableSeries = latestAvailableSeries,
          numberOfAvailableSeries = numberOfAvailableSeries
        )
      }

      /**
       * The name is capitalised like a constructor, and the suppression silences the
       * function-naming lint.
       */
      @Suppress("FunctionName")
      public fun Mapper(): ResponseFieldMapper<Brand1> = ResponseFieldMapper { invoke(it) }
    }

  }
}
