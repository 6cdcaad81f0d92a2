/*
 * Converts the JSON of a content block, and everything nested in it, to and from the ContentFields
 * model, with one adapter object per nested type. ContentFields.fromJson reads its own fields and
 * passes "content" to Content. Content branches on __typename into OnCollectionSpot or
 * OnTabbedRailSpot, and these descend through Collection, Item, Tab, Collection1 and the two
 * SubsequentJourney adapters. Each fromJson reads keys by their position in its RESPONSE_NAMES
 * list, holds them in nullable locals, checks the required ones and builds the model; each toJson
 * writes the same names back in list order. Content and Item call reader.rewind() to reread an
 * object, so every use of them here is wrapped with obj(true).
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import com.apollographql.apollo.api.missingField

/**
 * Each nested object holds only its RESPONSE_NAMES list and no mutable state, so the adapters
 * share nothing and can be called in any order.
 */
object ContentFieldsImpl_ResponseAdapter {
  object ContentFields : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields> {
    /**
     * A name's position is the index that selectName returns and that the when in fromJson
     * switches on. Reordering this list without renumbering the branches would store values in the
     * wrong variables; for example, "mobile" is at index 6 and goes to BooleanAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "name", 
      "destination", 
      "containerType", 
      "displayType", 
      "platformSpecificDisplayType", 
      "mobile", 
      "content"
    )

    /**
     * Reads the fields of an object the reader is already inside, because no beginObject call
     * appears here; the enclosing adapter opens and closes it. Keys may come in any order, and an
     * absent optional key leaves its local null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields {
      var id: Any? = null
      var name: String? = null
      var destination: String? = null
      var containerType: Any? = null
      var displayType: Any? = null
      var platformSpecificDisplayType: Any? = null
      var mobile: Boolean? = null
      var content: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Content? = null

      // Each pass reads one known key and its value, and any selectName result outside 0 to 7 ends
      // the loop. A key that repeats is read again, and the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null AnyAdapter, unlike the three NullableAnyAdapter fields below, so
          // it is kept as an untyped value of whatever shape arrives.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> destination = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> containerType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> platformSpecificDisplayType = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> mobile = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is used because Content.fromJson rewinds the reader to reread the same
          // object for each matching fragment. nullable() lets a JSON null produce a null content.
          7 -> content = Content.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) {
        // missingField builds the exception thrown here, so a response lacking a
        // required field fails the whole parse rather than yielding a partial object.
        throw missingField(reader, "id")
      }

      // Only id and mobile are checked in this method, so the other six fields may be null in the
      // result.
      if (mobile == null) {
        throw missingField(reader, "mobile")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields(
        id = id,
        name = name,
        destination = destination,
        containerType = containerType,
        displayType = displayType,
        platformSpecificDisplayType = platformSpecificDisplayType,
        mobile = mobile,
        content = content
      )
    }

    /**
     * Writes all eight names in RESPONSE_NAMES order, including fields whose value is null, which
     * the nullable adapters write as JSON null. Like fromJson, it writes no object start or end.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields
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
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.platformSpecificDisplayType)
      writer.name("mobile")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.mobile)
      writer.name("content")
      // The same obj(true).nullable() chain as in fromJson: a null content is written as null, and
      // a present one as a nested object holding __typename plus the fields of whichever spot is
      // set.
      Content.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.content)
    }
  }

  /**
   * Adapter for content whose shape depends on its __typename; separate adapters read the concrete
   * fields from the same object.
   */
  object Content : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Content> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Content {
      var __typename: String? = null

      // This loop keeps only __typename and stops at the first selectName result other than 0. Any
      // other fields are left for the fragment adapters, which read them after a rewind.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // A missing __typename fails the parse, as it does for Item.
      if (__typename == null) {
        error("__typename was not found")
      }

      var onCollectionSpot: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnCollectionSpot? = null
      // Trace: with __typename "TabbedRailSpot", this check is false and onCollectionSpot stays
      // null, while the next check is true. A typename that matches neither leaves both fragments
      // null without failing.
      if (possibleTypes("CollectionSpot").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of the object, which the typename loop has
        // already advanced through; without it, OnCollectionSpot would miss keys it needs. This is
        // why ContentFields wraps Content with obj(true).
        reader.rewind()
        onCollectionSpot = OnCollectionSpot.fromJson(reader, customScalarAdapters)
      }
      var onTabbedRailSpot: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnTabbedRailSpot? = null
      if (possibleTypes("TabbedRailSpot").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because OnCollectionSpot, if it ran, has also moved through the object.
        reader.rewind()
        onTabbedRailSpot = OnTabbedRailSpot.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Content(
        __typename = __typename,
        onCollectionSpot = onCollectionSpot,
        onTabbedRailSpot = onTabbedRailSpot
      )
    }

