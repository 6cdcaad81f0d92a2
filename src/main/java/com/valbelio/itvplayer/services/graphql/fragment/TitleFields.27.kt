package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId

class TitleFields(
    val __typename: kotlin.String
) : GraphqlFragment {

    /**
     * Only __typename is written, matching the single entry in the top-level RESPONSE_FIELDS.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@TitleFields.__typename)
    }

    data class Channel7(
        val __typename: kotlin.String = "Channel",
        val name: ChannelId,
        val strapline: kotlin.String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Channel7.__typename)
            // The enum is written as its raw string, the same form invoke reads back through
            // safeValueOf.
            writer.writeString(RESPONSE_FIELDS[1], this@Channel7.name.rawValue)
            writer.writeString(RESPONSE_FIELDS[2], this@Channel7.strapline)
        }

        companion object {
            /**
             * Marshaller and invoke index this array by position, so reordering entries silently
             * pairs values with the wrong field names.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("name", "name", null, false, null),
                ResponseField.forString("strapline", "strapline", null, false, null)
            )

            /**
             * Reads follow RESPONSE_FIELDS order; each non-null field uses !!, so a response
             * lacking __typename, name or strapline throws NullPointerException instead of
             * producing a partial Channel7.
             */
            operator fun invoke(reader: ResponseReader): Channel7 = Channel7(
                reader.readString(RESPONSE_FIELDS[0])!!,
                ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                reader.readString(RESPONSE_FIELDS[2])!!
            )

            /**
             * Wraps invoke so a ResponseReader can be mapped to Channel7.
             */
            fun Mapper(): ResponseFieldMapper<Channel7> = ResponseFieldMapper.invoke(::invoke)
        }
    }

    data class Synopses7(
        val __typename: kotlin.String = "Synopses",
        val ninety: kotlin.String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Synopses7.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Synopses7.ninety)
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("ninety", "ninety", null, true, null)
            )

            /**
             * ninety is declared nullable (the true flag above), so it is read without !! and may
             * stay null.
             */
            operator fun invoke(reader: ResponseReader): Synopses7 = Synopses7(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Synopses7> = ResponseFieldMapper.invoke(::invoke)
        }
    }

    data class Compliance3(
        val __typename: kotlin.String = "Compliance",
        val displayableGuidance: kotlin.String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Compliance3.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Compliance3.displayableGuidance)
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("displayableGuidance", "displayableGuidance", null, true,
                        null)
            )

            /**
             * A missing displayableGuidance yields null; only __typename is required here.
             */
            operator fun invoke(reader: ResponseReader): Compliance3 = Compliance3(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Compliance3> = ResponseFieldMapper.invoke(::invoke)
        }
    }

    companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }
}
