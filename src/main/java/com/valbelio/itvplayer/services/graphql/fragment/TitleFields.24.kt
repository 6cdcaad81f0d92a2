package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId

/**
 * Only __typename is held here; none of the nested classes are properties of this class.
 */
data class TitleFields(

        val __typename: String

): GraphqlFragment {

    /**
     * __typename defaults to the schema type name, but invoke always replaces it with the value
     * read from the response.
     */
    data class Genre3(

            val __typename: String = "Genre",

            val name: String

    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            /**
             * This order fixes the indices used by marshaller and invoke. Reordering entries
             * without updating both would swap the fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, false, null)
            )

            /**
             * Each index must match the field of the same name in RESPONSE_FIELDS. The !! throws a
             * NullPointerException when the response lacks either non-optional field.
             */
            operator fun invoke(reader: ResponseReader): Genre3 = Genre3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!
            )

            fun Mapper(): ResponseFieldMapper<Genre3> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    data class Channel6(

            val __typename: String = "Channel",

            val name: ChannelId

    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its raw string, so reading it back goes through readString
            // and ChannelId.safeValueOf, as invoke does below.
            writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Channel6 = Channel6(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
            )

            fun Mapper(): ResponseFieldMapper<Channel6> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    data class EarliestAvailableSeries3(

            val __typename: String = "Series",

            val seriesNumber: Int?

    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
            )

            /**
             * seriesNumber is read without !! because its field is declared optional, so a missing
             * or null value stays null instead of throwing.
             */
            operator fun invoke(reader: ResponseReader): EarliestAvailableSeries3 = EarliestAvailableSeries3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<EarliestAvailableSeries3> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    /**
     * This has the same fields and parsing as EarliestAvailableSeries3 but is a separate type.
     */
    data class LatestAvailableSeries3(

            val __typename: String = "Series",

            val seriesNumber: Int?

    ) {

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): LatestAvailableSeries3 = LatestAvailableSeries3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<LatestAvailableSeries3> = ResponseFieldMapper { reader ->
                invoke(reader)
            }
        }
    }

    companion object {

    }
}
