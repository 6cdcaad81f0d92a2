package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType

class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {
  /**
   * __typename defaults to "Title", so a title built in code still carries the type name that
   * marshaller() writes.
   */
  data class LatestAvailableTitle(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val title: String?,
    val imageUrl: String?,
    val channel: Channel5?,
    val latestAvailableVersion: LatestAvailableVersion4?,
    val synopses: Synopses5
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as ResponseField; it holds only at indices
      // 1, 2, 3 and 6, which are built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[4], availableNow)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      // A null channel or latestAvailableVersion writes a null object rather than skipping the
      // field.
      writer.writeObject(RESPONSE_FIELDS[7], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], latestAvailableVersion?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], synopses.marshaller())
    }

    companion object {
      /**
       * Order is part of the contract: marshaller() and invoke() read these entries by index, so
       * inserting or reordering an entry shifts every later field onto the wrong name and type.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
            "imageType" to "ITVX"
        ), true, CustomType.URL, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion",
            null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null)
      )

      // Builds a LatestAvailableTitle from the fields of a GraphQL response.
      operator fun invoke(reader: ResponseReader): LatestAvailableTitle {
        // The non-null asserts match the entries declared non-nullable (false), so a response
        // without __typename, ccid or availableNow throws a NullPointerException instead of
        // building a partial title.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String?>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val broadcastDateTime = reader.readCustomType<Long?>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        val availableNow = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val title = reader.readString(RESPONSE_FIELDS[5])
        val imageUrl = reader.readCustomType<String?>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        val channel = reader.readObject<Channel5>(RESPONSE_FIELDS[7]) { reader ->
          Channel5(reader)
        }
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion4>(RESPONSE_FIELDS[8]) {
            reader ->
          LatestAvailableVersion4(reader)
        }
        // synopses is the only non-nullable object here, so a missing one fails the whole read,
        // while channel and latestAvailableVersion may come back null.
        val synopses = reader.readObject<Synopses5>(RESPONSE_FIELDS[9]) { reader ->
          Synopses5(reader)
        }!!
        return LatestAvailableTitle(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow,
          title = title,
          imageUrl = imageUrl,
          channel = channel,
          latestAvailableVersion = latestAvailableVersion,
          synopses = synopses
        )
      }

      /**
       * This wraps invoke() so the title can be passed where Apollo expects a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableTitle> = ResponseFieldMapper { reader ->
          CollectionItemFields.LatestAvailableTitle(
            reader)
      }
    }
  }

  data class BrandItem(
    val __typename: String,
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
    companion object {
      /**
       * Same index-order rule as in LatestAvailableTitle. series is requested with sortBy
       * SEQUENCE_ASC, and imageUrl is requested with imageType ITVX.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
            null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forList("genres", "genres", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
            "imageType" to "ITVX"
        ), true, CustomType.URL, null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forList("series", "series", mapOf<String, Any>(
            "sortBy" to "SEQUENCE_ASC"
        ), false, null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
            null),
        ResponseField.forObject("latestAvailableTitle", "latestAvailableTitle", null, true,
            null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forCustomType("partnership", "partnership", null, true,
            CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
            CustomType.CONTENTOWNER, null)
      )
    }
  }

  companion object {
    /**
     * The imageUrl entry carries the same imageType ITVX argument as the nested types, so all of
     * them ask the server for the same kind of image.
     */
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
        "imageType" to "ITVX"
      ), true, CustomType.URL, null)
    )
  }
}
