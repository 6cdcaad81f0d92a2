/*
 * Models the CollectionFields GraphQL fragment on a TargetedContainer as nested Kotlin data
 * classes that Apollo can build from a response and write back out. Each class pairs a
 * RESPONSE_FIELDS array with an invoke(reader) that reads fields by array index and a marshaller()
 * that writes them by the same indices, so array order, reads and writes must stay aligned.
 * Reading descends from CollectionFields into Content, its CollectionSpot branch, that branch's
 * Collection, then SubsequentJourney and each Item, whose body is read by CollectionItemFields.
 * Each Mapper() only wraps the matching invoke as a ResponseFieldMapper.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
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
 * Root result of the fragment; id and mobile are the only non-null data fields, mirroring the
 * false nullable flags at indices 1 and 5 of RESPONSE_FIELDS, and invoke enforces them with !!, so
 * a response lacking either throws NullPointerException.
 */
data class CollectionFields(
    val __typename: String = "TargetedContainer",
    val id: Any,
    val name: String?,
    val destination: String?,
    val containerType: Any?,
    val mobile: Boolean,
    val content: Content?
) : GraphqlFragment {
    /**
     * Writes properties in RESPONSE_FIELDS order, the same order invoke reads them, so a written
     * object can be read back by invoke into an equal instance.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // writeCustom needs a CustomTypeField; the cast succeeds only because index 1 is built
            // with forCustomType, so reordering the array would turn this into a
            // ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], destination)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, containerType)
            writer.writeBoolean(RESPONSE_FIELDS[5], mobile)
            // A null content yields a null marshaller, so the field is written as null rather than
            // skipped.
            writer.writeObject(RESPONSE_FIELDS[6], content?.marshaller())
        }
    }

    /**
     * Common shape for the type-conditioned branches of Content, letting Content write whichever
     * branch it holds through one marshaller call; AsCollectionSpot is the implementation here.
     */
    interface ContentTargetedContainerItem {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Collection reached through a CollectionSpot; items is the only non-null list, and title,
     * imageAspectRatio and subsequentJourney may be absent.
     */
    data class Collection(
        val __typename: String = "Collection",
        val id: String,
        val title: String?,
        val imageAspectRatio: String?,
        val subsequentJourney: SubsequentJourney?,
        val items: List<Item>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], title)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, imageAspectRatio)
                writer.writeObject(RESPONSE_FIELDS[4], subsequentJourney?.marshaller())
                // The lambda receives the items list as value and writes each element as a nested
                // object through that Item's own marshaller, keeping the list order.
                writer.writeList(RESPONSE_FIELDS[5], items) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Index 5 carries the items arguments, which must match the items line of
             * FRAGMENT_DEFINITION: a filter with platform MOBILE, available NOW, features and
             * broadcaster given as references to operation variables of those names, and limit 12.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forCustomType("id", "id", null, false, CustomType.COLLECTIONID, null),
                forString("title", "title", null, true, null),
                forCustomType("imageAspectRatio", "imageAspectRatio", null, true,
                    CustomType.IMAGEASPECTRATIO, null),
                forObject("subsequentJourney", "subsequentJourney", null, true, null),
                forList("items", "items", mapOf("filter" to mapOf(
                        "platform" to "MOBILE", "features" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "features"
                        ), "available" to "NOW", "broadcaster" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "broadcaster"
                        )
                    ), "limit" to "12"), false, null)
            )

            /**
             * Reads fields strictly by index; __typename, id and items are asserted non-null, the
             * rest are kept as read.
             */
            operator fun invoke(reader: ResponseReader): Collection {
                return reader.run {
                    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                    val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                    val title = reader.readString(RESPONSE_FIELDS[2])
                    val imageAspectRatio = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                    val subsequentJourney = reader.readObject<SubsequentJourney>(RESPONSE_FIELDS[4]) {
                        SubsequentJourney.invoke(it)
                    }
                    // readList gives a nullable list of nullable items; the !! and map { it!! }
                    // reject both a null list and any null element, so a list such as [item, null]
                    // throws NullPointerException at the map.
                    val items = reader.readList<Item>(RESPONSE_FIELDS[5]) {
                        it.readObject<Item> { itemReader -> Item.invoke(itemReader) }
                    }!!.map { it!! }
                    Collection(__typename, id, title, imageAspectRatio, subsequentJourney, items)
                }
            }

            fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper.invoke {
                Collection.invoke(it)
            }
        }
    }

    /**
     * A collection item keeps only its __typename here; every other field lives in Fragments, read
     * from the same item object.
     */
    data class Item(
        val __typename: String = "CollectionItem",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragments writes through the same writer, so its fields land directly in this
                // item's object beside __typename rather than in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Item {
                return reader.run {
                    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                    // The same reader is passed on, so the fragment reads its fields from the
                    // current item object, not from a child.
                    val fragments = Fragments.invoke(reader)
                    Item(__typename, fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
                Item.invoke(it)
            }
        }

        /**
         * Holds the CollectionItemFields spread from the fragment text, which has no type
         * condition here.
         */
        data class Fragments(val collectionItemFields: CollectionItemFields) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(collectionItemFields.marshaller())
                }
            }

            companion object {
                @JvmField
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // A null fragment result is turned into a NullPointerException by the !!,
                        // so every item must yield CollectionItemFields.
                        val collectionItemFields = reader.readFragment<CollectionItemFields>(RESPONSE_FIELDS[0]) {
                            CollectionItemFields.invoke(it)
                        }!!
                        Fragments(collectionItemFields)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
                    Fragments.invoke(it)
                }
            }
        }
    }

    /**
     * Follow-on link for a collection; destinationUrl is requested with platform MOBILE and read
     * as the URL custom type into a String.
     */
    data class SubsequentJourney(
        val __typename: String = "SubsequentJourney",
        val name: String?,
        val label: String?,
        val destinationUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeString(RESPONSE_FIELDS[2], label)
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, destinationUrl)
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forString("name", "name", null, true, null),
                forString("label", "label", null, true, null),
                forCustomType("destinationUrl", "destinationUrl", mapOf("platform" to "MOBILE"),
                    true, CustomType.URL, null)
            )

            operator fun invoke(reader: ResponseReader): SubsequentJourney {
                return reader.run {
                    // Constructor arguments are read in index order 0 to 3, matching the parameter
                    // order; only __typename is asserted non-null.
                    SubsequentJourney(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1]), reader.readString(
                        RESPONSE_FIELDS[2]), reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField))
                }
            }

            fun Mapper(): ResponseFieldMapper<SubsequentJourney> = ResponseFieldMapper.invoke {
                SubsequentJourney.invoke(it)
            }
        }
    }

    /**
     * Filled only when Content's __typename satisfies the CollectionSpot type condition, and
     * collection itself may still be null.
     */
    data class AsCollectionSpot(
        val __typename: String = "CollectionSpot",
        val collection: Collection?
    ) : ContentTargetedContainerItem {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], collection?.marshaller())
            }
        }

        companion object {
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forObject("collection", "collection", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsCollectionSpot {
                return reader.run {
                    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                    val collection = reader.readObject<Collection>(RESPONSE_FIELDS[1]) {
                        Collection.invoke(it)
                    }
                    AsCollectionSpot(__typename, collection)
                }
            }

            fun Mapper(): ResponseFieldMapper<AsCollectionSpot> = ResponseFieldMapper.invoke {
                AsCollectionSpot.invoke(it)
            }
        }
    }

    /**
     * Item inside a TargetedContainer; asCollectionSpot is the only branch the fragment asks for,
     * so other item types keep just __typename.
     */
    data class Content(
        val __typename: String = "TargetedContainerItem",
        val asCollectionSpot: AsCollectionSpot?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The branch is written as a fragment into this same object, matching how the
                // inline spread flattens its fields beside __typename; a missing branch passes
                // null.
                writer.writeFragment(asCollectionSpot?.marshaller())
            }
        }

        companion object {
            /**
             * Index 1 carries a type condition on CollectionSpot, so readFragment builds
             * AsCollectionSpot when the item's __typename is CollectionSpot and returns null for
             * any other type name.
             */
            @JvmField
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                forString("__typename", "__typename", null, false, null),
                forFragment("__typename", "__typename", listOf(com.apollographql.apollo.api.ResponseField.Condition.Companion.typeCondition(
                    arrayOf("CollectionSpot"))))
            )

            operator fun invoke(reader: ResponseReader): Content {
                return reader.run {
                    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                    val asCollectionSpot = reader.readFragment<AsCollectionSpot>(RESPONSE_FIELDS[1]) { AsCollectionSpot.invoke(it) }
                    Content(__typename, asCollectionSpot)
                }
            }

            fun Mapper(): ResponseFieldMapper<Content> = ResponseFieldMapper.invoke {
                Content.invoke(it)
            }
        }
    }

    /**
     * Index positions 0 to 6 follow the CollectionFields constructor order, and both invoke and
     * marshaller rely on them.
     */
    companion object {
        @JvmField
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forCustomType("id", "id", null, false, CustomType.TARGETEDCONTAINERID, null),
            forString("name", "name", null, true, null),
            forString("destination", "destination", null, true, null),
            forCustomType("containerType", "containerType", null, true,
                CustomType.CONTAINERTYPE, null),
            forBoolean("mobile", "mobile", null, false, null),
            forObject("content", "content", null, true, null)
        )

        /**
         * Fragment text for the request; ${'$'} emits a literal dollar sign so $features and
         * $broadcaster reach the server as GraphQL variable references, which the enclosing
         * operation must declare, and trimIndent strips the shared leading indentation.
         */
        val FRAGMENT_DEFINITION: String = """
        fragment CollectionFields on TargetedContainer {
          __typename
          id
          name
          destination
          containerType
          mobile
          content {
            __typename
            ... on CollectionSpot {
              collection {
                __typename
                id
                title
                imageAspectRatio
                subsequentJourney {
                  __typename
                  name
                  label
                  destinationUrl(platform: MOBILE)
                }
                items(filter: {platform: MOBILE, features: ${'$'}features, available: "NOW", broadcaster: ${'$'}broadcaster}, limit: 12) {
                  __typename
                  ...CollectionItemFields
                }
              }
            }
          }
        }
        """.trimIndent()

        /**
         * Reads the seven top-level fields in array order and builds the nested Content only when
         * the content object is present.
         */
        operator fun invoke(reader: ResponseReader): CollectionFields {
            return reader.run {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // id is read as Any because the TARGETEDCONTAINERID custom type has no fixed
                // Kotlin type here; the !! rejects a missing id.
                val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                val name = reader.readString(RESPONSE_FIELDS[2])
                val destination = reader.readString(RESPONSE_FIELDS[3])
                val containerType = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                // mobile is declared non-null, so a missing or null value throws here instead of
                // defaulting to false.
                val mobile = reader.readBoolean(RESPONSE_FIELDS[5])!!
                // A null content object skips Content.invoke, leaving content null.
                val content = reader.readObject<Content>(RESPONSE_FIELDS[6]) {
                    Content.invoke(it)
                }
                CollectionFields(__typename, id, name, destination, containerType, mobile, content)
            }
        }

        /**
         * Lets Apollo build this fragment from any reader positioned on a TargetedContainer
         * object.
         */
        fun Mapper(): ResponseFieldMapper<CollectionFields> = ResponseFieldMapper.invoke {
            CollectionFields.invoke(it)
        }
    }
}
