/*
 * Converts the CollectionItems fragment between JSON and its data classes. The outer adapter reads
 * id, the flag and items by name in any order, then requires all three. Each item goes through the
 * Item adapter, which reads __typename, rewinds, and hands the same object to the
 * CollectionItemFields adapter. Writing mirrors this, emitting the fragment fields flat after
 * __typename.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.type.CollectionId
import com.apollographql.apollo.api.missingField

// Adapter for com.valbelio.itvplayer.services.muninn.fragment.CollectionItems
object CollectionItemsImpl_ResponseAdapter {
  object CollectionItems : Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItems> {
    /**
     * Order matters: selectName returns the index into this list, which the when branches match as
     * 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "excludeTimeDependentTags",
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbelio.itvplayer.services.muninn.fragment.CollectionItems {
      var id: String? = null
      var excludeTimeDependentTags: Boolean? = null
      var items: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItems.Item>? = null
      // The loop ends once selectName returns any index other than 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a CollectionId custom scalar, so its adapter comes from customScalarAdapters
          // rather than StringAdapter.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(CollectionId.type).fromJson(reader, customScalarAdapters)
          1 -> excludeTimeDependentTags = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item object so that Item.fromJson can call rewind on it.
          2 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three fields is absent from the JSON, missingField is thrown instead of a
      // default being used.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItems(
        id = id ?: throw missingField(reader, "id"),
        excludeTimeDependentTags = excludeTimeDependentTags ?: throw missingField(reader, "excludeTimeDependentTags"),
        items = items ?: throw missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItems
    ) {
      // Only names and values are written here; opening and closing the object is left to the
      // caller, such as the obj wrapper.
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(CollectionId.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("excludeTimeDependentTags")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excludeTimeDependentTags)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItems.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valbelio.itvplayer.services.muninn.fragment.CollectionItems.Item {
      var __typename: String? = null
      // Reads __typename only while it is the next selected name; any other result ends the loop.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinding returns to the object's start so CollectionItemFields sees every field,
      // including those already passed.
      reader.rewind()
      val collectionItemFields = CollectionItemFieldsImpl_ResponseAdapter.CollectionItemFields.fromJson(reader, customScalarAdapters)
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItems.Item(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        collectionItemFields = collectionItemFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItems.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields get no name of their own and join the same object right after
      // __typename, as fromJson expects.
      CollectionItemFieldsImpl_ResponseAdapter.CollectionItemFields.toJson(writer, customScalarAdapters, value.collectionItemFields)
    }
  }
}
