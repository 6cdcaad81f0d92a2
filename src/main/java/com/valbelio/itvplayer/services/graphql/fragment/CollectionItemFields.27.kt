package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

// This file shows part of the class CollectionItemFields: the nested Brand5 and
// LinkedTitle types, with their field marshalling and response parsing.
// Members used here but declared in other parts of the class:
//   class Genre8
data class CollectionItemFields(
    val __typename: String, 
    val imageUrl: String?
) : GraphqlFragment {

    data class Brand5(
        val __typename: String = "Brand", 
        val imageUrl: String?,
        val genres: List<Genre8>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast must match the forCustomType declaration at index 1.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, imageUrl)
                writer.writeList(RESPONSE_FIELDS[2], genres) { value, listItemWriter ->
                    value?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Brand5 {
                // Throws NullPointerException if __typename is absent. The genres read below also
                // throws when the list or any entry in it is null, because of !! and map { it!! }.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // The field is requested with the argument imageType = "ITVX" and is declared
                // nullable, so a missing URL reads as null.
                val imageUrl = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?

                val genres = reader.readList<Genre8>(RESPONSE_FIELDS[2]) { reader ->
                    reader.readObject<Genre8> { reader ->
                        Genre8(reader)
                    }
                }!!.map { it!! }

                return Brand5(
                    __typename = __typename,
                    imageUrl = imageUrl,
                    genres = genres
                )
            }

            fun Mapper(): ResponseFieldMapper<Brand5> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }

            /**
             * Indices 0-2 of this array are what marshaller() and invoke() address. Reordering or
             * inserting a field here shifts every read and write to the wrong field.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
              ResponseField.forList("genres", "genres", null, false, null)
            )
        }
    }

    data class LinkedTitle(
        val __typename: String = "Title", 
        val brand: Brand5?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null brand is written as a null object, since the field is declared nullable.
                writer.writeObject(RESPONSE_FIELDS[1], brand?.marshaller())
            }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): LinkedTitle {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // Yields null when the response has no brand.
                val brand = reader.readObject<Brand5>(RESPONSE_FIELDS[1]) { reader ->
                     Brand5(reader)
                }

                return LinkedTitle(
                    __typename = __typename,
                    brand = brand
                )
            }

            fun Mapper(): ResponseFieldMapper<LinkedTitle> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }

            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("brand", "brand", null, true, null)
            )
        }
    }
}
