package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class TitleFields(
    val __typename: kotlin.String,
    val ccid: kotlin.String,
    val legacyId: kotlin.String?,
    val title: kotlin.String?,
    val channel: Channel1?,
    val synopses: Synopses1
) : GraphqlFragment {

  /**
   * __typename defaults to "Brand", so an instance built by hand marshals with that type name.
   */
  data class Brand3(
    val __typename: kotlin.String = "Brand",
    val title: kotlin.String?,
    val ccid: kotlin.String,
    val legacyId: kotlin.String?,
    val synopses: Synopses6?,
    val tier: List<kotlin.String>,
    val latestAvailableEpisode: LatestAvailableEpisode3?,
    val genres: List<Genre3>,
    val channel: Channel6?,
    val earliestAvailableSeries: EarliestAvailableSeries3?,
    val latestAvailableSeries: LatestAvailableSeries3?,
    val numberOfAvailableSeries: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.title)
      // Entries 2 and 3 must stay forCustomType fields, or these casts fail; ccid and legacyId are
      // written through the CCID and BRANDLEGACYID adapters.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, if (this.legacyId == null) null else this.legacyId)
      // Each nested object writes itself through its own marshaller. A null value writes a null
      // field.
      writer.writeObject(RESPONSE_FIELDS[4], this.synopses?.marshaller())
      writer.writeList(RESPONSE_FIELDS[5], this.tier) { values, listItemWriter ->
        values?.forEach { item ->
          listItemWriter.writeString(item)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[6], this.latestAvailableEpisode?.marshaller())
      writer.writeList(RESPONSE_FIELDS[7], this.genres) { values, listItemWriter ->
        values?.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[8], this.channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], this.earliestAvailableSeries?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], this.latestAvailableSeries?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[11], this.numberOfAvailableSeries)
    }

    companion object {
      /**
       * The marshaller and invoke both address fields by index, so reordering or inserting an
       * entry shifts every read and write; change all three together.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true, null),
        // Only genres flagged as hub categories are requested
        ResponseField.forList("genres", "genres",
            mapOf<String, Any>("filter" to mapOf<String, Any>("hubCategory" to "true")), false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries", null, true, null),
        ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true, null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Brand3 = reader.run {
        // __typename and ccid are non-null fields, so a null from the reader fails here rather
        // than building a partial Brand3.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        val ccid = readCustomType<kotlin.String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<kotlin.String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val synopses = readObject<Synopses6>(RESPONSE_FIELDS[4]) { reader ->
          Synopses6(reader)
        }
        // tier is declared non-null, so a missing list or any null item throws
        // NullPointerException here. genres below follows the same rule.
        val tier = readList<kotlin.String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }!!.map { it!! }
        val latestAvailableEpisode = readObject<LatestAvailableEpisode3>(RESPONSE_FIELDS[6]) {
            reader ->
          LatestAvailableEpisode3(reader)
        }
        val genres = readList<Genre3>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre3> { reader ->
            Genre3(reader)
          }
        }!!.map { it!! }
        val channel = readObject<Channel6>(RESPONSE_FIELDS[8]) { reader ->
          Channel6(reader)
        }
        val earliestAvailableSeries = readObject<EarliestAvailableSeries3>(RESPONSE_FIELDS[9])
            { reader ->
          EarliestAvailableSeries3(reader)
        }
        val latestAvailableSeries = readObject<LatestAvailableSeries3>(RESPONSE_FIELDS[10]) {
            reader ->
          LatestAvailableSeries3(reader)
        }
        // A missing count throws instead of defaulting to zero.
        val numberOfAvailableSeries = readInt(RESPONSE_FIELDS[11])!!

        Brand3(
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
       * This adapts invoke to ResponseFieldMapper, so Apollo can build a Brand3 from a reader.
       */
      fun Mapper(): ResponseFieldMapper<Brand3> = ResponseFieldMapper { invoke(it) }
    }
  }
}
