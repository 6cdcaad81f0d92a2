package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

/**
 * Holds only __typename. The concrete fields are read through the nested types below.
 */
data class CollectionItemFields(
    val __typename: String
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
        }
    }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }

    /**
     * Common type for title variants, so each variant writes itself through its own marshaller.
     */
    interface TitleItemTitle {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class Synopses(
        val __typename: String = "Synopses",
        val ninety: String?,
        val epg: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], ninety)
                writer.writeString(RESPONSE_FIELDS[2], epg)
            }
        }

        companion object {
            /**
             * The order is fixed: invoke and marshaller address fields by index, so inserting an
             * entry shifts every later index in both.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("ninety", "ninety", null, true, null),
                    ResponseField.forString("epg", "epg", null, true, null)
            )

            /**
             * Used where a parent reader reads this type as a nested object.
             */
            fun Mapper(): ResponseFieldMapper<Synopses> {
                return ResponseFieldMapper.invoke { reader -> Synopses(reader) }
            }

            /**
             * This lets callers write Synopses(reader). The __typename read from the response
             * replaces the constructor default.
             */
            operator fun invoke(reader: ResponseReader): Synopses {
                // `!!` mirrors the non-optional flag in RESPONSE_FIELDS[0]. A response without
                // __typename throws a NullPointerException instead of building a half-filled
                // object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val ninety = reader.readString(RESPONSE_FIELDS[1])
                val epg = reader.readString(RESPONSE_FIELDS[2])
                return Synopses(__typename, ninety, epg)
            }
        }
    }

    data class MerchandisingTag(
        val __typename: String = "MerchandisingTag",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("id", "id", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<MerchandisingTag> {
                return ResponseFieldMapper.invoke { reader -> MerchandisingTag(reader) }
            }

            operator fun invoke(reader: ResponseReader): MerchandisingTag {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val id = reader.readString(RESPONSE_FIELDS[1])!!
                return MerchandisingTag(__typename, id)
            }
        }
    }

    data class LatestAvailableVersion(
        val __typename: String = "Version",
        val ccid: String,
        val legacyId: String,
        val duration: Long?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
            }
        }

        companion object {
            /**
             * The flags mark ccid and legacyId as required and duration as optional. These must
             * match the `!!` uses in invoke.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
                    ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
                    ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null)
            )

            fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> {
                return ResponseFieldMapper.invoke { reader -> LatestAvailableVersion(reader) }
            }

            operator fun invoke(reader: ResponseReader): LatestAvailableVersion {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The cast recovers the CustomType from the array's ResponseField type so the
                // reader can pick the registered scalar adapter. A missing value fails here on
                // `!!` rather than later.
                val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                // Duration is optional in the schema, so a null stays null instead of throwing.
                val duration = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                return LatestAvailableVersion(__typename, ccid, legacyId, duration)
            }
        }
    }

    data class Series(
        val __typename: String = "Series",
        val longRunning: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
            }
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Series> {
                return ResponseFieldMapper.invoke { reader -> Series(reader) }
            }

            operator fun invoke(reader: ResponseReader): Series {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // A missing longRunning stays null, so callers must treat null apart from false.
                val longRunning = reader.readBoolean(RESPONSE_FIELDS[1])
                return Series(__typename, longRunning)
            }
        }
    }

    /**
     * Implementing TitleItemTitle lets callers marshal an episode through the shared interface
     * without knowing its concrete type.
     */
    data class AsEpisode(
        val __typename: String = "Episode",
        val ccid: String,
        val legacyId: String?,
        val brandLegacyId: String?,
        val titleType: TitleType,
        val title: String?
    ) : TitleItemTitle {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(AsEpisode.RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
                // The enum is sent as its raw schema string, not its Kotlin name.
                writer.writeString(RESPONSE_FIELDS[4], titleType.rawValue)
                writer.writeString(RESPONSE_FIELDS[5], title)
            }
        }
    }
}
