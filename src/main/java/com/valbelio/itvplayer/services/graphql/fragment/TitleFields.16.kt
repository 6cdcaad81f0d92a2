package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class TitleFields(
        val __typename: String,
        val titleType: TitleType,
        val ccid: String,
        val legacyId: String?,
        val brandLegacyId: String?,
        val title: String?,
        val brand: Brand?,
        val merchandisingTags: List<MerchandisingTag>,
        val nextAvailableTitle: NextAvailableTitle?,
        val channel: Channel1?,
        val broadcastDateTime: Long?,
        val synopses: Synopses1,
        val imageUrl: String?,
        val regionalisation: Boolean,
        val latestAvailableVersion: LatestAvailableVersion1?,
        val contentOwner: String?,
        val partnership: String?
) : GraphqlFragment {

    /**
     * Gives every title variant a common way to write itself back in response form.
     */
    interface TitleFieldTitle {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * This variant is for titles whose __typename is "Episode". The default keeps the property in
     * step with that type name.
     */
    data class AsEpisode(
            val __typename: String = "Episode",
            val titleType: TitleType,
            val ccid: String,
            val legacyId: String?,
            val brandLegacyId: String?,
            val title: String?,
            val brand: Brand1?,
            val merchandisingTags: List<MerchandisingTag1>,
            val nextAvailableTitle: NextAvailableTitle1?,
            val channel: Channel3?,
            val broadcastDateTime: Long?,
            val synopses: Synopses3,
            val imageUrl: String?,
            val regionalisation: Boolean,
            val latestAvailableVersion: LatestAvailableVersion3?,
            val contentOwner: String?,
            val partnership: String?,
            val fragments: Fragments
    ) : TitleFieldTitle {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum is written as its raw string value, not its Kotlin name.
                writer.writeString(RESPONSE_FIELDS[1], titleType.rawValue)
                // The value is written as a custom scalar (CustomType.CCID), which is why the
                // field entry is cast before the write.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, brandLegacyId)
                writer.writeString(RESPONSE_FIELDS[5], title)
                // A null brand writes an explicit null for this nullable object field.
                writer.writeObject(RESPONSE_FIELDS[6], brand?.marshaller())
                // Each tag is written as an object item of the list
                writer.writeList(RESPONSE_FIELDS[7], merchandisingTags) { value, listItemWriter ->
                    value?.forEach { merchandisingTag -> listItemWriter.writeObject(merchandisingTag.marshaller()) }
                }
                writer.writeObject(RESPONSE_FIELDS[8], nextAvailableTitle?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, broadcastDateTime)
                // synopses is non-nullable in both the property and its field entry, so an object
                // is always written.
                writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, imageUrl)
                // regionalisation is non-nullable, so a Boolean is always written here.
                writer.writeBoolean(RESPONSE_FIELDS[13], regionalisation)
                writer.writeObject(RESPONSE_FIELDS[14], latestAvailableVersion?.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, contentOwner)
                writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
                // Fragment fields go into the same writer after the direct fields, so they follow
                // them in the output.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Order matters: the marshaller reads these entries by index, so entries 0 to 16 must
             * stay aligned with the writes below. Each index cast to CustomTypeField must be built
             * with forCustomType, or the cast fails at run time.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("titleType", "titleType", null, false, null),
                    ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
                    ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
                    ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
                    ResponseField.forString("title", "title", null, true, null),
                    ResponseField.forObject("brand", "brand", null, true, null),
                    ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
                    ResponseField.forObject("nextAvailableTitle", "nextAvailableTitle", null, true, null),
                    ResponseField.forObject("channel", "channel", null, true, null),
                    ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
                    ResponseField.forObject("synopses", "synopses", null, false, null),
                    ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
                    ResponseField.forBoolean("regionalisation", "regionalisation", null, false, null),
                    ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
                    ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
                    ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }
}
