/*
 * Converts the GraphQL fragment FilmInfo, declared on Title, between Apollo response readers and
 * writers. Reading starts at the top-level invoke, which takes __typename and hands the reader to
 * AsFilm only through a fragment field conditioned on Film. Each nested class follows one pattern:
 * a private RESPONSE_FIELDS array, an invoke that reads those fields by index, a Mapper that wraps
 * invoke, and a marshaller that writes the same fields back in the same order. Fields typed as
 * non-null are forced with !!, so a missing value throws while parsing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * asFilm is nullable because it is filled only when the fragment's Film type condition matches the
 * response object.
 */
data class FilmInfo(
    val __typename: String = "Title",
    val asFilm: AsFilm?
) : GraphqlFragment {
    /**
     * The Film fields go through the AsFilm marshaller, and null is passed to writeFragment when
     * asFilm is absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asFilm?.marshaller())
    }

    /**
     * AsFilm implements this interface, which lets the Film branch be handled through its
     * marshaller alone.
     */
    interface FilmInfoTitle {
        fun marshaller(): ResponseFieldMarshaller
    }

    data class AsFilm(
        val __typename: String = "Film",
        val title: String?,
        val tier: List<String>,
        val imageUrl: String?,
        val synopses: Synopses,
        val categories: List<Category>,
        val genres: List<Genre>
    ) : FilmInfoTitle {
        companion object {
            /**
             * The read and write code picks entries by position, so reordering this array shifts
             * every field. The imageUrl entry carries the imageType ITVX argument, which must
             * match the argument in FRAGMENT_DEFINITION.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("tier", "tier", null, false, null),
                ResponseField.forCustomType(
                    "imageUrl",
                    "imageUrl",
                    mapOf("imageType" to "ITVX"),
                    true,
                    CustomType.URL,
                    null
                ),
                ResponseField.forObject("synopses", "synopses", null, false, null),
                ResponseField.forList("categories", "categories", null, false, null),
                ResponseField.forList("genres", "genres", null, false, null)
            )

            /**
             * Each tier item is read as CustomType.TIER and cast to String. Categories are turned
             * into enum values by Category.safeValueOf, and each genre is a nested object built by
             * Genre(reader). For all three lists, a null list or a null item fails at the !!
             * calls, so an empty list is the only way to have no entries.
             */
            operator fun invoke(reader: ResponseReader) = AsFilm(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                title = reader.readString(RESPONSE_FIELDS[1]),
                tier = reader.readList<String>(RESPONSE_FIELDS[2]) { value ->
                    value.readCustomType(CustomType.TIER) as String
                }!!.map { it!! },
                imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                synopses = reader.readObject<Synopses>(RESPONSE_FIELDS[4]) { reader ->
                    Synopses(reader)
                }!!,
                categories = reader.readList<Category>(RESPONSE_FIELDS[5]) { reader ->
                    Category.safeValueOf(reader.readString())
                }!!.map { it!! },
                genres = reader.readList<Genre>(RESPONSE_FIELDS[6]) { reader ->
                    reader.readObject<Genre> { reader ->
                        Genre(reader)
                    }
                }!!.map { it!! }
            )

            /**
             * This wraps invoke for Apollo callers that expect a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<AsFilm> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], title)
            // Tiers are written back as the TIER custom type, mirroring how invoke reads them.
            writer.writeList(RESPONSE_FIELDS[2], tier) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeCustom(CustomType.TIER, value)
                }
            }
            // imageUrl may be null, matching the nullable flag on its field entry.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, imageUrl)
            writer.writeObject(RESPONSE_FIELDS[4], synopses.marshaller())
            // Each category is written as its rawValue string, the inverse of the safeValueOf
            // read.
            writer.writeList(RESPONSE_FIELDS[5], categories) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value.rawValue)
                }
            }
            // Each genre is written as a nested object through Genre.marshaller.
            writer.writeList(RESPONSE_FIELDS[6], genres) { value, listItemWriter: ResponseWriter.ListItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }
    }

    /**
     * Only ninety is selected from the synopses object, and it may be null while synopses itself
     * is required.
     */
    data class Synopses(
        val __typename: String = "Synopses",
        val ninety: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("ninety", "ninety", null, true, null)
            )

            /**
             * A missing __typename throws here. A missing ninety becomes null.
             */
            operator fun invoke(reader: ResponseReader) = Synopses(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                ninety = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Synopses> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], ninety)
        }
    }

    /**
     * Every field of a genre is required: id is a GENREID custom type, name is a String, and
     * hubCategory is a Boolean.
     */
    data class Genre(
        val __typename: String = "Genre",
        val id: String,
        val name: String,
        val hubCategory: Boolean
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.GENREID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forBoolean("hubCategory", "hubCategory", null, false, null)
            )

            /**
             * Each value is forced with !!, so a genre missing id, name or hubCategory makes the
             * whole FilmInfo parse fail.
             */
            operator fun invoke(reader: ResponseReader) = Genre(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                name = reader.readString(RESPONSE_FIELDS[2])!!,
                hubCategory = reader.readBoolean(RESPONSE_FIELDS[3])!!
            )

            fun Mapper(): ResponseFieldMapper<Genre> = ResponseFieldMapper { reader -> invoke(reader) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeBoolean(RESPONSE_FIELDS[3], hubCategory)
        }
    }

    companion object {
        /**
         * Both entries use the response name __typename. The second is the fragment field whose
         * type condition Film decides whether AsFilm is read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("Film")))
            )
        )

        /**
         * The query text sent to the server. Its selections and the imageUrl argument must stay in
         * step with the RESPONSE_FIELDS arrays, or reads will look for fields that were never
         * requested.
         */
        val FRAGMENT_DEFINITION: String =
            """
                fragment FilmInfo on Title {
                  __typename
                  ... on Film {
                    title
                    tier
                    imageUrl(imageType: ITVX)
                    synopses {
                      __typename
                      ninety
                    }
                    categories
                    genres {
                      __typename
                      id
                      name
                      hubCategory
                    }
                  }
                }
            """.trimIndent()

        /**
         * readFragment calls the lambda with the same reader only when the type condition holds.
         * For a Title that is not a Film, asFilm stays null while __typename is still set.
         */
        operator fun invoke(reader: ResponseReader) = FilmInfo(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            asFilm = reader.readFragment<AsFilm>(RESPONSE_FIELDS[1]) { reader ->
                AsFilm(reader)
            }
        )

        /**
         * This is the entry mapper that callers use to parse a FilmInfo from a response.
         */
        fun Mapper(): ResponseFieldMapper<FilmInfo> = ResponseFieldMapper { reader -> invoke(reader) }
    }
}
