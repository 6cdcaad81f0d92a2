package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
    writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], this@CollectionItemFields.__typename)
    // Index 1 is declared with forCustomType, which keeps this cast valid.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
        this@CollectionItemFields.imageUrl)
  }

  data class EarliestAvailableTitle(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val latestAvailableVersion: LatestAvailableVersion5?,
    val availableNow: Boolean,
    val merchandisingTags: List<MerchandisingTag4>,
    val channel: Channel6?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EarliestAvailableTitle.__typename)
      // The index must point at a forCustomType entry, or the cast fails with ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.broadcastDateTime)
      // A null nested object is written as null rather than omitted.
      writer.writeObject(RESPONSE_FIELDS[5], this@EarliestAvailableTitle.latestAvailableVersion?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], this@EarliestAvailableTitle.availableNow)
      // A null list would skip the loop, but the constructor never allows merchandisingTags to be
      // null.
      writer.writeList(RESPONSE_FIELDS[7], this@EarliestAvailableTitle.merchandisingTags) { value, listItemWriter ->
          value?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
          }
      }
      writer.writeObject(RESPONSE_FIELDS[8], this@EarliestAvailableTitle.channel?.marshaller())
    }

    companion object {
      /**
       * Each entry's position is the index that marshaller() and invoke() use, so reordering,
       * inserting or removing one means updating both in step. The nullable flags match the !! in
       * invoke().
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(Pair("imageType", "ITVX")), true,
            CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null)
      )

      /**
       * Fields declared non-null (__typename, ccid, availableNow, merchandisingTags) are forced
       * with !!, so a missing value throws NullPointerException here instead of yielding a partial
       * object.
       */
      operator fun invoke(reader: ResponseReader): EarliestAvailableTitle = EarliestAvailableTitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[4] as
              ResponseField.CustomTypeField),
          latestAvailableVersion = reader.readObject<LatestAvailableVersion5>(RESPONSE_FIELDS[5]) { reader ->
              LatestAvailableVersion5.invoke(reader)
          },
          availableNow = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          // Every list item must be present; a null item fails the read
          merchandisingTags = reader.readList<MerchandisingTag4>(RESPONSE_FIELDS[7]) { reader ->
              reader.readObject<MerchandisingTag4> {
                  MerchandisingTag4.invoke(it)
              }
          }!!.map { it!! },
          channel = reader.readObject<Channel6>(RESPONSE_FIELDS[8]) { reader ->
              Channel6.invoke(reader)
          }
      )

      /**
       * Adapts invoke() to the ResponseFieldMapper interface, so callers can pass a mapper instead
       * of a reader function.
       */
      fun Mapper(): ResponseFieldMapper<EarliestAvailableTitle> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Synopses6(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses6.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Synopses6.ninety)
      writer.writeString(RESPONSE_FIELDS[2], this@Synopses6.epg)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * Only __typename is required; a null ninety or epg is kept as null.
       */
      operator fun invoke(reader: ResponseReader): Synopses6 = Synopses6(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ninety = reader.readString(RESPONSE_FIELDS[1]),
          epg = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Synopses6> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Order must match the indices used in marshaller(): index 0 is __typename and index 1 is
     * imageUrl.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(Pair("imageType", "ITVX")), true,
          CustomType.URL, null)
    )
  }
}
