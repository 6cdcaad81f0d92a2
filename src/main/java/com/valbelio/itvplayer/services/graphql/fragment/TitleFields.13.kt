package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId

data class TitleFields(
    val __typename: String,
) : GraphqlFragment {

    data class Channel3(
        val __typename: String = "Channel",
        val name: ChannelId,
        val strapline: String,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its raw string and read back through ChannelId.safeValueOf,
            // so the round trip goes through the string form.
            writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], strapline)
        }

        companion object {
            /**
             * The fourth ResponseField argument is the optional flag. It must agree with the
             * constructor's nullability and the `!!` in invoke.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("name", "name", null, false, null),
                ResponseField.forString("strapline", "strapline", null, false, null)
            )

            /**
             * Each field is read by its index in RESPONSE_FIELDS, so reordering that array changes
             * which field lands where. The `!!` throws if a field declared non-optional comes back
             * null.
             */
            operator fun invoke(reader: ResponseReader): Channel3 = Channel3(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                strapline = reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper(): ResponseFieldMapper<Channel3> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Synopses3(
        val __typename: String = "Synopses",
        val ninety: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null `ninety` is passed through, which the optional flag on its field allows.
            writer.writeString(RESPONSE_FIELDS[1], ninety)
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("ninety", "ninety", null, true, null)
            )

            /**
             * Only `__typename` is forced non-null; a missing `ninety` stays null.
             */
            operator fun invoke(reader: ResponseReader): Synopses3 = Synopses3(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                ninety = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Synopses3> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Compliance1(
        val __typename: String = "Compliance",
        val displayableGuidance: String?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], displayableGuidance)
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("displayableGuidance", "displayableGuidance", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Compliance1 = Compliance1(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                displayableGuidance = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Compliance1> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }
}
