package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

class TitleFields(
  val __typename: String,
  val ccid: String,
  val legacyId: String?,
  val title: String?,
  val channel: Channel1?,
  val synopses: Synopses1
) : GraphqlFragment {

  // A brand's fields, how they are marshalled and read back from a response.
  data class Brand(
    val __typename: String = "Brand",
    val title: String?,
    val ccid: String,
    val legacyId: String?,
    val synopses: Synopses?,
    val tier: List<String>,
    val latestAvailableEpisode: LatestAvailableEpisode?,
    val genres: List<Genre>,
    val channel: Channel?,
    val earliestAvailableSeries: EarliestAvailableSeries?,
    val latestAvailableSeries: LatestAvailableSeries?,
    val numberOfAvailableSeries: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      // A null synopses passes a null marshaller. The other optional objects below follow the same
      // pattern.
      writer.writeObject(RESPONSE_FIELDS[4], synopses?.marshaller())
      writer.writeList(RESPONSE_FIELDS[5], tier,
          { items, listItemWriter -> items?.forEach { item -> listItemWriter.writeString(item) } })
      writer.writeObject(RESPONSE_FIELDS[6], latestAvailableEpisode?.marshaller())
      // Genres go under a field whose argument is filter hubCategory "true", a string and not a
      // boolean, as declared in RESPONSE_FIELDS.
      writer.writeList(RESPONSE_FIELDS[7], genres,
          { items, listItemWriter ->
            items?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } })
      writer.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], earliestAvailableSeries?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], latestAvailableSeries?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[11], numberOfAvailableSeries)
    }

    companion object {
      /**
       * Index order is a contract: marshaller and invoke address fields by position, so inserting
       * or reordering an entry shifts every later index. Entries 2 and 3 must stay custom-type
       * fields or their casts throw ClassCastException.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
              null),
          ResponseField.forObject("synopses", "synopses", null, true, null),
          ResponseField.forList("tier", "tier", null, false, null),
          ResponseField.forObject("latestAvailableEpisode", "latestAvailableEpisode", null, true,
              null),
          ResponseField.forList("genres", "genres", mapOf("filter" to mapOf("hubCategory" to
              "true")), false, null),
          ResponseField.forObject("channel", "channel", null, true, null),
          ResponseField.forObject("earliestAvailableSeries", "earliestAvailableSeries",
              null, true, null),
          ResponseField.forObject("latestAvailableSeries", "latestAvailableSeries", null, true,
              null),
          ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
              null)
      )

      /**
       * This lets Apollo parse a Brand through the ResponseFieldMapper interface. It only
       * delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Brand> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Brand = reader.run {
        // Required fields are asserted with !!, so a response lacking __typename, ccid, tier,
        // genres or numberOfAvailableSeries throws NullPointerException instead of building a
        // Brand.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val title = readString(RESPONSE_FIELDS[1])
        val ccid = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val synopses = readObject<Synopses>(RESPONSE_FIELDS[4]) { reader ->
          Synopses(reader)
        }
        // Both the list and each entry must be present. The map { it!! } narrows List<String?> to
        // List<String>, so a single null tier throws, while an empty list is accepted.
        val tier = readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()!!
        }!!.map { it!! }
        val latestAvailableEpisode = readObject<LatestAvailableEpisode>(RESPONSE_FIELDS[6]) {
          reader ->
          LatestAvailableEpisode(reader)
        }
        // Same rule as tier: a null genre entry throws rather than being dropped.
        val genres = readList<Genre>(RESPONSE_FIELDS[7]) { reader ->
          reader.readObject<Genre> { reader ->
            Genre(reader)
          }
        }!!.map { it!! }
        val channel = readObject<Channel>(RESPONSE_FIELDS[8]) { reader ->
          Channel(reader)
        }
        val earliestAvailableSeries = readObject<EarliestAvailableSeries>(RESPONSE_FIELDS[9]) {
          reader ->
          EarliestAvailableSeries(reader)
        }
        val latestAvailableSeries = readObject<LatestAvailableSeries>(RESPONSE_FIELDS[10]) { reader
          ->
          LatestAvailableSeries(reader)
        }

        Brand(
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
            numberOfAvailableSeries = readInt(RESPONSE_FIELDS[11])!!
        )
      }
    }
  }
}
