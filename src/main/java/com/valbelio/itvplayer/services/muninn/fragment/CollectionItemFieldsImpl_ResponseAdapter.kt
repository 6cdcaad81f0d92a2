/*
 * Converts between response JSON and the nested CollectionItemFields model in both directions,
 * with one stateless adapter object per nested model type. Reading enters at
 * CollectionItemFields.fromJson, which collects its own three keys, then compares __typename with
 * nine type names and, for the one that matches, rewinds the reader and passes the same JSON
 * object to that inline-fragment adapter. The title, brand and series branches descend through
 * obj(true) into TitleItem, BrandItem and SeriesItem, which rewind again to read type-specific
 * fragments or an attribution fragment from the same keys before recursing into the smaller leaf
 * adapters. Every fromJson fills one local nullable variable per key from a selectName loop and
 * builds its model only at the end, throwing from missingField for required keys that stayed null.
 * Every toJson writes its keys into an object its caller has already opened, followed by any
 * fragment fields in that same object.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.CollectionId
import com.valbelio.itvplayer.services.muninn.type.CollectionItemType
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.PageId
import com.valbelio.itvplayer.services.muninn.type.SeriesLegacyId
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId
import com.valbelio.itvplayer.services.muninn.type.adapter.Category_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.ChannelId_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.CollectionItemType_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.type.adapter.TitleType_ResponseAdapter

import com.apollographql.apollo.api.missingField

/**
 * Groups every adapter for this fragment. The objects hold no state beyond their constant
 * RESPONSE_NAMES lists, so one instance serves all calls. Numbered siblings such as Genre to
 * Genre5 or Channel to Channel5 read structurally alike JSON but build distinct model classes for
 * distinct positions in the tree, so an edit to one of them does not reach the others.
 */
public object CollectionItemFieldsImpl_ResponseAdapter {
  /**
   * Adapter for the fragment's root object. Its fromJson and toJson neither open nor close that
   * object, so the reader must already be positioned inside it. For fromJson the reader must also
   * support rewind, since every matching fragment branch replays the object's keys from the start.
   */
  public object CollectionItemFields :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields> {
    /**
     * The index of a name in this list is the number selectName returns, so the when branches in
     * fromJson are tied to list order. Swapping itemType and imageUrl here without swapping the
     * branches would, for example, send the URL text into CollectionItemType_ResponseAdapter. The
     * same coupling holds for every RESPONSE_NAMES list in this object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "itemType", "imageUrl")

    /**
     * Builds the result in up to two passes over one JSON object: a first pass for __typename,
     * itemType and imageUrl, then at most one more pass by the inline-fragment adapter whose type
     * name equals __typename. Example: for __typename PageCollectionItem only onPageCollectionItem
     * is filled, and the other eight fragment fields stay null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields {
      // Kept as a local rather than acted on inside the loop, because the key may appear anywhere
      // in the object and its value is needed before any type condition can be tested.
      var __typename: String? = null
      var itemType: CollectionItemType? = null
      var imageUrl: String? = null
      // The nine fragment slots start null, and only a branch whose single type name equals
      // __typename replaces one, so at most one of them is non-null after parsing. An unrecognised
      // __typename leaves all nine null and still yields a valid object, provided itemType is
      // present.
      var onTitleCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnTitleCollectionItem? = null
      var onPromoRailItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPromoRailItem? = null
      var onBrandCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnBrandCollectionItem? = null
      var onSeriesCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSeriesCollectionItem? = null
      var onSimulcastSpotCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSimulcastSpotCollectionItem? = null
      var onFastChannelSpotCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFastChannelSpotCollectionItem? = null
      var onUpsellSpotCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnUpsellSpotCollectionItem? = null
      var onCollectionCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnCollectionCollectionItem? = null
      var onPageCollectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPageCollectionItem? = null
      // Reads keys until selectName returns something outside 0 to 2. A key seen twice simply
      // overwrites the earlier value, so the last occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null path, unlike NullableStringAdapter, so a JSON null for
          // __typename is handed to it as it is rather than being stored as a Kotlin null.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decoded through the enum adapter that OnSeriesCollectionItem also uses when it reads
          // this same key again after rewind.
          1 -> itemType = CollectionItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper turns a JSON null into a Kotlin null without calling the Url
          // adapter; any other value goes to whatever adapter customScalarAdapters holds for the
          // Url scalar, and that adapter decides how the string is produced.
          2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message before any type
      // condition is tested, because every possibleTypes check below compares against it. The
      // other required fields fail differently: through missingField, and only after
      // the fragments have been parsed.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each inline fragment whose type matches re-reads the object from its start.
      if (possibleTypes("TitleCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object's keys, so without this rewind the
        // fragment adapter's own selectName loop would start past them, find no titleItem and end
        // with a missingField error.
        reader.rewind()
        // Reads only the titleItem key; __typename, itemType and imageUrl are not among its names.
        onTitleCollectionItem = OnTitleCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // possibleTypes with a single name compares __typename for exact equality, so only the
      // string PromoRailItem selects this branch; it does not follow the CollectionItem suffix
      // carried by the other eight names.
      if (possibleTypes("PromoRailItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPromoRailItem = OnPromoRailItem.fromJson(reader, customScalarAdapters)
      }

      // A brand item goes through OnBrandCollectionItem, whose single key brandItem is read with
      // obj(true) so that BrandItem can rewind inside it for its attribution fragment.
      if (possibleTypes("BrandCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onBrandCollectionItem = OnBrandCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // Example: __typename SeriesCollectionItem makes this the only true test.
      // OnSeriesCollectionItem then reads itemType and imageUrl a second time along with
      // seriesItem, so those two values are parsed twice from the same keys, once for each model.
      if (possibleTypes("SeriesCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSeriesCollectionItem = OnSeriesCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // Every field of the simulcast fragment is optional, so a matching object with none of its
      // keys still produces a non-null onSimulcastSpotCollectionItem whose fields are all null.
      if (possibleTypes("SimulcastSpotCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSimulcastSpotCollectionItem =
            OnSimulcastSpotCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // The fast-channel fragment also has only optional fields and no nested objects, so a match
      // never fails inside it because of absent keys.
      if (possibleTypes("FastChannelSpotCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFastChannelSpotCollectionItem =
            OnFastChannelSpotCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // The upsell fragment reads four optional keys; a match with none of them gives a fragment
      // holding four nulls.
      if (possibleTypes("UpsellSpotCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUpsellSpotCollectionItem =
            OnUpsellSpotCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // Unlike the spot fragments, the collection fragment requires adServed and collectionItem,
      // so a matching object lacking either one throws from inside this call, before the root's
      // own itemType check.
      if (possibleTypes("CollectionCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCollectionCollectionItem =
            OnCollectionCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // Because the nine names are distinct, the order of these tests does not change the result
      // for any single __typename.
      if (possibleTypes("PageCollectionItem").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onPageCollectionItem = OnPageCollectionItem.fromJson(reader, customScalarAdapters)
      }

      // itemType is required, and a missing one throws from missingField. This happens
      // only after all matching fragments have been parsed, so an error inside a fragment is
      // reported first. imageUrl may stay null.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields(
          __typename = __typename,
          itemType = itemType ?: throw missingField(reader, "itemType"),
          imageUrl = imageUrl,
          onTitleCollectionItem = onTitleCollectionItem,
          onPromoRailItem = onPromoRailItem,
          onBrandCollectionItem = onBrandCollectionItem,
          onSeriesCollectionItem = onSeriesCollectionItem,
          onSimulcastSpotCollectionItem = onSimulcastSpotCollectionItem,
          onFastChannelSpotCollectionItem = onFastChannelSpotCollectionItem,
          onUpsellSpotCollectionItem = onUpsellSpotCollectionItem,
          onCollectionCollectionItem = onCollectionCollectionItem,
          onPageCollectionItem = onPageCollectionItem,
      )
    }

    /**
     * Writes the root's keys into an object the caller has opened; it emits no beginObject or
     * endObject. Fragment adapters are called directly rather than through obj(), so their keys
     * join the same flat object instead of nesting under a new name.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields,
    ) {
      // Written first, although fromJson does not depend on key order, because selectName matches
      // by name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // itemType is non-null in the model, so the enum adapter is called without a nullable
      // wrapper.
      writer.name("itemType")
      CollectionItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.itemType)

      // A null imageUrl is written as an explicit JSON null through the nullable wrapper, not
      // omitted, so reading back finds the key with a null value and stores null again.
      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      // Only non-null fragments are written. A value produced by fromJson has at most one, but a
      // value built by hand with several non-null slots gets all of them written, in this order.
      if (value.onTitleCollectionItem != null) {
        OnTitleCollectionItem.toJson(writer, customScalarAdapters, value.onTitleCollectionItem)
      }

      if (value.onPromoRailItem != null) {
        OnPromoRailItem.toJson(writer, customScalarAdapters, value.onPromoRailItem)
      }

      // BrandItem values go out through OnBrandCollectionItem, which writes them with obj(true)
      // just as it reads them.
      if (value.onBrandCollectionItem != null) {
        OnBrandCollectionItem.toJson(writer, customScalarAdapters, value.onBrandCollectionItem)
      }

      // OnSeriesCollectionItem writes itemType and imageUrl again from its own fields, so those
      // names appear a second time in this object after the root's own copies.
      if (value.onSeriesCollectionItem != null) {
        OnSeriesCollectionItem.toJson(writer, customScalarAdapters, value.onSeriesCollectionItem)
      }

      if (value.onSimulcastSpotCollectionItem != null) {
        OnSimulcastSpotCollectionItem.toJson(writer, customScalarAdapters,
            value.onSimulcastSpotCollectionItem)
      }

      // Like the simulcast fragment, the fast-channel fragment writes all of its keys, with
      // explicit nulls for absent values.
      if (value.onFastChannelSpotCollectionItem != null) {
        OnFastChannelSpotCollectionItem.toJson(writer, customScalarAdapters,
            value.onFastChannelSpotCollectionItem)
      }

      if (value.onUpsellSpotCollectionItem != null) {
        OnUpsellSpotCollectionItem.toJson(writer, customScalarAdapters,
            value.onUpsellSpotCollectionItem)
      }

      // Writes the nested collectionItem through obj(), without buffering.
      if (value.onCollectionCollectionItem != null) {
        OnCollectionCollectionItem.toJson(writer, customScalarAdapters,
            value.onCollectionCollectionItem)
      }

      // Last fragment written; its pageItem is nested through obj() without buffering.
      if (value.onPageCollectionItem != null) {
        OnPageCollectionItem.toJson(writer, customScalarAdapters, value.onPageCollectionItem)
      }
    }
  }

  /**
   * Inline fragment for the title case. It runs on the root's object after rewind, so its fromJson
   * sees all of the root's keys and picks out titleItem only.
   */
  public object OnTitleCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnTitleCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("titleItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnTitleCollectionItem {
      var titleItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TitleItem? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the whole titleItem object before TitleItem.fromJson runs, giving that
        // method a reader it can rewind several times inside the title.
        titleItem = TitleItem.obj(true).fromJson(reader, customScalarAdapters)
      }

