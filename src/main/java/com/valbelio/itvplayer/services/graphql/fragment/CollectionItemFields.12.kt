package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class CollectionItemFields(
  val __typename: String,
  val imageUrl: String?
) : GraphqlFragment {
  /**
   * Only __typename is written, matching the single entry in the companion RESPONSE_FIELDS.
   */
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
  }

  interface TitleItemTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The __typename defaults to "Special", the type this variant represents.
   */
  data class AsSpecial(
    val __typename: String = "Special",
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel2?,
    val brand: Brand2?,
    val synopses: Synopses2,
    val merchandisingTags: List<MerchandisingTag2>,
    val latestAvailableVersion: LatestAvailableVersion2?,
    val tier: List<String>,
    val series: Series2?,
    val partnership: String?,
    val contentOwner: String?,
    val categories: List<Category>,
    val productionYear: Int?,
    val genres: List<Genre4>
  ) : TitleItemTitle {
    /**
     * Each write addresses its field by index into RESPONSE_FIELDS below, so the array order is a
     * contract: index 0 is __typename and index 20 is genres. Reordering or inserting an array
     * entry without shifting these indices sends values under the wrong field name.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast throws ClassCastException unless the entry at this index was built with
      // forCustomType. The same holds for every writeCustom call here.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
      // Enums are written as their rawValue string, not the Kotlin constant name.
      writer.writeString(RESPONSE_FIELDS[4], titleType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[8], availableNow)
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      // The lambda takes a nullable list, so it guards with ?. even though the property itself is
      // non-null. An empty list writes no items.
      writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], tier) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, contentOwner)
      // Categories are written as rawValue strings, one per enum item.
      writer.writeList(RESPONSE_FIELDS[18], categories) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeInt(RESPONSE_FIELDS[19], productionYear)
      writer.writeList(RESPONSE_FIELDS[20], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The nullable flag of each entry matches its Kotlin property: ccid is false and String,
       * legacyId is true and String?. A property's nullability and its flag must change together.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.LEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.LEGACYID, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.IMAGEURL, null),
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
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forInt("productionYear", "productionYear", null, true, null),
        ResponseField.forList("genres", "genres", null, false, null)
      )
    }
  }

  companion object {
    public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null)
    )
  }
}
