package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class CollectionItemFields(
    val __typename: String,
    val imageUrl: String?
) : GraphqlFragment {
  /**
   * __typename defaults to "Brand", but invoke() always passes the value read from the response.
   */
  data class BrandItem(
      val __typename: String = "Brand",
      val ccid: String,
      val legacyId: String?,
      val title: String?,
      val categories: List<Category>,
      val genres: List<Genre6>,
      val imageUrl: String?,
      val synopses: Synopses4?,
      val channel: Channel4?,
      val series: List<Series4>,
      val numberOfAvailableSeries: Int,
      val latestAvailableTitle: LatestAvailableTitle?,
      val tier: List<String>,
      val partnership: String?,
      val contentOwner: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      // Categories are written back as their rawValue strings, mirroring how readList parses them.
      writer.writeList(RESPONSE_FIELDS[4], categories) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeObject(RESPONSE_FIELDS[7], synopses?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], series) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      // Written as a plain Int, so a value read from the response round-trips unchanged.
      writer.writeInt(RESPONSE_FIELDS[10], numberOfAvailableSeries)
      writer.writeObject(RESPONSE_FIELDS[11], latestAvailableTitle?.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], tier) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, contentOwner)
    }

    companion object {
      /**
       * Position is the contract here: the marshaller and invoke() index this array directly.
       * Slots 1, 2, 6, 13 and 14 must stay forCustomType entries, or their casts to
       * CustomTypeField fail at runtime.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.LEGACYID, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("categories", "categories", null, false, null),
          ResponseField.forList("genres", "genres", null, false, null),
          ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.IMAGEURL, null),
          ResponseField.forObject("synopses", "synopses", null, true, null),
          ResponseField.forObject("channel", "channel", null, true, null),
          ResponseField.forList("series", "series", null, false, null),
          ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false, null),
          ResponseField.forObject("latestAvailableTitle", "latestAvailableTitle", null, true, null),
          ResponseField.forList("tier", "tier", null, false, null),
          ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
          ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null)
      )

      /**
       * Arguments follow the constructor order, not names, so they must line up with the indices.
       * Fields declared non-null (0, 1, 4, 5, 9, 10, 12) use !!, so a missing value throws instead
       * of yielding a partial BrandItem.
       */
      operator fun invoke(reader: ResponseReader): BrandItem =
          BrandItem(
               reader.readString(RESPONSE_FIELDS[0])!!,
               reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
               reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
               reader.readString(RESPONSE_FIELDS[3]),
               reader.readList<Category>(RESPONSE_FIELDS[4]) {     
          // A null list element throws here, before safeValueOf sees it.
          val string = it.readString()
          Category.safeValueOf(string!!)
      }!!.map { it!! },
               reader.readList<Genre6>(RESPONSE_FIELDS[5]) {     
        // An empty list maps to an empty list. A null list or null element throws in the map {
        // it!! } below.
        it.readObject<Genre6> { genreReader -> Genre6(genreReader) }
      }!!.map { it!! },
               reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
               reader.readObject<Synopses4>(RESPONSE_FIELDS[7]) {
          Synopses4(it)
      },
               reader.readObject<Channel4>(RESPONSE_FIELDS[8]) {
          Channel4(it)
      },
               reader.readList<Series4>(RESPONSE_FIELDS[9]) {     
        it.readObject<Series4> { seriesReader -> Series4(seriesReader) }
      }!!.map { it!! },
               reader.readInt(RESPONSE_FIELDS[10])!!,
               reader.readObject<LatestAvailableTitle>(RESPONSE_FIELDS[11]) {
          LatestAvailableTitle(it)
      },
               reader.readList<String>(RESPONSE_FIELDS[12]) {     
        it.readString()
      }!!.map { it!! },
               reader.readCustomType<String>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField),
               reader.readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
          )

      /**
       * The capitalised name is kept for the Mapper() call style, so the naming lint is
       * suppressed.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrandItem> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }
}