      // Absence of titleItem surfaces here through missingField; a JSON null value instead goes
      // straight to the non-nullable obj adapter in the loop.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnTitleCollectionItem(
          titleItem = titleItem ?: throw missingField(reader, "titleItem")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnTitleCollectionItem,
    ) {
      // Uses obj(true) on the write side as well, so the title's own keys, its fragment keys and
      // its attribution keys all land in one object.
      writer.name("titleItem")
      TitleItem.obj(true).toJson(writer, customScalarAdapters, value.titleItem)
    }
  }

  /**
   * Adapter for the title under titleItem. Besides its own keys it chooses at most one of three
   * type-specific fragments from __typename and always reads the title attribution fragment from
   * the same object.
   */
  public object TitleItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TitleItem> {
    /**
     * Eighteen names for branches 0 through 17; the position of each name is its branch number.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "ccid", "legacyId", "brandLegacyId", "titleType",
        "title", "imageUrl", "broadcastDateTime", "availableNow", "channel", "brand", "strapline",
        "synopses", "merchandisingTags", "latestAvailableVersion", "tier", "timeDependentTags",
        "series")

    /**
     * Reads the same object up to three times: the main loop, then at most one of the Episode,
     * Film or Special fragments, then the attribution fragment. Example: __typename Film gives
     * three passes and a TitleItem with onFilm set and onEpisode and onSpecial null; any name
     * other than the three gives two passes and all three null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TitleItem {
      var __typename: String? = null
      var ccid: String? = null
      var legacyId: String? = null
      var brandLegacyId: String? = null
      var titleType: TitleType? = null
      var title: String? = null
      var imageUrl: String? = null
      // Filled by whatever adapter customScalarAdapters holds for the DateTime scalar; the type
      // parameter Long means that adapter must yield a Long, and how the JSON value becomes that
      // number is decided there.
      var broadcastDateTime: Long? = null
      var availableNow: Boolean? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel? = null
      var brand: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand? = null
      var strapline: String? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses? = null
      var merchandisingTags: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag>? = null
      var latestAvailableVersion: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion? = null
      // Each element comes from the Tier scalar adapter; the list itself is required but may be
      // empty.
      var tier: List<String>? = null
      var timeDependentTags: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag>? = null
      var series: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // the nullable CCId adapter returns an untyped value that is cast to String?. A null passes the cast
          // and is reported later as a missing ccid. A non-String value throws ClassCastException
          // here.
          1 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // TitleLegacyId and BrandLegacyId are optional: a JSON null and an absent key both leave
          // the variable null, and the model accepts that.
          2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> brandLegacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Required enum read without a nullable wrapper; an absent key is reported by
          // missingField when the result is built.
          4 -> titleType = TitleType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Required Boolean: an absent key triggers missingField when the result is built, while
          // a JSON null reaches BooleanAdapter itself, which has no null path.
          8 -> availableNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // An explicit null gives a null channel; a present object must carry name or
          // Channel.fromJson throws.
          9 -> channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          // Nullable as a whole, but a present brand object must have ccid, categories and genres;
          // any of them missing throws from Brand.fromJson and aborts this whole title.
          10 -> brand = Brand.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Required object whose two fields are optional: an empty object yields Synopses with
          // two nulls and passes, whereas an absent synopses key fails when the result is built.
          12 -> synopses = Synopses.obj().fromJson(reader, customScalarAdapters)
          // An empty array gives an empty list, which is non-null and so satisfies the required
          // check; each element must carry an id.
          13 -> merchandisingTags = MerchandisingTag.obj().list().fromJson(reader,
              customScalarAdapters)
          // Optional as a whole, but a present version needs both ccid and legacyId.
          14 -> latestAvailableVersion = LatestAvailableVersion.obj().nullable().fromJson(reader,
              customScalarAdapters)
          15 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader,
              customScalarAdapters)
          // Required list of objects, each of which must carry a label.
          16 -> timeDependentTags = TimeDependentTag.obj().list().fromJson(reader,
              customScalarAdapters)
          // Only longRunning is read from series, and it may itself be null.
          17 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Beyond raising the error, Kotlin's check contract smart-casts __typename to String after
      // this line, which is why the constructor below passes it without an elvis, unlike BrandItem
      // and SeriesItem.
      check(__typename != null) {
        "__typename was not found"
      }
      // Episode, Film and Special are tested in turn; since the names are distinct, at most one of
      // these fragments is read.
      var onEpisode: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnEpisode? = null
      if (possibleTypes("Episode").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the first key so OnEpisode can find seriesNumber and episodeNumber, which are
        // not among TitleItem's names.
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      var onFilm: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFilm? = null
      // Film and Special fragments read the same three keys but build different model types, with
      // Genre1 and Genre2 for their genres.
      if (possibleTypes("Film").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onFilm = OnFilm.fromJson(reader, customScalarAdapters)
      }

      var onSpecial: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSpecial? = null
      if (possibleTypes("Special").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }

      // Unconditional: whichever pass ran last left the reader at the end of the object, and the
      // attribution fragment must read from the first key whatever __typename is.
      reader.rewind()
      // Parsed for every title regardless of its type, and any exception it throws propagates
      // before the required-field checks below are reached.
      val titleAttributionFragment =
          TitleAttributionFragmentImpl_ResponseAdapter.TitleAttributionFragment.fromJson(reader,
          customScalarAdapters)
      // Arguments are evaluated in order, so when several required keys are absent the first of
      // them in this list is the one named. Example: an object lacking both availableNow and tier
      // reports availableNow.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TitleItem(
          __typename = __typename,
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId,
          brandLegacyId = brandLegacyId,
          titleType = titleType ?: throw missingField(reader, "titleType"),
          title = title,
          imageUrl = imageUrl,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow ?: throw missingField(reader, "availableNow"),
          channel = channel,
          brand = brand,
          strapline = strapline,
          synopses = synopses ?: throw missingField(reader, "synopses"),
          merchandisingTags = merchandisingTags ?: throw missingField(reader, "merchandisingTags"),
          latestAvailableVersion = latestAvailableVersion,
          tier = tier ?: throw missingField(reader, "tier"),
          timeDependentTags = timeDependentTags ?: throw missingField(reader, "timeDependentTags"),
          series = series,
          onEpisode = onEpisode,
          onFilm = onFilm,
          onSpecial = onSpecial,
          titleAttributionFragment = titleAttributionFragment,
      )
    }

    /**
     * Writes the selection fields first, then any non-null inline fragment, then the attribution
     * fragment's fields, all into the same open object. ccid goes through the CCId.type adapter
     * and imageUrl through the nullable Url adapter, not through the readers used in fromJson. Output that is
     * read back therefore depends on both paths using the same value form.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TitleItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("ccid")
      // ccid is non-null in the model, so it is written through the CCId adapter without the
      // nullable wrapper that reading uses.
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("brandLegacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.brandLegacyId)

      writer.name("titleType")
      TitleType_ResponseAdapter.toJson(writer, customScalarAdapters, value.titleType)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("broadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.broadcastDateTime)

      writer.name("availableNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableNow)

      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("brand")
      Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("synopses")
      // synopses is always written as an object, never as null, because the model field is
      // non-null.
      Synopses.obj().toJson(writer, customScalarAdapters, value.synopses)

      writer.name("merchandisingTags")
      // An empty list is written as an empty array, which fromJson reads back as an empty,
      // non-null list.
      MerchandisingTag.obj().list().toJson(writer, customScalarAdapters,
          value.merchandisingTags)

      writer.name("latestAvailableVersion")
      LatestAvailableVersion.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)

      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer, customScalarAdapters,
          value.tier)

      writer.name("timeDependentTags")
      TimeDependentTag.obj().list().toJson(writer, customScalarAdapters,
          value.timeDependentTags)

      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)

      // These fragments add their keys to the current object; for a value produced by fromJson at
      // most one of the three is non-null.
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }

      if (value.onFilm != null) {
        OnFilm.toJson(writer, customScalarAdapters, value.onFilm)
      }

      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }

      // Called directly, not through obj(), so no nested object is opened for the attribution
      // fields.
      TitleAttributionFragmentImpl_ResponseAdapter.TitleAttributionFragment.toJson(writer,
          customScalarAdapters, value.titleAttributionFragment)
    }
  }

  /**
   * Channel under a title. Its one key, name, is a required ChannelId enum decoded by
   * ChannelId_ResponseAdapter.
   */
  public object Channel :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel {
      var name: ChannelId? = null

      // One-key loop: each result of 0 reads name again, so a repeated key overwrites the earlier
      // value. Any other result ends the loop. If name never appears, the missingField
      // throw below fires.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Fragment read from the title's own object after rewind. Both keys are optional Ints, so a
   * title of type Episode that sends neither still gets a non-null onEpisode holding two nulls.
   */
  public object OnEpisode :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("seriesNumber", "episodeNumber")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnEpisode {
      var seriesNumber: Int? = null
      var episodeNumber: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> episodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnEpisode(
          seriesNumber = seriesNumber,
          episodeNumber = episodeNumber
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnEpisode,
    ) {
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)

      writer.name("episodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
    }
  }

  /**
   * Fragment for titles of type Film. categories and genres are required; since it runs inside
   * TitleItem.fromJson, a Film lacking either one makes the whole title fail.
   */
  public object OnFilm :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFilm> {
    public val RESPONSE_NAMES: List<String> = listOf("categories", "productionYear", "genres")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFilm {
      // Each element goes through the Category enum adapter; the list is required but may be
      // empty.
      var categories: List<Category>? = null
      var productionYear: Int? = null
      var genres: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categories = Category_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> productionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Genre1 is used only here; OnSpecial uses Genre2 for the same key.
          2 -> genres = Genre1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // categories is checked before genres, so when both are absent the error names categories.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFilm(
          categories = categories ?: throw missingField(reader, "categories"),
          productionYear = productionYear,
          genres = genres ?: throw missingField(reader, "genres")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFilm,
    ) {
      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("productionYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productionYear)

      writer.name("genres")
      Genre1.obj().list().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Genre entry under Brand. Its single name is required; the when loop with one branch behaves
   * like the while-on-zero loops in Channel.
   */
  public object Genre :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Genre entry used only by OnFilm; it carries the same single required name as Genre.
   */
  public object Genre1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre1> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre1 {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre1(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre1,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Fragment for titles of type Special. Its keys, adapters and required fields match OnFilm
   * exactly; only the genre model differs.
   */
  public object OnSpecial :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("categories", "productionYear", "genres")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSpecial {
      var categories: List<Category>? = null
      var productionYear: Int? = null
      var genres: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre2>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categories = Category_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> productionYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> genres = Genre2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSpecial(
          categories = categories ?: throw missingField(reader, "categories"),
          productionYear = productionYear,
          genres = genres ?: throw missingField(reader, "genres")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSpecial,
    ) {
      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("productionYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productionYear)

      writer.name("genres")
      Genre2.obj().list().toJson(writer, customScalarAdapters, value.genres)
    }
  }

  /**
   * Genre entry used only by OnSpecial.
   */
  public object Genre2 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre2> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre2 {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre2(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre2,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Brand nested inside a title. ccid, categories and genres are required; legacyId, title and
   * imageUrl are optional. Brand1 reads the same six keys for the series position.
   */
  public object Brand :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId", "title", "categories",
        "genres", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand {
      var ccid: String? = null
      var legacyId: String? = null
      var title: String? = null
      var categories: List<Category>? = null
      var genres: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre>? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same the nullable CCId adapter cast as in TitleItem: a null becomes a missing-ccid error when the
          // Brand is built, and a non-String value throws ClassCastException here.
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // Brand legacy ids come from the BrandLegacyId scalar adapter, not from TitleLegacyId.
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> categories = Category_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          // Genre is used only at this brand position.
          4 -> genres = Genre.obj().list().fromJson(reader, customScalarAdapters)
          5 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When several are absent the failure names ccid first, then categories, then genres.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand(
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId,
          title = title,
          categories = categories ?: throw missingField(reader, "categories"),
          genres = genres ?: throw missingField(reader, "genres"),
          imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand,
    ) {
      // Written without the nullable wrapper; a value read from JSON always has a non-null ccid
      // because fromJson rejects a null one.
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("genres")
      Genre.obj().list().toJson(writer, customScalarAdapters, value.genres)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Channel under BrandItem, with the same required name as Channel.
   */
  public object Channel1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel1> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel1 {
      var name: ChannelId? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel1(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel1,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Synopses under a title. Both texts are optional, so any mix of present, null and absent keys
   * is accepted.
   */
  public object Synopses :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses {
      var ninety: String? = null
      var epg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses(
          ninety = ninety,
          epg = epg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)

      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Element of a title's merchandisingTags; only the required string id is read.
   */
  public object MerchandisingTag :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag {
      var id: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag(
          id = id ?: throw missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Version under a title. ccid and legacyId are required, duration is optional.
   */
  public object LatestAvailableVersion :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId", "duration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion {
      var ccid: String? = null
      var legacyId: String? = null
      var duration: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // legacyId has no nullable wrapper: a JSON null goes straight to the VersionLegacyId
          // adapter, while an absent key is caught by missingField when the result is built.
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).fromJson(reader,
              customScalarAdapters)
          // Duration values come from the Duration scalar adapter as Long; a null or absent
          // duration is kept as null.
          2 -> duration = customScalarAdapters.responseAdapterFor<Long>(Duration.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // ccid is checked before legacyId, so when both are absent the error names ccid.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion(
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId ?: throw missingField(reader, "legacyId"),
          duration = duration
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion,
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("duration")
      customScalarAdapters.responseAdapterFor<Long>(Duration.type).nullable().toJson(writer, customScalarAdapters,
          value.duration)
    }
  }

  /**
   * Series details under a title: just the optional longRunning flag, so an empty object yields a
   * Series with a null flag.
   */
  public object Series :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series> {
    public val RESPONSE_NAMES: List<String> = listOf("longRunning")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series {
      var longRunning: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series(
          longRunning = longRunning
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series,
    ) {
      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)
    }
  }

  /**
   * Element of a title's timeDependentTags; label is required.
   */
  public object TimeDependentTag :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag {
      var label: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        label = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag(
          label = label ?: throw missingField(reader, "label")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Fragment for PromoRailItem. All three keys are optional; its imageUrl is read from the same
   * key the root adapter has already read, so both models receive the same URL.
   */
  public object OnPromoRailItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPromoRailItem> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "imageUrl", "promoVideo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPromoRailItem {
      var title: String? = null
      var imageUrl: String? = null
      var promoVideo: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PromoVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // promoVideo may be null, but a present one must carry mediaURL and duration.
          2 -> promoVideo = PromoVideo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPromoRailItem(
          title = title,
          imageUrl = imageUrl,
          promoVideo = promoVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPromoRailItem,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("promoVideo")
      PromoVideo.obj().nullable().toJson(writer, customScalarAdapters, value.promoVideo)
    }
  }

  /**
   * Video attached to a promo rail item. mediaURL and duration are required and read without
   * nullable wrappers, while relatedContentCCId is optional.
   */
  public object PromoVideo :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PromoVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("relatedContentCCId", "mediaURL", "duration")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PromoVideo {
      var relatedContentCCId: String? = null
      var mediaURL: String? = null
      var duration: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // relatedContentCCId uses the CCId.type adapter with nullable(), not the nullable CCId adapter as the
          // ccid fields elsewhere do. A null here is kept as null, not reported as missing.
          0 -> relatedContentCCId =
              customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // No nullable wrapper: a JSON null is passed to the Url adapter itself, while an absent
          // key fails when the result is built.
          1 -> mediaURL = customScalarAdapters.responseAdapterFor<String>(Url.type).fromJson(reader,
              customScalarAdapters)
          2 -> duration = customScalarAdapters.responseAdapterFor<Long>(Duration.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // mediaURL is checked before duration, so when both are absent the error names mediaURL.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PromoVideo(
          relatedContentCCId = relatedContentCCId,
          mediaURL = mediaURL ?: throw missingField(reader, "mediaURL"),
          duration = duration ?: throw missingField(reader, "duration")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PromoVideo,
    ) {
      writer.name("relatedContentCCId")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().toJson(writer, customScalarAdapters,
          value.relatedContentCCId)

      writer.name("mediaURL")
      // mediaURL and duration are non-null in the model, so they are written through the plain
      // scalar adapters.
      customScalarAdapters.responseAdapterFor<String>(Url.type).toJson(writer, customScalarAdapters, value.mediaURL)

      writer.name("duration")
      customScalarAdapters.responseAdapterFor<Long>(Duration.type).toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * Fragment for BrandCollectionItem; it reads brandItem only.
   */
  public object OnBrandCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnBrandCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("brandItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnBrandCollectionItem {
      var brandItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.BrandItem? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // Buffered with obj(true) so BrandItem.fromJson can rewind within brandItem for its
        // attribution fragment.
        brandItem = BrandItem.obj(true).fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnBrandCollectionItem(
          brandItem = brandItem ?: throw missingField(reader, "brandItem")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnBrandCollectionItem,
    ) {
      writer.name("brandItem")
      // Writes brandItem through the same buffered adapter that reading uses.
      BrandItem.obj(true).toJson(writer, customScalarAdapters, value.brandItem)
    }
  }

  /**
   * Brand under brandItem. It reads fifteen keys, then rewinds once for the brand attribution
   * fragment; it has no type-specific fragments, so __typename is only stored.
   */
  public object BrandItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.BrandItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "ccid", "legacyId", "title", "categories",
        "genres", "imageUrl", "strapline", "synopses", "channel", "series",
        "numberOfAvailableSeries", "latestAvailableTitle", "timeDependentTags", "tier")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.BrandItem {
      var __typename: String? = null
      var ccid: String? = null
      var legacyId: String? = null
      var title: String? = null
      var categories: List<Category>? = null
      var genres: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre3>? = null
      var imageUrl: String? = null
      var strapline: String? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses1? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel1? = null
      // series here is a required list of Series1, unlike the single nullable Series under a
      // title.
      var series: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series1>? = null
      var numberOfAvailableSeries: Int? = null
      var latestAvailableTitle: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableTitle? = null
      var timeDependentTags: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag1>? = null
      var tier: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> legacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> categories = Category_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          5 -> genres = Genre3.obj().list().fromJson(reader, customScalarAdapters)
          6 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Synopses is optional here, whereas TitleItem, SeriesItem and LatestAvailableTitle
          // require theirs.
          8 -> synopses = Synopses1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // channel may be null; a present one needs name.
          9 -> channel = Channel1.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> series = Series1.obj().list().fromJson(reader, customScalarAdapters)
          // Required Int read by IntAdapter: an absent key fails when the result is built, and a
          // JSON null reaches IntAdapter itself.
          11 -> numberOfAvailableSeries = IntAdapter.fromJson(reader, customScalarAdapters)
          // latestAvailableTitle is optional, but a present one requires ccid, availableNow and
          // synopses.
          12 -> latestAvailableTitle = LatestAvailableTitle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> timeDependentTags = TimeDependentTag1.obj().list().fromJson(reader,
              customScalarAdapters)
          // Same Tier-scalar list as under a title; required, but it may be empty.
          14 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike TitleItem, no __typename check runs before this rewind. A missing __typename is
      // reported by missingField only after the attribution fragment has been parsed.
      // An error inside that fragment therefore surfaces first.
      reader.rewind()
      // BrandAttributionFragment reads from the first key after the rewind above, and its result
      // is stored whole in the model.
      val brandAttributionFragment =
          BrandAttributionFragmentImpl_ResponseAdapter.BrandAttributionFragment.fromJson(reader,
          customScalarAdapters)
      // Failure order when several are absent: __typename, ccid, categories, genres, series,
      // numberOfAvailableSeries, timeDependentTags, tier. Example: an object lacking series and
      // tier reports series.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.BrandItem(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId,
          title = title,
          categories = categories ?: throw missingField(reader, "categories"),
          genres = genres ?: throw missingField(reader, "genres"),
          imageUrl = imageUrl,
          strapline = strapline,
          synopses = synopses,
          channel = channel,
          series = series ?: throw missingField(reader, "series"),
          numberOfAvailableSeries = numberOfAvailableSeries ?: throw missingField(reader, "numberOfAvailableSeries"),
          latestAvailableTitle = latestAvailableTitle,
          timeDependentTags = timeDependentTags ?: throw missingField(reader, "timeDependentTags"),
          tier = tier ?: throw missingField(reader, "tier"),
          brandAttributionFragment = brandAttributionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.BrandItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("genres")
      Genre3.obj().list().toJson(writer, customScalarAdapters, value.genres)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("synopses")
      Synopses1.obj().nullable().toJson(writer, customScalarAdapters, value.synopses)

      writer.name("channel")
      Channel1.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("series")
      // An empty series list is written as an empty array and read back as an empty, non-null
      // list.
      Series1.obj().list().toJson(writer, customScalarAdapters, value.series)

      writer.name("numberOfAvailableSeries")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfAvailableSeries)

      writer.name("latestAvailableTitle")
      LatestAvailableTitle.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableTitle)

      writer.name("timeDependentTags")
      TimeDependentTag1.obj().list().toJson(writer, customScalarAdapters,
          value.timeDependentTags)

      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer, customScalarAdapters,
          value.tier)

      // Attribution fields follow in the same object, called directly as in TitleItem.toJson.
      BrandAttributionFragmentImpl_ResponseAdapter.BrandAttributionFragment.toJson(writer,
          customScalarAdapters, value.brandAttributionFragment)
    }
  }

  /**
   * Genre entry under BrandItem.
   */
  public object Genre3 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre3> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre3 {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre3(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre3,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Synopses under BrandItem; the object is nullable there, and both texts are optional.
   */
  public object Synopses1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses1> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses1 {
      var ninety: String? = null
      var epg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses1(
          ninety = ninety,
          epg = epg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses1,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)

      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Channel under LatestAvailableTitle.
   */
  public object Channel2 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel2> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel2 {
      var name: ChannelId? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel2(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel2,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Entry in BrandItem.series. All four fields are optional, so an empty object yields four nulls.
   */
  public object Series1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series1> {
    public val RESPONSE_NAMES: List<String> = listOf("seriesNumber", "longRunning", "numberOfAvailableEpisodes",
        "fullSeries")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series1 {
      var seriesNumber: Int? = null
      var longRunning: Boolean? = null
      var numberOfAvailableEpisodes: Int? = null
      var fullSeries: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> longRunning = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> numberOfAvailableEpisodes = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> fullSeries = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series1(
          seriesNumber = seriesNumber,
          longRunning = longRunning,
          numberOfAvailableEpisodes = numberOfAvailableEpisodes,
          fullSeries = fullSeries
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Series1,
    ) {
      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)

      writer.name("longRunning")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.longRunning)

      writer.name("numberOfAvailableEpisodes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfAvailableEpisodes)

      writer.name("fullSeries")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.fullSeries)
    }
  }

  /**
   * Most recent title under BrandItem. ccid, availableNow and synopses are required, the rest may
   * be null or absent. It reads no __typename and no attribution fragment, so it needs no rewind.
   */
  public object LatestAvailableTitle :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableTitle> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId", "broadcastDateTime", "availableNow",
        "title", "imageUrl", "channel", "latestAvailableVersion", "synopses")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableTitle {
      var ccid: String? = null
      var legacyId: String? = null
      var broadcastDateTime: Long? = null
      var availableNow: Boolean? = null
      var title: String? = null
      var imageUrl: String? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel2? = null
      var latestAvailableVersion: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion1? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Required Boolean; an absent key fails when the result is built.
          3 -> availableNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> channel = Channel2.obj().nullable().fromJson(reader, customScalarAdapters)
          // Optional version that, when present, needs ccid and legacyId.
          7 -> latestAvailableVersion = LatestAvailableVersion1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Required synopses; obj() without a nullable wrapper receives a JSON null directly.
          8 -> synopses = Synopses2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Failure order when several are absent: ccid, then availableNow, then synopses.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableTitle(
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow ?: throw missingField(reader, "availableNow"),
          title = title,
          imageUrl = imageUrl,
          channel = channel,
          latestAvailableVersion = latestAvailableVersion,
          synopses = synopses ?: throw missingField(reader, "synopses")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableTitle,
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("broadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.broadcastDateTime)

      writer.name("availableNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableNow)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("channel")
      Channel2.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("latestAvailableVersion")
      LatestAvailableVersion1.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)

      writer.name("synopses")
      Synopses2.obj().toJson(writer, customScalarAdapters, value.synopses)
    }
  }

  /**
   * Synopses under LatestAvailableTitle; required there, with both texts optional.
   */
  public object Synopses2 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses2> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses2 {
      var ninety: String? = null
      var epg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses2(
          ninety = ninety,
          epg = epg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses2,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)

      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * Version under LatestAvailableTitle: the same rules as LatestAvailableVersion without duration.
   */
  public object LatestAvailableVersion1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion1> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion1 {
      var ccid: String? = null
      var legacyId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // No nullable wrapper on legacyId, as in LatestAvailableVersion, so only an absent key
          // reaches missingField.
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion1(
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId ?: throw missingField(reader, "legacyId")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion1,
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer, customScalarAdapters,
          value.legacyId)
    }
  }

  /**
   * Tag in BrandItem.timeDependentTags; label is required.
   */
  public object TimeDependentTag1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag1> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag1 {
      var label: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        label = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag1(
          label = label ?: throw missingField(reader, "label")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag1,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Fragment for SeriesCollectionItem. Besides seriesItem it reads itemType and imageUrl, the same
   * keys the root adapter has read, so both models get their own copies from one object.
   */
  public object OnSeriesCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSeriesCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("itemType", "imageUrl", "seriesItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSeriesCollectionItem {
      var itemType: CollectionItemType? = null
      var imageUrl: String? = null
      var seriesItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SeriesItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required here too: a series item lacking itemType fails inside this fragment, before
          // the root's own itemType check is reached.
          0 -> itemType = CollectionItemType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // Buffered so SeriesItem.fromJson can rewind for its attribution fragment.
          2 -> seriesItem = SeriesItem.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // itemType is checked before seriesItem, so when both are absent the error names itemType.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSeriesCollectionItem(
          itemType = itemType ?: throw missingField(reader, "itemType"),
          imageUrl = imageUrl,
          seriesItem = seriesItem ?: throw missingField(reader, "seriesItem")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSeriesCollectionItem,
    ) {
      writer.name("itemType")
      CollectionItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.itemType)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("seriesItem")
      SeriesItem.obj(true).toJson(writer, customScalarAdapters, value.seriesItem)
    }
  }

  /**
   * Series under seriesItem. It reads fourteen keys, then rewinds once for the series attribution
   * fragment; like BrandItem it has no type-specific fragments.
   */
  public object SeriesItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SeriesItem> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "seriesNumber", "ccid", "legacyId", "title",
        "imageUrl", "availableNow", "earliestAvailableEpisode", "strapline", "synopses", "channel",
        "brand", "timeDependentTags", "tier")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SeriesItem {
      var __typename: String? = null
      var seriesNumber: Int? = null
      var ccid: String? = null
      var legacyId: String? = null
      var title: String? = null
      var imageUrl: String? = null
      var availableNow: Boolean? = null
      var earliestAvailableEpisode: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.EarliestAvailableEpisode? = null
      var strapline: String? = null
      var synopses: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses3? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel4? = null
      var brand: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand1? = null
      var timeDependentTags: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag2>? = null
      var tier: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // seriesNumber is an optional Int.
          1 -> seriesNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          // Series legacy ids use the SeriesLegacyId scalar adapter.
          3 -> legacyId = customScalarAdapters.responseAdapterFor<String>(SeriesLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> availableNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Optional earliest episode; a present one needs ccid, availableNow and
          // merchandisingTags.
          7 -> earliestAvailableEpisode = EarliestAvailableEpisode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Required synopses object whose texts are optional.
          9 -> synopses = Synopses3.obj().fromJson(reader, customScalarAdapters)
          10 -> channel = Channel4.obj().nullable().fromJson(reader, customScalarAdapters)
          // brand is required here, unlike the nullable brand under a title, and Brand1 in turn
          // needs ccid, categories and genres.
          11 -> brand = Brand1.obj().fromJson(reader, customScalarAdapters)
          12 -> timeDependentTags = TimeDependentTag2.obj().list().fromJson(reader,
              customScalarAdapters)
          13 -> tier = customScalarAdapters.responseAdapterFor<String>(Tier.type).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The main loop has consumed the keys, so this rewind lets the attribution fragment start at
      // the first key again.
      reader.rewind()
      val seriesAttributionFragment =
          SeriesAttributionFragmentImpl_ResponseAdapter.SeriesAttributionFragment.fromJson(reader,
          customScalarAdapters)
      // Failure order when several are absent: __typename, ccid, availableNow, synopses, brand,
      // timeDependentTags, tier.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SeriesItem(
          __typename = __typename ?: throw missingField(reader, "__typename"),
          seriesNumber = seriesNumber,
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId,
          title = title,
          imageUrl = imageUrl,
          availableNow = availableNow ?: throw missingField(reader, "availableNow"),
          earliestAvailableEpisode = earliestAvailableEpisode,
          strapline = strapline,
          synopses = synopses ?: throw missingField(reader, "synopses"),
          channel = channel,
          brand = brand ?: throw missingField(reader, "brand"),
          timeDependentTags = timeDependentTags ?: throw missingField(reader, "timeDependentTags"),
          tier = tier ?: throw missingField(reader, "tier"),
          seriesAttributionFragment = seriesAttributionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("seriesNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seriesNumber)

      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(SeriesLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("availableNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableNow)

      writer.name("earliestAvailableEpisode")
      EarliestAvailableEpisode.obj().nullable().toJson(writer, customScalarAdapters,
          value.earliestAvailableEpisode)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("synopses")
      Synopses3.obj().toJson(writer, customScalarAdapters, value.synopses)

      writer.name("channel")
      Channel4.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("brand")
      Brand1.obj().toJson(writer, customScalarAdapters, value.brand)

      writer.name("timeDependentTags")
      TimeDependentTag2.obj().list().toJson(writer, customScalarAdapters,
          value.timeDependentTags)

      writer.name("tier")
      customScalarAdapters.responseAdapterFor<String>(Tier.type).list().toJson(writer, customScalarAdapters,
          value.tier)

      // Attribution keys are added to the same object after tier.
      SeriesAttributionFragmentImpl_ResponseAdapter.SeriesAttributionFragment.toJson(writer,
          customScalarAdapters, value.seriesAttributionFragment)
    }
  }

  /**
   * Synopses under SeriesItem; required there, with both texts optional.
   */
  public object Synopses3 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses3> {
    public val RESPONSE_NAMES: List<String> = listOf("ninety", "epg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses3 {
      var ninety: String? = null
      var epg: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ninety = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> epg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses3(
          ninety = ninety,
          epg = epg
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Synopses3,
    ) {
      writer.name("ninety")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ninety)

      writer.name("epg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.epg)
    }
  }

  /**
   * First available episode of a series. ccid, availableNow and merchandisingTags are required;
   * legacyId, imageUrl, broadcastDateTime, latestAvailableVersion and channel are optional.
   */
  public object EarliestAvailableEpisode :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.EarliestAvailableEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId", "imageUrl", "broadcastDateTime",
        "latestAvailableVersion", "availableNow", "merchandisingTags", "channel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.EarliestAvailableEpisode {
      var ccid: String? = null
      var legacyId: String? = null
      var imageUrl: String? = null
      var broadcastDateTime: Long? = null
      var latestAvailableVersion: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion2? = null
      var availableNow: Boolean? = null
      var merchandisingTags: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag1>? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> broadcastDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> latestAvailableVersion = LatestAvailableVersion2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> availableNow = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Required list, possibly empty; each tag needs an id.
          6 -> merchandisingTags = MerchandisingTag1.obj().list().fromJson(reader,
              customScalarAdapters)
          7 -> channel = Channel3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Failure order when several are absent: ccid, availableNow, merchandisingTags.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.EarliestAvailableEpisode(
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId,
          imageUrl = imageUrl,
          broadcastDateTime = broadcastDateTime,
          latestAvailableVersion = latestAvailableVersion,
          availableNow = availableNow ?: throw missingField(reader, "availableNow"),
          merchandisingTags = merchandisingTags ?: throw missingField(reader, "merchandisingTags"),
          channel = channel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.EarliestAvailableEpisode,
    ) {
      // The ccid is written through the adapter for CCId.type, while fromJson reads it with
      // the nullable CCId adapter. Writing and reading back relies on the two agreeing on the value form.
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(TitleLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("broadcastDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.broadcastDateTime)

      writer.name("latestAvailableVersion")
      LatestAvailableVersion2.obj().nullable().toJson(writer, customScalarAdapters,
          value.latestAvailableVersion)

      writer.name("availableNow")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableNow)

      writer.name("merchandisingTags")
      MerchandisingTag1.obj().list().toJson(writer, customScalarAdapters,
          value.merchandisingTags)

      writer.name("channel")
      Channel3.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Version under EarliestAvailableEpisode. Its names list starts with legacyId, so branch 0 is
   * legacyId and branch 1 is ccid, the reverse of the other two version adapters; the when
   * branches follow this list, not theirs.
   */
  public object LatestAvailableVersion2 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion2> {
    public val RESPONSE_NAMES: List<String> = listOf("legacyId", "ccid")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion2 {
      var legacyId: String? = null
      var ccid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> legacyId = customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).fromJson(reader,
              customScalarAdapters)
          1 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // legacyId is checked first here, so when both are absent the error names legacyId.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion2(
          legacyId = legacyId ?: throw missingField(reader, "legacyId"),
          ccid = ccid ?: throw missingField(reader, "ccid")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.LatestAvailableVersion2,
    ) {
      // Written in the same legacyId-then-ccid order as the names list.
      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(VersionLegacyId.type).toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)
    }
  }

  /**
   * Tag in EarliestAvailableEpisode.merchandisingTags, with the same required id as
   * MerchandisingTag.
   */
  public object MerchandisingTag1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag1> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag1 {
      var id: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag1(
          id = id ?: throw missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.MerchandisingTag1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Channel under EarliestAvailableEpisode.
   */
  public object Channel3 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel3> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel3 {
      var name: ChannelId? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel3(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel3,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Tag in SeriesItem.timeDependentTags; label is required.
   */
  public object TimeDependentTag2 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag2> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag2 {
      var label: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        label = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag2(
          label = label ?: throw missingField(reader, "label")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.TimeDependentTag2,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * Channel under SeriesItem.
   */
  public object Channel4 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel4> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel4 {
      var name: ChannelId? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel4(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel4,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Brand under SeriesItem, where it is required. Keys and rules match Brand; the genre model is
   * Genre4.
   */
  public object Brand1 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand1> {
    public val RESPONSE_NAMES: List<String> = listOf("ccid", "legacyId", "title", "categories",
        "genres", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand1 {
      var ccid: String? = null
      var legacyId: String? = null
      var title: String? = null
      var categories: List<Category>? = null
      var genres: List<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre4>? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccid = customScalarAdapters.responseAdapterFor<String>(CCId.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> legacyId = customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> categories = Category_ResponseAdapter.list().fromJson(reader,
              customScalarAdapters)
          4 -> genres = Genre4.obj().list().fromJson(reader, customScalarAdapters)
          5 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Failure order when several are absent: ccid, categories, genres.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand1(
          ccid = ccid ?: throw missingField(reader, "ccid"),
          legacyId = legacyId,
          title = title,
          categories = categories ?: throw missingField(reader, "categories"),
          genres = genres ?: throw missingField(reader, "genres"),
          imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Brand1,
    ) {
      writer.name("ccid")
      customScalarAdapters.responseAdapterFor<String>(CCId.type).toJson(writer, customScalarAdapters, value.ccid)

      writer.name("legacyId")
      customScalarAdapters.responseAdapterFor<String>(BrandLegacyId.type).nullable().toJson(writer, customScalarAdapters,
          value.legacyId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("categories")
      Category_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("genres")
      Genre4.obj().list().toJson(writer, customScalarAdapters, value.genres)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Genre entry under Brand1.
   */
  public object Genre4 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre4> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre4 {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre4(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre4,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Channel under the simulcast fragment.
   */
  public object Channel5 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel5> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel5 {
      var name: ChannelId? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = ChannelId_ResponseAdapter.fromJson(reader, customScalarAdapters)
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel5(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel5,
    ) {
      writer.name("name")
      ChannelId_ResponseAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Single genre under the simulcast fragment, unlike the genre lists elsewhere; name is required.
   */
  public object Genre5 :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre5> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre5 {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre5(
          name = name ?: throw missingField(reader, "name")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre5,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Fragment for SimulcastSpotCollectionItem. All nine keys are optional, so the only missingField
   * errors possible here come from a present channel or genre lacking name.
   */
  public object OnSimulcastSpotCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSimulcastSpotCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "strapline", "url", "channel", "imageUrl",
        "genre", "startDateTime", "endDateTime")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSimulcastSpotCollectionItem {
      var title: String? = null
      var subtitle: String? = null
      var strapline: String? = null
      var url: String? = null
      var channel: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Channel5? = null
      var imageUrl: String? = null
      var genre: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.Genre5? = null
      var startDateTime: Long? = null
      var endDateTime: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // url and imageUrl both go through the nullable Url adapter, and the untyped result is
          // cast to String?. A non-String value throws ClassCastException here.
          3 -> url = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // A present channel needs name.
          4 -> channel = Channel5.obj().nullable().fromJson(reader, customScalarAdapters)
          // imageUrl is the same key the root reads, so both models hold the same URL.
          5 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // genre is a single nullable object here, not a list.
          6 -> genre = Genre5.obj().nullable().fromJson(reader, customScalarAdapters)
          // Start and end are read separately through the DateTime adapter; this code does not
          // compare them.
          7 -> startDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> endDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSimulcastSpotCollectionItem(
          title = title,
          subtitle = subtitle,
          strapline = strapline,
          url = url,
          channel = channel,
          imageUrl = imageUrl,
          genre = genre,
          startDateTime = startDateTime,
          endDateTime = endDateTime
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnSimulcastSpotCollectionItem,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("url")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.url)

      writer.name("channel")
      Channel5.obj().nullable().toJson(writer, customScalarAdapters, value.channel)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("genre")
      Genre5.obj().nullable().toJson(writer, customScalarAdapters, value.genre)

      // Both times are written as explicit nulls when absent, matching what fromJson accepts.
      writer.name("startDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.startDateTime)

      writer.name("endDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.endDateTime)
    }
  }

  /**
   * Fragment for PageCollectionItem. adServed and pageItem are required; the three texts and
   * imageUrl are optional.
   */
  public object OnPageCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPageCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "strapline", "adServed", "imageUrl",
        "pageItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPageCollectionItem {
      var title: String? = null
      var subtitle: String? = null
      var strapline: String? = null
      var adServed: Boolean? = null
      var imageUrl: String? = null
      var pageItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PageItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Required Boolean via BooleanAdapter; an absent key fails when the result is built.
          3 -> adServed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // Required object; a present pageItem needs id.
          5 -> pageItem = PageItem.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // adServed is checked before pageItem, so when both are absent the error names adServed.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPageCollectionItem(
          title = title,
          subtitle = subtitle,
          strapline = strapline,
          adServed = adServed ?: throw missingField(reader, "adServed"),
          imageUrl = imageUrl,
          pageItem = pageItem ?: throw missingField(reader, "pageItem")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnPageCollectionItem,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("adServed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adServed)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("pageItem")
      PageItem.obj().toJson(writer, customScalarAdapters, value.pageItem)
    }
  }

  /**
   * Fragment for CollectionCollectionItem; same keys and rules as OnPageCollectionItem except that
   * the nested object is collectionItem.
   */
  public object OnCollectionCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnCollectionCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "strapline", "adServed", "imageUrl",
        "collectionItem")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnCollectionCollectionItem {
      var title: String? = null
      var subtitle: String? = null
      var strapline: String? = null
      var adServed: Boolean? = null
      var imageUrl: String? = null
      var collectionItem: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.CollectionItem? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> adServed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          // A present collectionItem needs id and excludeTimeDependentTags.
          5 -> collectionItem = CollectionItem.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnCollectionCollectionItem(
          title = title,
          subtitle = subtitle,
          strapline = strapline,
          adServed = adServed ?: throw missingField(reader, "adServed"),
          imageUrl = imageUrl,
          collectionItem = collectionItem ?: throw missingField(reader, "collectionItem")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnCollectionCollectionItem,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("adServed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.adServed)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("collectionItem")
      CollectionItem.obj().toJson(writer, customScalarAdapters, value.collectionItem)
    }
  }

  /**
   * Target collection under collectionItem. id and excludeTimeDependentTags are required; title
   * and subsequentJourney are optional.
   */
  public object CollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.CollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "excludeTimeDependentTags",
        "subsequentJourney")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.CollectionItem {
      var id: String? = null
      var title: String? = null
      var excludeTimeDependentTags: Boolean? = null
      var subsequentJourney: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SubsequentJourney? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id has no nullable wrapper: a JSON null goes to the CollectionId adapter, and an
          // absent key fails when the result is built.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(CollectionId.type).fromJson(reader,
              customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> excludeTimeDependentTags = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // subsequentJourney may be null, and a present one never fails through missingField
          // because both of its URLs are optional.
          3 -> subsequentJourney = SubsequentJourney.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Failure order when both are absent: id, then excludeTimeDependentTags.
      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.CollectionItem(
          id = id ?: throw missingField(reader, "id"),
          title = title,
          excludeTimeDependentTags = excludeTimeDependentTags ?: throw missingField(reader, "excludeTimeDependentTags"),
          subsequentJourney = subsequentJourney
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.CollectionItem,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(CollectionId.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("excludeTimeDependentTags")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.excludeTimeDependentTags)

      writer.name("subsequentJourney")
      SubsequentJourney.obj().nullable().toJson(writer, customScalarAdapters,
          value.subsequentJourney)
    }
  }

  /**
   * Both URLs are optional and go through the nullable Url adapter. An empty object yields a
   * SubsequentJourney holding two nulls.
   */
  public object SubsequentJourney :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SubsequentJourney> {
    public val RESPONSE_NAMES: List<String> = listOf("destinationUrl", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SubsequentJourney {
      var destinationUrl: String? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> destinationUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SubsequentJourney(
          destinationUrl = destinationUrl,
          imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.SubsequentJourney,
    ) {
      // Both URLs are written as explicit nulls when absent, matching what fromJson accepts.
      writer.name("destinationUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.destinationUrl)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Fragment for UpsellSpotCollectionItem: four optional keys and no nested objects, so its
   * fromJson never calls missingField.
   */
  public object OnUpsellSpotCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnUpsellSpotCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "strapline", "imageUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnUpsellSpotCollectionItem {
      var title: String? = null
      var subtitle: String? = null
      var strapline: String? = null
      var imageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnUpsellSpotCollectionItem(
          title = title,
          subtitle = subtitle,
          strapline = strapline,
          imageUrl = imageUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnUpsellSpotCollectionItem,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)
    }
  }

  /**
   * Fragment for FastChannelSpotCollectionItem. All eight keys are optional; fastChannel is a
   * plain nullable string here, not a channel object as in the simulcast fragment.
   */
  public object OnFastChannelSpotCollectionItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFastChannelSpotCollectionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "strapline", "url", "imageUrl",
        "fastChannel", "startDateTime", "endDateTime")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFastChannelSpotCollectionItem {
      var title: String? = null
      var subtitle: String? = null
      var strapline: String? = null
      var url: String? = null
      var imageUrl: String? = null
      var fastChannel: String? = null
      var startDateTime: Long? = null
      var endDateTime: Long? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> strapline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // url and imageUrl both use the Url adapter behind a nullable wrapper.
          3 -> url = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> fastChannel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> startDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> endDateTime = customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFastChannelSpotCollectionItem(
          title = title,
          subtitle = subtitle,
          strapline = strapline,
          url = url,
          imageUrl = imageUrl,
          fastChannel = fastChannel,
          startDateTime = startDateTime,
          endDateTime = endDateTime
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.OnFastChannelSpotCollectionItem,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("strapline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.strapline)

      writer.name("url")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.url)

      writer.name("imageUrl")
      customScalarAdapters.responseAdapterFor<String>(Url.type).nullable().toJson(writer,
          customScalarAdapters, value.imageUrl)

      writer.name("fastChannel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fastChannel)

      writer.name("startDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.startDateTime)

      writer.name("endDateTime")
      customScalarAdapters.responseAdapterFor<Long>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.endDateTime)
    }
  }

  /**
   * Target page under pageItem. id is required and read through the PageId adapter without a
   * nullable wrapper; category is a single optional enum.
   */
  public object PageItem :
      Adapter<com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PageItem> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "category")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PageItem {
      var id: String? = null
      var category: Category? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(PageId.type).fromJson(reader,
              customScalarAdapters)
          // The enum adapter is wrapped in nullable, so a JSON null category stays null.
          1 -> category = Category_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PageItem(
          id = id ?: throw missingField(reader, "id"),
          category = category
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.valbelio.itvplayer.services.muninn.fragment.CollectionItemFields.PageItem,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(PageId.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("category")
      // A null category is written as an explicit JSON null.
      Category_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.category)
    }
  }
}
