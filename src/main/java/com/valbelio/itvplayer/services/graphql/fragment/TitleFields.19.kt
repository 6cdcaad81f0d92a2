package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class TitleFields(
  val __typename: String,
  val ccid: String,
  val legacyId: String?,
  val title: String?,
  val channel: Channel1?,
  val synopses: Synopses1
) : GraphqlFragment {
  companion object {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Brand2 never
     * touches it, because inside Brand2 the name RESPONSE_FIELDS resolves to its own companion's
     * array.
     */
    lateinit var RESPONSE_FIELDS: Array<ResponseField>
  }

  /**
   * The reader and the marshaller both reach fields by index into RESPONSE_FIELDS, so the array,
   * invoke and marshaller() must keep the same order, 0 to 11.
   */
  data class Brand2(
    val __typename: String = "Brand",
    val title: String?,
    val ccid: String,
    val legacyId: String?,
    val synopses: Synopses4?,
    val tier: List<String>,
    val latestAvailableEpisode: LatestAvailableEpisode2?,
    val genres: List<Genre2>,
    val channel: Channel4?,
    val earliestAvailableSeries: EarliestAvailableSeries2?,
    val latestAvailableSeries: LatestAvailableSeries2?,
    val numberOfAvailableSeries: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it: ResponseWriter ->
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], title)
      // This cast only holds while index 2 is built with forCustomType, and the same goes for
      // index 3.
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      it.writeObject(RESPONSE_FIELDS[4], synopses?.marshaller())
      it.writeList(RESPONSE_FIELDS[5], tier) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      it.writeObject(RESPONSE_FIELDS[6], latestAvailableEpisode?.marshaller())
      // genres is requested with the filter argument hubCategory set to the string "true", not a
      // boolean.
      it.writeList(RESPONSE_FIELDS[7], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      it.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], earliestAvailableSeries?.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], latestAvailableSeries?.marshaller())
      it.writeInt(RESPONSE_FIELDS[11], numberOfAvailableSeries)
    }

    companion object {
      /**
       * Each nullability flag here matches invoke: the fields marked false are read there with !!.
       */
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
            null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true,
            null),
        ResponseField.forList("genres", "genres", mapOf<String, Any>("filter" to mapOf<String,
            Any>("hubCategory" to "true")), false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries", null, true,
            null),
        ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true,
            null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
            null)
      )

      /**
       * This only wraps invoke so the parser can be passed where a ResponseFieldMapper is
       * expected.
       */
      fun Mapper(): ResponseFieldMapper<Brand2> = ResponseFieldMapper { invoke(it) }

      /**
       * A null __typename, ccid, tier, genres or numberOfAvailableSeries throws
       * NullPointerException here, and so does a null element inside tier or genres. The other
       * fields stay null.
       */
      operator fun invoke(responseReader: ResponseReader): Brand2 = Brand2(
        __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
        title = responseReader.readString(RESPONSE_FIELDS[1]),
        ccid = responseReader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!,
        legacyId = responseReader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField),
        synopses = responseReader.readObject<Synopses4>(RESPONSE_FIELDS[4]) { reader ->
          Synopses4(reader)
        },
        tier = responseReader.readList<String>(RESPONSE_FIELDS[5]) { reader -> reader.readString() }!!
            .map { it!! },
        latestAvailableEpisode = responseReader.readObject<LatestAvailableEpisode2>(RESPONSE_FIELDS[6])
            { reader ->
          LatestAvailableEpisode2(reader)
        },
        genres = responseReader.readList<Genre2>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre2> {
            Genre2(it)
          }
        }!!.map { it!! },
        channel = responseReader.readObject<Channel4>(RESPONSE_FIELDS[8]) { reader ->
          Channel4(reader)
        },
        earliestAvailableSeries = responseReader.readObject<EarliestAvailableSeries2>(RESPONSE_FIELDS[9])
            { reader ->
          EarliestAvailableSeries2(reader)
        },
        latestAvailableSeries = responseReader.readObject<LatestAvailableSeries2>(RESPONSE_FIELDS[10])
            { reader ->
          LatestAvailableSeries2(reader)
        },
        numberOfAvailableSeries = responseReader.readInt(RESPONSE_FIELDS[11])!!
      )
    }
  }
}
