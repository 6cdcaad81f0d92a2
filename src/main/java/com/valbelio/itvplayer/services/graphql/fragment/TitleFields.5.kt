package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
        "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "LoggingSimilarMessage", "UNCHECKED_CAST")
data class TitleFields(
    public val __typename: String = "Title",
    public val ccid: String,
    public val legacyId: String?,
    public val title: String?,
    public val latestAvailableVersion: LatestAvailableVersion1?
) : GraphqlFragment {

    public data class LatestAvailableVersion(
        public val __typename: String = "Version",
        public val legacyId: String
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[0], __typename)
            // The cast holds only while index 1 is built with forCustomType; moving a forString
            // entry here would throw ClassCastException.
            it.writeCustom(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[1] as
                    CustomTypeField, legacyId)
        }

        public companion object {
            /**
             * Marshaller and invoke address these entries by index, so reordering them without
             * updating every index pairs values with the wrong field. Both are marked
             * non-optional, which is why invoke unwraps them with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("legacyId", "legacyId", null, false,
                    CustomType.VERSIONLEGACYID, null))

            /**
             * A response missing __typename or legacyId throws NullPointerException here instead
             * of producing a partial object.
             */
            public operator fun invoke(reader: ResponseReader): LatestAvailableVersion =
                LatestAvailableVersion(
                        __typename = reader.readString(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[0])!!,
                        legacyId = reader.readCustomType<String>(TitleFields.LatestAvailableVersion.RESPONSE_FIELDS[1] as CustomTypeField)!!
                )

            /**
             * Adapts invoke to the ResponseFieldMapper interface so the parser can be passed
             * wherever a mapper is expected.
             */
            @Suppress("FunctionName")
            public fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> =
                    ResponseFieldMapper<LatestAvailableVersion> { invoke(it) }
        }
    }

    public data class NextAvailableTitle(
        public val __typename: String = "Title",
        public val ccid: String,
        public val legacyId: String?,
        public val latestAvailableVersion: LatestAvailableVersion?
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[0], __typename)
            it.writeCustom(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[1] as CustomTypeField,
                    ccid)
            it.writeCustom(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[2] as CustomTypeField,
                    legacyId)
            // A null latestAvailableVersion passes a null marshaller, so the object field is
            // written as null.
            it.writeObject(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[3],
                    latestAvailableVersion?.marshaller())
        }

        public companion object {
            /**
             * legacyId and latestAvailableVersion are flagged optional, matching their nullable
             * properties; __typename and ccid are required and unwrapped with !!.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
                    ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
                    ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null))

            public operator fun invoke(reader: ResponseReader): NextAvailableTitle =
                NextAvailableTitle(
                        __typename = reader.readString(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[0])!!,
                        ccid = reader.readCustomType<String>(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[1] as CustomTypeField)!!,
                        legacyId = reader.readCustomType<String>(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[2] as CustomTypeField),
                        latestAvailableVersion = reader.readObject<LatestAvailableVersion>(TitleFields.NextAvailableTitle.RESPONSE_FIELDS[3]) {
                            // Nested objects reuse the child's own invoke, so its RESPONSE_FIELDS
                            // order governs this part of the read.
                            LatestAvailableVersion.invoke(it)
                        }
                )

            @Suppress("FunctionName")
            public fun Mapper(): ResponseFieldMapper<NextAvailableTitle> =
                    ResponseFieldMapper<NextAvailableTitle> { invoke(it) }
        }
    }

    public data class MerchandisingTag(
        public val __typename: String = "MerchandisingTag",
        public val id: String
    ) {
        public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[0], __typename)
            it.writeString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[1], id)
        }

        public companion object {
            /**
             * Both fields are required strings; a tag without an id fails in invoke rather than
             * yielding an empty id.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("id", "id", null, false, null))

            public operator fun invoke(reader: ResponseReader): MerchandisingTag =
                MerchandisingTag(
                        __typename = reader.readString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[0])!!,
                        id = reader.readString(TitleFields.MerchandisingTag.RESPONSE_FIELDS[1])!!
                )

            @Suppress("FunctionName")
            public fun Mapper(): ResponseFieldMapper<MerchandisingTag> =
                    ResponseFieldMapper<MerchandisingTag> { invoke(it) }
        }
    }
}
