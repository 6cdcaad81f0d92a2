/*
 * Converts between JSON and the CollectionFields fragment model and its nested types, with one
 * adapter object per type. Parsing starts at CollectionFields, which passes the content field to
 * Content. Content reads __typename and, only for a CollectionSpot, rewinds and lets
 * OnCollectionSpot read the collection; Collection then parses its scalars, an optional
 * SubsequentJourney and a list of Items. Each Item reads its __typename, rewinds and passes the
 * same object on to the CollectionItemFields adapter, so rewinding needs a buffered object:
 * Content and Item are wrapped with obj(true), the others with obj(). Serialising walks the same
 * tree, writing field names in a fixed order.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.muninn.type.CollectionId
import com.valbelio.itvplayer.services.muninn.type.ImageAspectRatio
import com.valbelio.itvplayer.services.muninn.type.Url

/**
 * Holds no mutable state: each nested adapter keeps only an immutable name list, so the same
 * instances can serve every parse and write.
 */
public object CollectionFieldsImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  public object CollectionFields :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionFields> {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are numbered to match. Reordering this list without renumbering those branches
     * would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "destination", "containerType",
        "displayType", "platformSpecificDisplayType", "mobile", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionFields {
      // Fields may arrive in any order, so each one is held in a nullable local until the loop
      // ends, and only then is the model built.
      var _id: Any? = null
      var _name: String? = null
      var _destination: String? = null
      var _containerType: Any? = null
      var _displayType: Any? = null
      var _platformSpecificDisplayType: Any? = null
      var _mobile: Boolean? = null
      var _content: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Content? = null
      // Each pass reads one listed field; any result outside the numbered branches, such as
      // reaching the end of the object, leaves the loop through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter accepts any JSON value (string, number, map or list), so id is kept untyped
          // rather than checked against a scalar.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _containerType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _displayType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _platformSpecificDisplayType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _mobile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the content object so that Content.fromJson can rewind over it, and
          // nullable() turns a JSON null into a null Content.
          7 -> _content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that lacks id or mobile throws NullPointerException at the !!, while absent
      // optional fields simply stay null.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionFields(
        id = _id!!,
        name = _name,
        destination = _destination,
        containerType = _containerType,
        displayType = _displayType,
        platformSpecificDisplayType = _platformSpecificDisplayType,
        mobile = _mobile!!,
        content = _content
      )
    }

    /**
     * No beginObject or endObject is written here, so the caller must open and close the object
     * around these members. The names match RESPONSE_NAMES, so the output can be read back by
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("destination")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.destination)
      writer.name("containerType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.containerType)
      writer.name("displayType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.displayType)
      writer.name("platformSpecificDisplayType")
      NullableAnyAdapter.toJson(writer, customScalarAdapters,
          value.platformSpecificDisplayType)
      writer.name("mobile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)
      writer.name("content")
      Content.obj(true).nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * @nodoc
   */
  public object Item :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Item reads only __typename itself; every other field of an item belongs to the
     * CollectionItemFields fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Item {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so the fragment adapter sees
      // every field, including __typename. This depends on Collection wrapping Item with
      // obj(true).
      reader.rewind()
      val _collectionItemFields = CollectionItemFieldsImpl_ResponseAdapter.CollectionItemFields.fromJson(reader, customScalarAdapters)
      // An item without __typename throws NullPointerException here.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Item(
        __typename = _typename!!,
        collectionItemFields = _collectionItemFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's members are written into the same JSON object right after __typename, not
      // as a nested object.
      CollectionItemFieldsImpl_ResponseAdapter.CollectionItemFields.toJson(writer, customScalarAdapters, value.collectionItemFields)
    }
  }

  /**
   * @nodoc
   */
  public object Content :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Content {
      var __typename: String? = null
      var onCollectionSpot: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.OnCollectionSpot? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails with IllegalStateException, before any type matching, when the object carries no
      // __typename.
      check(__typename != null) {
        "__typename was not found"
      }
      // Example: for {"__typename":"CollectionSpot","collection":{...}}, the first pass takes only
      // __typename because collection is not in RESPONSE_NAMES. evaluate then returns true, the
      // reader rewinds and OnCollectionSpot reads collection. With __typename "Other", evaluate
      // returns false and onCollectionSpot stays null.
      if (possibleTypes("CollectionSpot").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCollectionSpot = OnCollectionSpot.fromJson(reader, customScalarAdapters)
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Content(
        __typename = __typename,
        onCollectionSpot = onCollectionSpot
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Content,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only CollectionSpot content has its collection written, in the same object as __typename;
      // for other types only __typename is output.
      value.onCollectionSpot?.let { OnCollectionSpot.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * @nodoc
   */
  public object OnCollectionSpot :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.OnCollectionSpot> {
    public val RESPONSE_NAMES: List<String> = listOf("collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.OnCollectionSpot {
      var _collection: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Collection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Collection is wrapped with obj() rather than obj(true) because its adapter never
          // rewinds; a JSON null gives a null collection.
          0 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.OnCollectionSpot(
        collection = _collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.OnCollectionSpot,
    ) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  /**
   * @nodoc
   */
  public object Collection :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "imageAspectRatio",
        "excludeTimeDependentTags", "subsequentJourney", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Collection {
      var _id: String? = null
      var _title: String? = null
      var _imageAspectRatio: String? = null
      var _excludeTimeDependentTags: Boolean? = null
      var _subsequentJourney: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.SubsequentJourney? = null
      var _items: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The CollectionId scalar is read through the adapter registered for it in
          // customScalarAdapters, and the result is held as a String. Unlike imageAspectRatio, it
          // is not wrapped with nullable().
          0 -> _id =
              customScalarAdapters.responseAdapterFor<String>(CollectionId.type).fromJson(reader,
              customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling the registered
          // ImageAspectRatio adapter.
          2 -> _imageAspectRatio =
              customScalarAdapters.responseAdapterFor<String>(ImageAspectRatio.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _excludeTimeDependentTags = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _subsequentJourney =
              SubsequentJourney.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element is buffered with obj(true) because Item.fromJson rewinds. The list itself
          // is not wrapped with nullable(), and an empty array gives an empty list.
          5 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id, excludeTimeDependentTags and items are required; if any of them is absent, the
      // matching !! throws NullPointerException.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Collection(
        id = _id!!,
        title = _title,
        imageAspectRatio = _imageAspectRatio,
        excludeTimeDependentTags = _excludeTimeDependentTags!!,
        subsequentJourney = _subsequentJourney,
        items = _items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.Collection,
    ) {
      writer.name("id")
      // Uses the same registered CollectionId adapter as fromJson, so a value written here reads
      // back with the same conversion.
      customScalarAdapters.responseAdapterFor<String>(CollectionId.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageAspectRatio")
      customScalarAdapters.responseAdapterFor<String>(ImageAspectRatio.type).nullable().toJson(writer,
          customScalarAdapters, value.imageAspectRatio)
      writer.name("excludeTimeDependentTags")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excludeTimeDependentTags)
      writer.name("subsequentJourney")
      SubsequentJourney.obj().nullable().toJson(writer, customScalarAdapters,
          value.subsequentJourney)
      writer.name("items")
      // Each element goes through the buffered Item adapter, which writes __typename followed by
      // the CollectionItemFields members.
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @nodoc
   */
  public object SubsequentJourney :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.SubsequentJourney> {
    /**
     * Every field here is optional, so an empty object parses to a SubsequentJourney whose four
     * values are all null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "label", "imageUrl", "destinationUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.SubsequentJourney {
      var _name: String? = null
      var _label: String? = null
      var _imageUrl: String? = null
      var _destinationUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // imageUrl and destinationUrl both use the Url scalar adapter, each wrapped with
          // nullable(), so a JSON null stays null.
          2 -> _imageUrl =
              customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _destinationUrl =
              customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.SubsequentJourney(
        name = _name,
        label = _label,
        imageUrl = _imageUrl,
        destinationUrl = _destinationUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionFields.SubsequentJourney,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("imageUrl")
      // Uses the same Url adapter as fromJson; a null value is written as JSON null by the
      // nullable wrapper.
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters,
          value.imageUrl)
      writer.name("destinationUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer, customScalarAdapters,
          value.destinationUrl)
    }
  }
}
