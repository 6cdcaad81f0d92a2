/*
 * Converts between JSON and the PageQuery result types in both directions, nesting Data, Page,
 * Item and TargetedContainer in that order. Data reads a required list of pages. Each Page reads
 * its id and imageUrl through the adapters registered for the PageId and Url custom scalars, and
 * reads its category through the Category adapter. Each Page holds a list of Items whose entries
 * may be null, and each Item may hold a TargetedContainer. TargetedContainer reads __typename,
 * rewinds, and lets the content-fields fragment adapter read the whole object, which is why Item
 * wraps it with obj(true) while Page and Item are read unbuffered.
 */
package com.valbelio.itvplayer.services.muninn.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.PageQuery
import com.valbelio.itvplayer.services.muninn.fragment.ContentFieldsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.PageId
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.apollographql.apollo.api.missingField

object PageQuery_ResponseAdapter {
    object Data : Adapter<PageQuery.Data> {
        /**
         * Index 0 in this list matches the single branch in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("pages")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Data {
            var _pages: List<PageQuery.Page>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Page.obj() is not buffered, because Page never rewinds. Both the list and
                    // its elements are non-null.
                    0 -> _pages = Page.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response with no pages field throws here instead of yielding an empty list, while
            // an empty array is accepted.
            return PageQuery.Data(
                pages = _pages ?: throw missingField(reader, "pages")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Data) {
            writer.name("pages")
            Page.obj().list().toJson(writer, customScalarAdapters, value.pages)
        }
    }

    object Page : Adapter<PageQuery.Page> {
        /**
         * Indices 0 to 5 map to the when branches in fromJson. For example, the key imageUrl gives
         * 2, which reads a nullable Url scalar.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl", "category", "adServed", "items")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Page {
            // The locals are declared in a different order from RESPONSE_NAMES; only the mapping
            // from index to branch matters.
            var id: String? = null
            var adServed: Boolean? = null
            var items: List<PageQuery.Item?>? = null
            var name: String? = null
            var imageUrl: String? = null
            var category: Category? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The adapter comes from whatever customScalarAdapters holds for PageId.type,
                    // typed as String, and unlike imageUrl it is not wrapped in nullable().
                    0 -> id = customScalarAdapters.responseAdapterFor<String>(PageId.type).fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
                    3 -> category = Category_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> adServed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // List elements may be null, so [null, {...}] is valid, but a missing items
                    // field throws below.
                    5 -> items = Item.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, adServed and items are required and throw missingField when absent; name,
            // imageUrl and category simply stay null.
            return PageQuery.Page(
                id = id ?: throw missingField(reader, "id"),
                name = name,
                imageUrl = imageUrl,
                category = category,
                adServed = adServed ?: throw missingField(reader, "adServed"),
                items = items ?: throw missingField(reader, "items")
            )
        }

        /**
         * Writes fields in RESPONSE_NAMES order with the same adapters as fromJson, so a null
         * name, imageUrl or category is written as a JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Page) {
            writer.name("id")
            customScalarAdapters.responseAdapterFor<String>(PageId.type).toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("imageUrl")
            customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("category")
            Category_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
            writer.name("adServed")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.adServed)
            writer.name("items")
            Item.obj().nullable().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    object Item : Adapter<PageQuery.Item> {
        /**
         * Neither field is required, so an item with no known keys becomes an Item with both
         * fields null.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "targetedContainer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.Item {
            var name: String? = null
            var targetedContainer: PageQuery.TargetedContainer? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the container so that TargetedContainer.fromJson can
                    // rewind, and nullable() turns a JSON null here into a null targetedContainer.
                    1 -> targetedContainer = TargetedContainer.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PageQuery.Item(
                name = name,
                targetedContainer = targetedContainer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.Item) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("targetedContainer")
            TargetedContainer.obj(true).nullable().toJson(writer, customScalarAdapters, value.targetedContainer)
        }
    }

    object TargetedContainer : Adapter<PageQuery.TargetedContainer> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageQuery.TargetedContainer {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns to the start of the buffered object so that ContentFields reads every field,
            // including any that came before __typename.
            reader.rewind()
            val _contentFields = ContentFieldsImpl_ResponseAdapter.ContentFields.fromJson(reader, customScalarAdapters)
            return PageQuery.TargetedContainer(
                __typename = __typename ?: throw missingField(reader, "__typename"),
                contentFields = _contentFields
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageQuery.TargetedContainer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object after __typename, with no
            // extra name.
            ContentFieldsImpl_ResponseAdapter.ContentFields.toJson(writer, customScalarAdapters, value.contentFields)
        }
    }
}
