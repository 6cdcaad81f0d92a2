package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CollectionItemType
import com.valbelio.itvplayer.services.graphql.type.CustomType

@Suppress("KDocMissingDocumentation")
data class CollectionItemFields(
    val __typename: String,
    val itemType: CollectionItemType,
    val imageUrl: String?
) : GraphqlFragment {
    /**
     * Represents a collection item type representing a single series.
     */
    data class AsSeriesCollectionItem(
        val __typename: String = "SeriesCollectionItem",
        val itemType: CollectionItemType,
        val imageUrl: String?,
        val seriesItem: SeriesItem
    ) : CollectionItemFieldCollectionItem {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum goes out as its raw string, the same form invoke passes back to
                // safeValueOf.
                writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
                // This cast relies on the same field declaration as the one in invoke.
                writer.writeCustom(RESPONSE_FIELDS[2] as
                        ResponseField.CustomTypeField, imageUrl)
                writer.writeObject(RESPONSE_FIELDS[3], seriesItem.marshaller())
            }
        }

        companion object {
            /**
             * Marshaller and invoke both read these fields by index, so reordering or inserting
             * entries must be matched in both, or values get written to and read from the wrong
             * field.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("itemType", "itemType", null, false, null),
                    ResponseField.forCustomType("imageUrl", "imageUrl", null, true,
                            CustomType.URL, null),
                    ResponseField.forObject("seriesItem", "seriesItem", null, false, null)
                    )

            /**
             * Mapper wraps invoke so that the parsing logic exists only in invoke.
             */
            @Suppress("WeakerAccess")
            fun Mapper(): ResponseFieldMapper<AsSeriesCollectionItem> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            fun invoke(reader: ResponseReader): AsSeriesCollectionItem {
                // Every field declared non-optional is force-unwrapped, so a response missing any
                // of them throws rather than producing a partial item.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val itemType =
                        CollectionItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                // The cast is needed because readCustomType takes a CustomTypeField; it holds only
                // while entry 2 stays declared with forCustomType. The result may be null, since
                // that field is optional.
                val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
                        ResponseField.CustomTypeField)
                // The nested object is parsed by SeriesItem's own reader, and the result is
                // force-unwrapped because seriesItem is declared non-optional.
                val seriesItem = reader.readObject<SeriesItem>(RESPONSE_FIELDS[3],
                        object : ResponseReader.ObjectReader<SeriesItem> {
                            override fun read(reader: ResponseReader):
                                    SeriesItem = SeriesItem.Companion.invoke(reader)
                        })!!
                return AsSeriesCollectionItem(
                __typename = __typename,
                itemType = itemType,
                imageUrl = imageUrl,
                seriesItem = seriesItem
                )
            }
        }
    }

    /**
     * A channel, identified by its name.
     */
    data class Channel8(
        val __typename: String = "Channel",
        val name: ChannelId
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forEnum("name", "name", null, false, null)
                    )

            @Suppress("WeakerAccess")
            fun Mapper(): ResponseFieldMapper<Channel8> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            fun invoke(reader: ResponseReader): Channel8 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The enum name is read as a string and converted, so it is written back via
                // rawValue.
                val name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                return Channel8(
                __typename = __typename,
                name = name
                )
            }
        }
    }

    /**
     * A genre, identified by its name.
     */
    data class Genre8(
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

            @Suppress("WeakerAccess")
            fun Mapper(): ResponseFieldMapper<Genre8> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }

            fun invoke(reader: ResponseReader): Genre8 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val name = reader.readString(RESPONSE_FIELDS[1])!!
                return Genre8(
                __typename = __typename,
                name = name
                )
            }
        }
    }

    /**
     * This shared marshaller contract lets variant item types be serialised without knowing the
     * concrete type.
     */
    interface CollectionItemFieldCollectionItem {
        fun marshaller(): ResponseFieldMarshaller
    }
}