    /**
     * Writes __typename and then the fields of each non-null fragment into the same object, with
     * no key of their own, so the output stays flat like the response. A null fragment is left
     * out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Content
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onCollectionSpot != null) {
        OnCollectionSpot.toJson(writer, customScalarAdapters, value.onCollectionSpot)
      }
      if (value.onTabbedRailSpot != null) {
        OnTabbedRailSpot.toJson(writer, customScalarAdapters, value.onTabbedRailSpot)
      }
    }
  }

  object OnCollectionSpot : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnCollectionSpot> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "collection"
    )

    /**
     * Reads only the collection key and checks nothing afterwards, so an object without that key
     * gives an OnCollectionSpot whose collection is null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnCollectionSpot {
      var collection: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Collection.obj() is not buffered, because Collection never rewinds the reader.
        collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnCollectionSpot(
        collection = collection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnCollectionSpot
    ) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters,
          value.collection)
    }
  }

  object OnTabbedRailSpot : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnTabbedRailSpot> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "title", 
      "imageUrl", 
      "tabs"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnTabbedRailSpot {
      var title: String? = null
      var imageUrl: String? = null
      var tabs: List<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Tab>? = null

      // Same key-by-index loop as ContentFields, over indices 0 to 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // imageUrl goes through whatever adapter customScalarAdapters returns for the Url
          // scalar, typed as String, so that registration decides how the value is converted.
          1 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // tabs is a list of Tab objects with no nullable() at either level; Tab.fromJson reads
          // each element in turn.
          2 -> tabs = Tab.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only tabs is required here; title and imageUrl may be null. An empty tabs array passes,
      // because only null is checked.
      if (tabs == null) {
        throw missingField(reader, "tabs")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnTabbedRailSpot(
        title = title,
        imageUrl = imageUrl,
        tabs = tabs
      )
    }

    /**
     * Writes the three names in list order, with imageUrl going through the same Url scalar
     * adapter as in fromJson so that both directions agree.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.OnTabbedRailSpot
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("tabs")
      Tab.obj().list().toJson(writer, customScalarAdapters, value.tabs)
    }
  }

  /**
   * Adapter for the collection of a CollectionSpot, including its items. Collection1, which tabs
   * use, is a lighter form with an item count instead of items.
   */
  object Collection : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "title", 
      "imageAspectRatio", 
      "excludeTimeDependentTags", 
      "subsequentJourney", 
      "items"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection {
      var id: String? = null
      var title: String? = null
      var imageAspectRatio: String? = null
      var excludeTimeDependentTags: Boolean? = null
      var subsequentJourney: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney? = null
      var items: List<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the CollectionId scalar adapter without nullable(). imageAspectRatio,
          // just below, wraps the ImageAspectRatio adapter in nullable() to accept JSON null.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(CollectionId.type).fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageAspectRatio = customScalarAdapters.responseAdapterFor<String>(ImageAspectRatio.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> excludeTimeDependentTags = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> subsequentJourney = SubsequentJourney.obj().nullable().fromJson(reader, customScalarAdapters)
          // Item.obj(true) is buffered because Item.fromJson rewinds the reader, and the list
          // applies this adapter to each element separately.
          5 -> items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Three fields are required here: id, excludeTimeDependentTags and items. A collection with
      // "items": [] passes and yields an empty list, while one with no items key throws
      // missingField.
      if (id == null) {
        throw missingField(reader, "id")
      }

      if (excludeTimeDependentTags == null) {
        throw missingField(reader, "excludeTimeDependentTags")
      }

      if (items == null) {
        throw missingField(reader, "items")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection(
        id = id,
        title = title,
        imageAspectRatio = imageAspectRatio,
        excludeTimeDependentTags = excludeTimeDependentTags,
        subsequentJourney = subsequentJourney,
        items = items
      )
    }

    /**
     * Writes all six names in list order, converting id and imageAspectRatio back through the same
     * scalar adapters used in fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(CollectionId.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("imageAspectRatio")
      customScalarAdapters.responseAdapterFor<String>(ImageAspectRatio.type).nullable().toJson(writer, customScalarAdapters, value.imageAspectRatio)
      writer.name("excludeTimeDependentTags")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excludeTimeDependentTags)
      writer.name("subsequentJourney")
      SubsequentJourney.obj().nullable().toJson(writer,
          customScalarAdapters, value.subsequentJourney)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Item> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename and then passes the whole object to CollectionItemFields, which parses it
     * again from the start.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Item {
      var __typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind takes the reader back to the start of the object, so CollectionItemFields sees
      // every key, including the typename. Unlike Content, there is no typename test, so this
      // parse runs for every item.
      reader.rewind()
      val collectionItemFields =
              CollectionItemFieldsImpl_ResponseAdapter.CollectionItemFields.fromJson(reader,
              customScalarAdapters)

      // This check comes after the CollectionItemFields parse; if that parse throws first, its
      // error is the one raised.
      if (__typename == null) {
        throw missingField(reader, "__typename")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Item(
        __typename = __typename,
        collectionItemFields = collectionItemFields
      )
    }

    /**
     * Writes __typename and then the CollectionItemFields fields into the same flat object,
     * mirroring how fromJson read them from one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CollectionItemFieldsImpl_ResponseAdapter.CollectionItemFields.toJson(writer,
          customScalarAdapters, value.collectionItemFields)
    }
  }

  /**
   * Adapter for one tab of a tabbed rail; each tab may carry a Collection1.
   */
  object Tab : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Tab> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "index", 
      "title", 
      "collection"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Tab {
      var index: Int? = null
      var title: String? = null
      var collection: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> index = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // collection is optional, so a null or absent value leaves the tab without a
          // Collection1.
          2 -> collection = Collection1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // index and title are required. Because only null is checked, an index of 0 or a negative
      // index is accepted as is.
      if (index == null) {
        throw missingField(reader, "index")
      }

      if (title == null) {
        throw missingField(reader, "title")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Tab(
        index = index,
        title = title,
        collection = collection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Tab
    ) {
      writer.name("index")
      IntAdapter.toJson(writer, customScalarAdapters, value.index)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("collection")
      Collection1.obj().nullable().toJson(writer, customScalarAdapters,
          value.collection)
    }
  }

  object Collection1 : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id", 
      "itemCount", 
      "subsequentJourney"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection1 {
      var id: String? = null
      var itemCount: Int? = null
      var subsequentJourney: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the same CollectionId scalar adapter as Collection, so both collection forms
          // decode id the same way.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(CollectionId.type).fromJson(reader, customScalarAdapters)
          1 -> itemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> subsequentJourney = SubsequentJourney1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and itemCount are both required. itemCount is checked only for null, so a count of 0 is
      // accepted with no bounds test.
      if (id == null) {
        throw missingField(reader, "id")
      }

      if (itemCount == null) {
        throw missingField(reader, "itemCount")
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection1(
        id = id,
        itemCount = itemCount,
        subsequentJourney = subsequentJourney
      )
    }

    /**
     * Writes id, itemCount and subsequentJourney in list order, with id going through the
     * CollectionId adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.Collection1
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(CollectionId.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("itemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
      writer.name("subsequentJourney")
      SubsequentJourney1.obj().nullable().toJson(writer,
          customScalarAdapters, value.subsequentJourney)
    }
  }

  /**
   * Adapter for the subsequentJourney of a Collection. It has the same four fields and code as
   * SubsequentJourney1, which serves Collection1, but the two build different model types.
   */
  object SubsequentJourney : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name", 
      "label", 
      "imageUrl", 
      "destinationUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney {
      var name: String? = null
      var label: String? = null
      var imageUrl: String? = null
      var destinationUrl: String? = null

      // Every field is optional and nothing is checked after the loop, so an empty object yields a
      // SubsequentJourney with all four values null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // imageUrl and destinationUrl both go through the Url scalar adapter wrapped in
          // nullable(), while name and label are plain nullable strings.
          2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> destinationUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney(
        name = name,
        label = label,
        imageUrl = imageUrl,
        destinationUrl = destinationUrl
      )
    }

    /**
     * Writes all four names even when their values are null, so a journey read from an empty
     * object is written back with four explicit nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("destinationUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.destinationUrl)
    }
  }

  /**
   * Adapter for the subsequentJourney of a Collection1, reached through Tab; it is a separate
   * object because it returns SubsequentJourney1.
   */
  object SubsequentJourney1 : Adapter<com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name", 
      "label", 
      "imageUrl", 
      "destinationUrl"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney1 {
      var name: String? = null
      var label: String? = null
      var imageUrl: String? = null
      var destinationUrl: String? = null

      // Same loop as SubsequentJourney: indices 0 to 3 map to name, label, imageUrl and
      // destinationUrl, and none of them is required afterwards.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> destinationUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney1(
        name = name,
        label = label,
        imageUrl = imageUrl,
        destinationUrl = destinationUrl
      )
    }

    /**
     * Mirrors SubsequentJourney.toJson, writing the four names in list order, with both URLs going
     * through the Url scalar adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.valbelio.itvplayer.services.muninn.fragment.ContentFields.SubsequentJourney1
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("destinationUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable()
          .toJson(writer, customScalarAdapters, value.destinationUrl)
    }
  }
}
