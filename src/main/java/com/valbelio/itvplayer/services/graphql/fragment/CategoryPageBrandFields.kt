/*
 * Maps one Brand object from an Apollo GraphQL response into an immutable data class, and writes
 * that class back out. Each companion's RESPONSE_FIELDS array defines the fields. invoke(reader)
 * reads those fields by index and marshaller() writes them by the same index, so the array, both
 * methods and FRAGMENT_DEFINITION must stay in the same order. The nested LatestAvailableTitle
 * reads its own __typename and then passes the same reader to Fragments, which builds
 * CategoryPageTitleFields from it. Fields declared non-null are forced with !!, so a missing
 * required value throws a NullPointerException while parsing.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forFragment
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.valbelio.itvplayer.services.graphql.type.CustomType

/**
 * Field order here follows the RESPONSE_FIELDS indices 0 to 8, which is how the reader and writer
 * pair values with fields.
 */
data class CategoryPageBrandFields(
    val __typename: String = "Brand",
    val ccid: String,
    val legacyId: String?,
    val imageUrl: String?,
    val title: String?,
    val latestAvailableTitle: LatestAvailableTitle?,
    val tier: List<String>,
    val partnership: String?,
    val contentOwner: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because the array is typed as plain ResponseField. It holds only
            // while indices 1, 2, 3, 7 and 8 are built with forCustomType, and reordering the
            // array would make it throw ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, imageUrl)
            writer.writeString(RESPONSE_FIELDS[4], title)
            writer.writeObject(RESPONSE_FIELDS[5], latestAvailableTitle?.marshaller())
            // Each tier item is written with CustomType.TIER itself rather than with a field
            // entry. The value passed to the callback is nullable, so a null list writes no items.
            writer.writeList(RESPONSE_FIELDS[6], tier) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeCustom(CustomType.TIER, item)
                }
            }
            writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, partnership)
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, contentOwner)
        }
    }

    /**
     * Wraps the nested latestAvailableTitle object, whose data beyond __typename lives entirely in
     * the CategoryPageTitleFields fragment.
     */
    data class LatestAvailableTitle(
        val __typename: String = "Title",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields go into this same writer, so they appear flat beside
                // __typename rather than as a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val categoryPageTitleFields: CategoryPageTitleFields
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(categoryPageTitleFields.marshaller())
                }
            }

            companion object {
                @JvmField
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forFragment(
                        "__typename", "__typename",
                        null
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }

                /**
                 * Reads from the reader already positioned on the title object. The !! makes a
                 * missing fragment fail here instead of producing a null property.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    Fragments(
                        categoryPageTitleFields = reader.readFragment<CategoryPageTitleFields>(RESPONSE_FIELDS[0])
                        { reader ->
                            CategoryPageTitleFields.invoke(reader)
                        }!!
                    )
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString(
                    "__typename", "__typename",
                    null, false, null
                ),
                forString(
                    "__typename", "__typename",
                    null, false, null
                )
            )

            /**
             * Returns a mapper that callers can hand to Apollo, and it simply forwards to invoke.
             */
            fun Mapper(): ResponseFieldMapper<LatestAvailableTitle> = ResponseFieldMapper { reader ->
                LatestAvailableTitle.invoke(reader)
            }

            /**
             * __typename is read first at index 0, and then the same reader goes to Fragments,
             * because the fragment shares the object rather than being a child of it.
             */
            operator fun invoke(reader: ResponseReader): LatestAvailableTitle =
                LatestAvailableTitle(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
        }
    }

    companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forCustomType(
                "ccid", "ccid", null, false, CustomType.CCID,
                null
            ),
            forCustomType(
                "legacyId", "legacyId", null, true,
                CustomType.BRANDLEGACYID, null
            ),
            forCustomType(
                "imageUrl", "imageUrl",
                mapOf(
                    "imageType" to "ITVX"
                ), true, CustomType.URL, null
            ),
            forString("title", "title", null, true, null),
            forObject("latestAvailableTitle", "latestAvailableTitle", null, true, null),
            forList("tier", "tier", null, false, null),
            forCustomType(
                "partnership", "partnership", null, true,
                CustomType.PARTNERSHIP, null
            ),
            forCustomType(
                "contentOwner", "contentOwner", null,
                true, CustomType.CONTENTOWNER, null
            )
        )

        /**
         * This is the query text sent to the server. Any field added here also needs an entry in
         * RESPONSE_FIELDS, a constructor property, and read and write steps at a matching index.
         */
        val FRAGMENT_DEFINITION: String = "fragment CategoryPageBrandFields on Brand {\n" +
            "  __typename\n" +
            "  ccid\n" +
            "  legacyId\n" +
            "  imageUrl(imageType: ITVX)\n" +
            "  title\n" +
            "  latestAvailableTitle {\n" +
            "    __typename\n" +
            "    ...CategoryPageTitleFields\n" +
            "  }\n" +
            "  tier\n" +
            "  partnership\n" +
            "  contentOwner\n" +
            "}"

        fun Mapper(): ResponseFieldMapper<CategoryPageBrandFields> = ResponseFieldMapper { reader ->
            CategoryPageBrandFields.invoke(reader)
        }

        /**
         * Builds the brand field by field in array order. __typename and ccid are forced non-null,
         * and the other scalars and latestAvailableTitle may be null.
         */
        operator fun invoke(reader: ResponseReader): CategoryPageBrandFields =
            CategoryPageBrandFields(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                title = reader.readString(RESPONSE_FIELDS[4]),
                latestAvailableTitle = reader.readObject<LatestAvailableTitle>(RESPONSE_FIELDS[5]) { reader ->
                    LatestAvailableTitle.invoke(reader)
                },
                tier = reader.readList<String>(RESPONSE_FIELDS[6]) { item ->
                    item.readCustomType<String>(CustomType.TIER)
                }!!.map { item ->
                    item!!
                },
                partnership = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
                contentOwner = reader.readCustomType<String>(
                    RESPONSE_FIELDS[8] as ResponseField.CustomTypeField
                )
            )
    }
}
