/*
 * Converts the JSON data of CollectionRailsQuery to Kotlin objects and back. Data reads a
 * collections array whose entries may be null, and passes each non-null entry to Collection.
 * Collection reads its own fields, then rewinds and lets the CollectionItems fragment adapter read
 * the same object again. SubsequentJourney and Channel are nested objects read in a single pass
 * with no rewind, so they use obj() without buffering. Url-typed fields go through whatever
 * adapter customScalarAdapters holds for Url, and channel names go through
 * ChannelId_ResponseAdapter.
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
import com.valbelio.itvplayer.services.muninn.CollectionRailsQuery
import com.valbelio.itvplayer.services.muninn.fragment.CollectionItemsImpl_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.adapter.ChannelId_ResponseAdapter
import com.apollographql.apollo.api.missingField

object CollectionRailsQuery_ResponseAdapter {
  object Data : Adapter<CollectionRailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("collections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionRailsQuery.Data {
      var _collections: List<CollectionRailsQuery.Collection?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the element adapter, not the list, so [null, {…}] reads as a two-item
          // list whose first entry is null.
          0 -> _collections = Collection.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionRailsQuery.Data(
        collections = _collections ?: throw missingField(reader, "collections")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionRailsQuery.Data) {
      writer.name("collections")
      Collection.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.collections)
    }
  }

  object Collection : Adapter<CollectionRailsQuery.Collection> {
    /**
     * selectName returns an index into this list that the when branches below match, so the order
     * must not change; for example, 3 is adServed.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "imageUrl", "adServed", "subsequentJourney", "excludeTimeDependentTags", "channel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionRailsQuery.Collection {
      var __typename: String? = null
      var title: String? = null
      var imageUrl: String? = null
      var adServed: Boolean? = null
      var subsequentJourney: CollectionRailsQuery.SubsequentJourney? = null
      var excludeTimeDependentTags: Boolean? = null
      var channel: CollectionRailsQuery.Channel? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Url scalar is read as a String by the adapter registered in customScalarAdapters
          // for Url.type, and nullable() lets a JSON null through as null.
          2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // adServed and excludeTimeDependentTags use the non-null BooleanAdapter, so a JSON null
          // in either field fails the read rather than becoming null.
          3 -> adServed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects are not rewound, so obj() without buffering is enough here, and the
          // same holds for channel.
          4 -> subsequentJourney = SubsequentJourney.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> excludeTimeDependentTags = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this collection object, so the CollectionItems fragment can read
      // its fields from the same buffered object.
      reader.rewind()
      val collectionItems = CollectionItemsImpl_ResponseAdapter.CollectionItems.fromJson(reader, customScalarAdapters)
      // Only __typename, adServed and excludeTimeDependentTags are required; title, imageUrl,
      // subsequentJourney and channel stay null when the key is absent.
      return CollectionRailsQuery.Collection(
        __typename = __typename ?: throw missingField(reader, "__typename"),
        title = title,
        imageUrl = imageUrl,
        adServed = adServed ?: throw missingField(reader, "adServed"),
        subsequentJourney = subsequentJourney,
        excludeTimeDependentTags = excludeTimeDependentTags ?: throw missingField(reader, "excludeTimeDependentTags"),
        channel = channel,
        collectionItems = collectionItems
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionRailsQuery.Collection) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("adServed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adServed)
      writer.name("subsequentJourney")
      SubsequentJourney.obj().nullable().toJson(writer, customScalarAdapters, value.subsequentJourney)
      writer.name("excludeTimeDependentTags")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excludeTimeDependentTags)
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
      // The fragment's fields are written last, into the same object as the fields above, not
      // under a key of their own.
      CollectionItemsImpl_ResponseAdapter.CollectionItems.toJson(writer, customScalarAdapters, value.collectionItems)
    }
  }

  /**
   * All three fields are optional, so this adapter never throws missingField; an empty object
   * gives a SubsequentJourney whose fields are all null.
   */
  object SubsequentJourney : Adapter<CollectionRailsQuery.SubsequentJourney> {
    val RESPONSE_NAMES: List<String> = listOf("label", "imageUrl", "destinationUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionRailsQuery.SubsequentJourney {
      var label: String? = null
      var imageUrl: String? = null
      var destinationUrl: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // imageUrl and destinationUrl use the same Url scalar adapter as Collection.imageUrl, so
          // changing the registered Url adapter affects all three fields.
          1 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> destinationUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionRailsQuery.SubsequentJourney(
        label = label,
        imageUrl = imageUrl,
        destinationUrl = destinationUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionRailsQuery.SubsequentJourney) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("destinationUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters, value.destinationUrl)
    }
  }

  /**
   * name is required and is parsed as a ChannelId by its own adapter; an object without name
   * throws missingField.
   */
  object Channel : Adapter<CollectionRailsQuery.Channel> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CollectionRailsQuery.Channel {
      var name: ChannelId? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CollectionRailsQuery.Channel(
        name = name ?: throw missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CollectionRailsQuery.Channel) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
