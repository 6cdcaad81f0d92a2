/*
 * Converts a GraphQL title fragment between Apollo's response reader and writer and immutable
 * Kotlin values: a required typename plus optional channel, synopses and compliance objects. Each
 * class keeps a RESPONSE_FIELDS array, and both its invoke reader and its marshaller look fields
 * up by position. Adding or reordering a field therefore means editing the array, the reader and
 * the marshaller together. Reading and writing both go from the outer class into each nested
 * class's own invoke or marshaller.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId

data class TitleFields(
    val __typename: String = "Title",
    val channel: Channel1?,
    val synopses: Synopses1?,
    val compliance: Compliance?
) : GraphqlFragment {
    /**
     * Every property is non-null, so a missing name or strapline in the response makes the !!
     * reads in invoke throw.
     */
    data class Channel1(
        val __typename: String = "Channel",
        val name: ChannelId,
        val strapline: String
    ) {
      companion object {
            /**
             * Indices 0 to 2 are used by both invoke and marshaller, so this order must match
             * theirs.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null),
                    ResponseField.forString("strapline", "strapline", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Channel1 {
                return Channel1(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        name = reader.readString(RESPONSE_FIELDS[1])!!.let { ChannelId.safeValueOf(it) },
                        strapline = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that expect the mapper interface
             * rather than the invoke operator.
             */
            fun Mapper(): ResponseFieldMapper<Channel1> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the raw string form of the enum, matching how invoke reads it back as a
                // string.
                writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
                writer.writeString(RESPONSE_FIELDS[2], strapline)
            }
        }
    }

    data class Synopses1(
        val __typename: String = "Synopses",
        val ninety: String?
    ) {
        companion object {
            /**
             * The ninety field is declared nullable (true), so invoke reads it without !! and a
             * missing synopsis becomes null rather than an error.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("ninety", "ninety", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Synopses1 {
                return Synopses1(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        ninety = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Synopses1> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], ninety)
            }
        }
    }

    data class Compliance(
        val __typename: String = "Compliance",
        val displayableGuidance: String?
    ) {
        companion object {
            /**
             * The guidance field is nullable, so a title with no guidance text still parses,
             * leaving only the typename required.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("displayableGuidance", "displayableGuidance", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Compliance {
                return Compliance(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        displayableGuidance = reader.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<Compliance> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], displayableGuidance)
            }
        }
    }

    companion object {
        /**
         * Only the typename is required; the three objects are nullable. Their positions 1 to 3
         * must match the readObject calls in invoke and the writeObject calls in marshaller.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("channel", "channel", null, true, null),
                ResponseField.forObject("synopses", "synopses", null, true, null),
                ResponseField.forObject("compliance", "compliance", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): TitleFields {
            return TitleFields(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    channel = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Channel1(reader)
                    },
                    synopses = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        Synopses1(reader)
                    },
                    compliance = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                        Compliance(reader)
                    }
            )
        }
    }

    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // When an object is absent, the safe call passes a null marshaller, so that field is
            // written as null instead of being skipped.
            writer.writeObject(RESPONSE_FIELDS[1], channel?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], synopses?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], compliance?.marshaller())
        }
    }
}
