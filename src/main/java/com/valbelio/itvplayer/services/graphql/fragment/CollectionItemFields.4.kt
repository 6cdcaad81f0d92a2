package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {
  // Common type of the title variants that a collection item can hold
  interface TitleItemTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to "Episode" so a locally built instance matches the concrete type this
   * variant stands for.
   */
  data class AsEpisode(
    val __typename: String = "Episode",
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel?,
    val brand: Brand?,
    val synopses: Synopses,
    val merchandisingTags: List<MerchandisingTag>,
    val latestAvailableVersion: LatestAvailableVersion?,
    val tier: List<String>,
    val series: Series?,
    val partnership: String?,
    val contentOwner: String?,
    val seriesNumber: Int?,
    val episodeNumber: Int?
  ) : TitleItemTitle {
    /**
     * Fields are written strictly by RESPONSE_FIELDS index, so each index here must point at the
     * entry in the same position of the array. Inserting or reordering an entry without shifting
     * these indices writes values under the wrong field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // These casts only succeed for entries built with forCustomType. Changing such an entry to
      // another factory makes the cast throw when marshalling.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
      // The enum is written as its raw string value, not its Kotlin name.
      writer.writeString(RESPONSE_FIELDS[4], titleType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[8], availableNow)
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      // The writer hands the list over as nullable, hence the safe call, even though this property
      // itself is never null.
      writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], tier) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, contentOwner)
      writer.writeInt(RESPONSE_FIELDS[18], seriesNumber)
      writer.writeInt(RESPONSE_FIELDS[19], episodeNumber)
    }

    companion object {
      /**
       * The fourth argument says whether a field may be null and matches the nullability of the
       * Kotlin property in the same position. imageUrl carries the imageType argument, so that
       * variant of the field is the one requested and stored.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
          ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
          ResponseField.forEnum("titleType", "titleType", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(Pair("imageType", "ITVX")), true, CustomType.URL, null),
          ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
          ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
          ResponseField.forObject("channel", "channel", null, true, null),
          ResponseField.forObject("brand", "brand", null, true, null),
          ResponseField.forObject("synopses", "synopses", null, false, null),
          ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
          ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
          ResponseField.forList("tier", "tier", null, false, null),
          ResponseField.forObject("series", "series", null, true, null),
          ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
          ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
          ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
          ResponseField.forInt("episodeNumber", "episodeNumber", null, true, null)
      )
    }
  }

  /**
   * Unlike AsEpisode, imageUrl here is declared with forString rather than the URL custom type, so
   * it is read as a plain String.
   */
  companion object {
    @JvmField
    val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("imageUrl", "imageUrl", mapOf(Pair("imageType", "ITVX")), true, null)
    )
  }
}
