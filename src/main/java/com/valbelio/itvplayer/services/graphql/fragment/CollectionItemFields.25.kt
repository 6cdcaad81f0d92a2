package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

data class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {
  /**
   * __typename defaults to "Series", but invoke always passes the value it reads.
   */
  public data class SeriesItem(
    val __typename: String = "Series",
    val seriesNumber: Int?,
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val imageUrl: String?,
    val availableNow: Boolean,
    val earliestAvailableTitle: EarliestAvailableTitle?,
    val synopses: Synopses6,
    val channel: Channel7?,
    val brand: Brand4?,
    val tier: List<String>,
    val partnership: String?,
    val contentOwner: String?
  ) {
    /**
     * Writes the fields back in RESPONSE_FIELDS order. Null nested objects are written as null
     * without calling a marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      // Each cast to CustomTypeField holds only because the matching entry is built with
      // forCustomType. Changing that factory makes the cast throw.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[4], title)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, imageUrl)
      writer.writeBoolean(RESPONSE_FIELDS[6], availableNow)
      writer.writeObject(RESPONSE_FIELDS[7], earliestAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], synopses.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      // value is the tier list itself. Each entry is written as a string.
      writer.writeList(RESPONSE_FIELDS[11], tier) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, contentOwner)
    }

    public companion object {
      /**
       * Entry order is the contract: the marshaller and invoke both address fields by index, so
       * inserting or reordering an entry shifts every later index. The imageUrl entry carries the
       * argument imageType = "ITVX", so the field is requested with that argument.
       */
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.SERIESLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
              "imageType" to "ITVX"
             ), true, CustomType.URL, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("earliestAvailableTitle", "earliestAvailableTitle", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP,
            null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
            CustomType.CONTENTOWNER, null)
      )

      /**
       * Adapts invoke to the ResponseFieldMapper interface so a reader can build a SeriesItem.
       */
      public fun Mapper(): ResponseFieldMapper<SeriesItem> = ResponseFieldMapper { invoke(it) }

      public operator fun invoke(reader: ResponseReader): SeriesItem {
        // The !! calls mirror the non-null flags in RESPONSE_FIELDS: __typename, ccid,
        // availableNow, synopses and tier. Absent data throws a NullPointerException here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[4])
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        val availableNow = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val earliestAvailableTitle = reader.readObject<EarliestAvailableTitle>(RESPONSE_FIELDS[7]) {
          EarliestAvailableTitle.invoke(it)
        }
        val synopses = reader.readObject<Synopses6>(RESPONSE_FIELDS[8]) {
          Synopses6.invoke(it)
        }!!
        val channel = reader.readObject<Channel7>(RESPONSE_FIELDS[9]) {
          Channel7.invoke(it)
        }
        val brand = reader.readObject<Brand4>(RESPONSE_FIELDS[10]) {
          Brand4.invoke(it)
        }
        // A missing tier list fails the outer !!. A null element fails in map { it!! }. Either one
        // throws instead of yielding a partial list.
        val tier = reader.readList<String>(RESPONSE_FIELDS[11]) {
          it.readString()
        }!!.map { it!! }
        val partnership = reader.readCustomType<String>(RESPONSE_FIELDS[12] as
            ResponseField.CustomTypeField)
        val contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[13] as
            ResponseField.CustomTypeField)
        return SeriesItem(
          __typename = __typename,
          seriesNumber = seriesNumber,
          ccid = ccid,
          legacyId = legacyId,
          title = title,
          imageUrl = imageUrl,
          availableNow = availableNow,
          earliestAvailableTitle = earliestAvailableTitle,
          synopses = synopses,
          channel = channel,
          brand = brand,
          tier = tier,
          partnership = partnership,
          contentOwner = contentOwner
        )
      }
    }
  }
}
