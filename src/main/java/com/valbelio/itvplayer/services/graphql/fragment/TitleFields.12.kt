/*
 * Maps a GraphQL title fragment between Apollo response readers and writers and Kotlin data
 * classes. Each nested class keeps one RESPONSE_FIELDS array. Its invoke reads values from that
 * array, Mapper wraps invoke, and marshaller writes values back. Reading and writing both index
 * the array by position, so field order and types must stay in step. NextAvailableTitle1 handles
 * its latestAvailableVersion as a nested object by calling LatestAvailableVersion2's own invoke
 * and marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Non-null properties such as ccid, titleType, duration, contentRating, broadcastDateTime,
 * viewingOptions and productPlacement must always be supplied, while the nullable ones may be
 * absent.
 */
data class TitleFields(
    val __typename: String,
    val episode: Episode?,
    val ccid: String,
    val titleType: TitleType,
    val seriesNumber: String?,
    val latestAvailableVersion: LatestAvailableVersion1?,
    val legacyId: String?,
    val guidance: String?,
    val images: Images?,
    val merchandisingTag: MerchandisingTag?,
    val episodeTitle: String?,
    val duration: Duration,
    val contentRating: ContentRating,
    val title: String?,
    val seriesId: SeriesId?,
    val synopses: Synopses?,
    val nextAvailableTitle: NextAvailableTitle?,
    val broadcastDateTime: String,
    val description: String?,
    val viewingOptions: ViewingOptions,
    val productPlacement: ProductPlacement,
    val programmeType: ProgrammeType?
) : GraphqlFragment {
    /**
     * __typename defaults to "MerchandisingTag", so code building one directly only needs to pass
     * id.
     */
    data class MerchandisingTag1(
        val __typename: String = "MerchandisingTag",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], id)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("id", "id", null, false, null)
            )

            /**
             * Both fields are declared non-optional (false) in RESPONSE_FIELDS, and the !! makes a
             * missing value throw NullPointerException instead of yielding a partial object.
             */
            operator fun invoke(reader: ResponseReader): MerchandisingTag1 = MerchandisingTag1(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!
            )

            /**
             * Delegates to invoke so this type can be used wherever Apollo expects a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<MerchandisingTag1> = ResponseFieldMapper.invoke {
              MerchandisingTag1(it)
            }
        }
    }
    data class LatestAvailableVersion2(
        val __typename: String = "Version",
        val legacyId: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast only succeeds because index 1 is built with forCustomType; reordering
            // RESPONSE_FIELDS would make it throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
        }

        companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null)
            )

            /**
             * legacyId is read as a String through the VERSIONLEGACYID custom type, and it is
             * required, so a missing value throws.
             */
            operator fun invoke(reader: ResponseReader): LatestAvailableVersion2 =
                    LatestAvailableVersion2(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            )

            fun Mapper(): ResponseFieldMapper<LatestAvailableVersion2> = ResponseFieldMapper.invoke {
              LatestAvailableVersion2(it)
            }
        }
    }
    data class NextAvailableTitle1(
        val __typename: String = "Title",
        val ccid: String,
        val legacyId: String?,
        val latestAvailableVersion: LatestAvailableVersion2?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
            // legacyId may be null here, which matches index 2 being declared optional (true).
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
            // When latestAvailableVersion is null, the safe call passes a null marshaller instead
            // of calling marshaller() on a null object.
            writer.writeObject(RESPONSE_FIELDS[3], latestAvailableVersion?.marshaller())
        }

        companion object {
            /**
             * The order is 0 __typename, 1 ccid, 2 legacyId, 3 latestAvailableVersion, and both
             * invoke and marshaller depend on it.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
              ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
              ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null)
            )

            /**
             * Only __typename and ccid are forced with !!. legacyId and the nested version may
             * come back null, and the lambda builds the nested object from the sub-reader by
             * calling LatestAvailableVersion2.invoke.
             */
            operator fun invoke(reader: ResponseReader): NextAvailableTitle1 = NextAvailableTitle1(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
              reader.readObject<LatestAvailableVersion2>(RESPONSE_FIELDS[3]) { reader ->
                LatestAvailableVersion2(reader)
              }
            )

            /**
             * Returns a mapper that calls invoke, the same pattern used by the other nested types.
             */
            fun Mapper(): ResponseFieldMapper<NextAvailableTitle1> = ResponseFieldMapper.invoke {
              NextAvailableTitle1(it)
            }
        }
    }
}
