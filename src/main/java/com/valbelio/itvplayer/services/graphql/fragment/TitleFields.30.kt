package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class TitleFields(
    val __typename: String,
    /**
     * Base type of the title
     */
    val titleType: TitleType,
    val ccid: String,
    /**
     * The legacy ID of the title.
     */
    val legacyId: String?,
    /**
     * Associated brand Legacy ID
     */
    val brandLegacyId: String?,
    /**
     * The title of the content
     */
    val title: String?,
    /**
     * The Brand this title is part of
     */
    val brand: Brand?,
    /**
     * Merchandising tags associated to this title
     */
    val merchandisingTags: List<MerchandisingTag>,
    /**
     * An object to represent the next available title
     */
    val nextAvailableTitle: NextAvailableTitle?,
    /**
     * Information about the channel
     */
    val channel: Channel1?,
    /**
     * Broadcast time and date of the title
     */
    val broadcastDateTime: Long?,
    val synopses: Synopses1,
    /**
     * Image URL
     */
    val imageUrl: String?,
    val regionalisation: Boolean,
    /**
     * Information about the latest available version of this title. If no version is available, this will be null.
     */
    val latestAvailableVersion: LatestAvailableVersion1?,
    val contentOwner: String?,
    val partnership: String?
) : GraphqlFragment {
  /**
   * Lets each concrete title variant supply its own marshaller behind one type.
   */
  interface TitleFieldTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * __typename defaults to "Special", matching the concrete type this variant stands for.
   */
  data class AsSpecial(
      val __typename: String = "Special",
      /**
       * Base type of the title
       */
      val titleType: TitleType,
      val ccid: String,
      /**
       * The legacy ID of the title.
       */
      val legacyId: String?,
      /**
       * Associated brand Legacy ID
       */
      val brandLegacyId: String?,
      /**
       * The title of the content
       */
      val title: String?,
      /**
       * The Brand this title is part of
       */
      val brand: Brand3?,
      /**
       * Merchandising tags associated to this title
       */
      val merchandisingTags: List<MerchandisingTag3>,
      /**
       * An object to represent the next available title
       */
      val nextAvailableTitle: NextAvailableTitle3?,
      /**
       * Information about the channel
       */
      val channel: Channel7?,
      /**
       * Broadcast time and date of the title
       */
      val broadcastDateTime: Long?,
      val synopses: Synopses7,
      /**
       * Image URL
       */
      val imageUrl: String?,
      val regionalisation: Boolean,
      /**
       * Information about the latest available version of this title. If no version is available, this will be null.
       */
      val latestAvailableVersion: LatestAvailableVersion7?,
      val contentOwner: String?,
      val partnership: String?,
      val fragments: Fragments
  ) : TitleFieldTitle {
    /**
     * Writes indices 0 to 16 in the same order as RESPONSE_FIELDS, so reordering either the array
     * or these calls sends values under the wrong field names. The final "__typename" entry at
     * index 17 is never written here.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, not its Kotlin name.
        writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
        // Each cast holds only while that index was built with forCustomType. Moving a plain field
        // into one of these slots fails with ClassCastException at write time.
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
        writer.writeString(RESPONSE_FIELDS[5], title)
        // A null brand passes a null marshaller, which writes the field as null rather than
        // leaving it out.
        writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
        // A null list writes no items. Each non-null tag is written through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { _value, _listItemWriter ->
          _value?.forEach { _listItemWriter.writeObject(it.marshaller()) }
        }
        writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
        // synopses is non-nullable, so it is always written as an object.
        writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
        // The field definition carries the argument imageType = "ITVX", so this URL is the one the
        // server resolves for that argument.
        writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
        writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
        writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
        writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
        writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
        // Runs after all own fields, so fragment data is written into the same object as the
        // fields above.
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      /**
       * Exposes the array as a static field for Java callers, with no getter.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true,
            CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("nextAvailableTitle", "nextAvailableTitle", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(Pair("imageType", "ITVX")), true,
            CustomType.URL, null),
        ResponseField.forBoolean("regionalisation", "regionalisation", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
            CustomType.CONTENTOWNER, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP,
            null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }
}
