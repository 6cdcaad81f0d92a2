package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

data class CollectionItemFields(
    val __typename: String
) : GraphqlFragment {
    /**
     * Shared by the inline fragment types so callers can marshal any of them without knowing the
     * concrete class.
     */
    interface TitleItemTitle {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * The __typename default only applies when built by hand; invoke always passes the value read
     * from the response.
     */
    data class LatestAvailableVersion2(
        val __typename: String = "Version",

        val ccid: String,

        val legacyId: String,

        val duration: Long?
    ) {

        /**
         * Writes the same indices the reader uses, so a round trip through invoke and this
         * marshaller keeps every value in its field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because writeCustom takes a CustomTypeField, and only entries
                // built with forCustomType have that type; pointing this index at another kind of
                // entry fails at runtime.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
            }
        }

        companion object {
            /**
             * Exposes the array as a static field to Java callers instead of through a getter on
             * the companion.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
                ResponseField.forCustomType(
                    "legacyId",
                    "legacyId",
                    null,
                    false,
                    CustomType.VERSIONLEGACYID,
                    null
                ),
                ResponseField.forCustomType(
                    "duration",
                    "duration",
                    null,
                    true,
                    CustomType.DURATION,
                    null
                )
            )

            /**
             * Reads fields by position in RESPONSE_FIELDS, so that array's order is the contract
             * for both this reader and the marshaller; reordering entries without updating the
             * indices here mismatches fields.
             */
            operator fun invoke(reader: ResponseReader): LatestAvailableVersion2 {
                // The double-bang throws if the response has null for a field declared
                // non-optional (fourth argument false), rather than building an object that breaks
                // the non-null property.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                // The duration entry is optional (true), so null passes through to the nullable
                // property instead of throwing.
                val duration = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                return LatestAvailableVersion2(__typename, ccid, legacyId, duration)
            }

            /**
             * Wraps invoke so the reader can build this type when it reads a nested object field.
             */
            fun Mapper(): ResponseFieldMapper<LatestAvailableVersion2> =
                ResponseFieldMapper.invoke { reader ->
                    invoke(
                        reader
                    )
                }
        }
    }

    data class Series2(
        val __typename: String = "Series",
        val longRunning: Boolean?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // longRunning is optional in RESPONSE_FIELDS, so writing null here is expected.
                writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Series2 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // No double-bang here, because a missing or null longRunning is allowed.
                val longRunning = reader.readBoolean(RESPONSE_FIELDS[1])
                return Series2(__typename, longRunning)
            }

            fun Mapper(): ResponseFieldMapper<Series2> =
                ResponseFieldMapper.invoke { reader ->
                    invoke(
                        reader
                    )
                }
        }
    }

    data class Genre4(
        val __typename: String = "Genre",

        val name: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Genre4 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // name is non-optional, so a null from the response throws here.
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                return Genre4(__typename, name)
            }

            fun Mapper(): ResponseFieldMapper<Genre4> =
                ResponseFieldMapper.invoke { reader ->
                    invoke(
                        reader
                    )
                }
        }
    }

    /**
     * Property order follows RESPONSE_FIELDS, so a positional reader can pass values straight to
     * the constructor.
     */
    data class AsSpecial(
        val __typename: String,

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

        val tier: List<String?>,

        val series: Series2?,

        val partnership: String?,

        val contentOwner: String?,

        val categories: List<Category>,

        val productionYear: Int?,

        val genres: List<Genre4>
    ) : TitleItemTitle {

        companion object {
            /**
             * The imageUrl entry carries a field argument map, sent with the query for that field;
             * changing it changes which value the server returns.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
                ResponseField.forCustomType(
                    "legacyId",
                    "legacyId",
                    null,
                    true,
                    CustomType.TITLELEGACYID,
                    null
                ),
                ResponseField.forCustomType(
                    "brandLegacyId",
                    "brandLegacyId",
                    null,
                    true,
                    CustomType.BRANDLEGACYID,
                    null
                ),
                ResponseField.forEnum("titleType", "titleType", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forCustomType(
                    "imageUrl",
                    "imageUrl",
                    mapOf<String, Any?>("imageType" to "ITVX"),
                    true,
                    CustomType.URL,
                    null
                ),
                ResponseField.forCustomType(
                    "broadcastDateTime",
                    "broadcastDateTime",
                    null,
                    true,
                    CustomType.DATETIME,
                    null
                ),
                ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
                ResponseField.forObject("channel", "channel", null, true, null),
                ResponseField.forObject("brand", "brand", null, true, null),
                ResponseField.forObject("synopses", "synopses", null, false, null),
                ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
                ResponseField.forObject(
                    "latestAvailableVersion",
                    "latestAvailableVersion",
                    null,
                    true,
                    null
                ),
                ResponseField.forList("tier", "tier", null, false, null),
                ResponseField.forObject("series", "series", null, true, null),
                ResponseField.forCustomType(
                    "partnership",
                    "partnership",
                    null,
                    true,
                    CustomType.PARTNERSHIP,
                    null
                ),
                ResponseField.forCustomType(
                    "contentOwner",
                    "contentOwner",
                    null,
                    true,
                    CustomType.CONTENTOWNER,
                    null
                ),
                ResponseField.forList("categories", "categories", null, false, null),
                ResponseField.forInt("productionYear", "productionYear", null, true, null),
                ResponseField.forList("genres", "genres", null, false, null)
            )
        }
    }
}
