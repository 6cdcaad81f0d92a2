/*
 * Models one GraphQL collection item as a tree of immutable Kotlin data classes and converts it
 * both ways with the Apollo runtime. Each companion invoke pulls fields out of a ResponseReader,
 * and each marshaller pushes the same fields back into a ResponseWriter. Every type keeps a
 * RESPONSE_FIELDS array whose index order is shared by its reader and its writer, and whose names,
 * arguments and nullability mirror the selection text in FRAGMENT_DEFINITION. Parsing starts at
 * CollectionItemFields.invoke, which reads the common fields and then tries four type-conditioned
 * fragments, each descending into its own nested object types; the title branch repeats this for
 * Episode, Film and Special. Classes such as Channel and Channel1 to Channel8 share one shape, but
 * each is bound to one location in the selection. Required fields are unwrapped with !!, so a
 * response that lacks one makes the read throw instead of producing a partial object.
 */
package com.valbelio.itvplayer.services.graphql.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.valbelio.itvplayer.services.graphql.type.Category
import com.valbelio.itvplayer.services.graphql.type.ChannelId
import com.valbelio.itvplayer.services.graphql.type.CollectionItemType
import com.valbelio.itvplayer.services.graphql.type.CustomType
import com.valbelio.itvplayer.services.graphql.type.TitleType

// The GraphQL fragment that describes a collection item with its type, image and the typed
// fragments it may be.
data class CollectionItemFields(
  val __typename: String = "CollectionItem",
  val itemType: CollectionItemType,
  val imageUrl: String?,
  val asTitleCollectionItem: AsTitleCollectionItem?,
  val asBrandCollectionItem: AsBrandCollectionItem?,
  val asSeriesCollectionItem: AsSeriesCollectionItem?,
  val asSimulcastSpotCollectionItem: AsSimulcastSpotCollectionItem?
) : GraphqlFragment {
  /**
   * Writes the three shared fields in RESPONSE_FIELDS order, then passes the writer to each
   * variant marshaller. writeFragment gets null for the variants that are not set and writes
   * nothing for them. A set variant writes __typename, itemType and imageUrl again under the same
   * keys, so the values held here and in that variant are expected to agree.
   */
  public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // An enum is written as its rawValue string, which is the same form invoke reads back and
    // converts with safeValueOf, so a value written and then read again keeps its enum constant.
    writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
    // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
    // writeCustom accepts only a CustomTypeField. The cast holds only while index 2 is the
    // forCustomType entry; if the array is reordered, this line throws ClassCastException at write
    // time.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, imageUrl)
    // When the object came from invoke, at most one of these four calls writes anything. The four
    // type conditions name four distinct types, and a single __typename can match only one of
    // them, so the other three properties are null.
    writer.writeFragment(asTitleCollectionItem?.marshaller())
    writer.writeFragment(asBrandCollectionItem?.marshaller())
    writer.writeFragment(asSeriesCollectionItem?.marshaller())
    writer.writeFragment(asSimulcastSpotCollectionItem?.marshaller())
  }

  /**
   * Common supertype of the four collection item variants: title, brand, series and simulcast
   * spot. It promises only a marshaller, so code that holds a variant through this type can write
   * it back without knowing which variant it is.
   */
  interface CollectionItemFieldCollectionItem {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Common supertype of the three title variants AsEpisode, AsFilm and AsSpecial. Like the
   * collection item interface, it exposes only marshaller and no shared fields.
   */
  interface TitleItemTitle {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * The index order here is the contract for both invoke and marshaller: 0 is __typename, 1 is
     * itemType, 2 is imageUrl, and 3 to 6 are the title, brand, series and simulcast spot
     * fragments. All four fragment entries use the response name __typename and differ only in
     * their type condition, which decides whether that variant is read. The top-level imageUrl has
     * no arguments, unlike the nested imageUrl(imageType: ITVX) fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("itemType", "itemType", null, false, null),
      ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("TitleCollectionItem")))),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("BrandCollectionItem")))),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("SeriesCollectionItem")))),
      ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("SimulcastSpotCollectionItem"))))
    )

    /**
     * Selection text for this fragment. trimMargin removes the leading whitespace and the pipe
     * from each line, so a source line such as "          |  __typename" becomes "  __typename".
     * The fields, arguments and nesting must stay in step with the RESPONSE_FIELDS arrays of the
     * classes below. If a required field is read by those classes but is not selected here, the
     * response has no value for it and the matching !! throws.
     */
    val FRAGMENT_DEFINITION: String = """fragment CollectionItemFields on CollectionItem {
          |  __typename
          |  itemType
          |  imageUrl
          |  ... on TitleCollectionItem {
          |    titleItem {
          |      __typename
          |      ccid
          |      legacyId
          |      brandLegacyId
          |      titleType
          |      title
          |      imageUrl(imageType: ITVX)
          |      broadcastDateTime
          |      availableNow
          |      channel {
          |        __typename
          |        name
          |      }
          |      brand {
          |        __typename
          |        ccid
          |        legacyId
          |        title
          |        categories
          |        genres {
          |          __typename
          |          name
          |        }
          |        imageUrl(imageType: ITVX)
          |      }
          |      synopses {
          |        __typename
          |        ninety
          |        epg
          |      }
          |      merchandisingTags {
          |        __typename
          |        id
          |      }
          |      latestAvailableVersion {
          |        __typename
          |        ccid
          |        legacyId
          |        duration
          |      }
          |      tier
          |      ... on Episode {
          |        seriesNumber
          |        episodeNumber
          |      }
          |      ... on Film {
          |        categories
          |        productionYear
          |        genres {
          |          __typename
          |          name
          |        }
          |      }
          |      ... on Special {
          |        categories
          |        productionYear
          |        genres {
          |          __typename
          |          name
          |        }
          |      }
          |      series {
          |        __typename
          |        longRunning
          |      }
          |      partnership
          |      contentOwner
          |    }
          |  }
          |  ... on BrandCollectionItem {
          |    brandItem {
          |      __typename
          |      ccid
          |      legacyId
          |      title
          |      categories
          |      genres {
          |        __typename
          |        name
          |      }
          |      imageUrl(imageType: ITVX)
          |      synopses {
          |        __typename
          |        ninety
          |        epg
          |      }
          |      channel {
          |        __typename
          |        name
          |      }
          |      series(sortBy: SEQUENCE_ASC) {
          |        __typename
          |        seriesNumber
          |        longRunning
          |        numberOfAvailableEpisodes
          |        fullSeries
          |      }
          |      numberOfAvailableSeries
          |      latestAvailableTitle {
          |        __typename
          |        ccid
          |        legacyId
          |        broadcastDateTime
          |        availableNow
          |        title
          |        imageUrl(imageType: ITVX)
          |        channel {
          |          __typename
          |          name
          |        }
          |        latestAvailableVersion {
          |          __typename
          |          ccid
          |          legacyId
          |        }
          |        synopses {
          |          __typename
          |          ninety
          |          epg
          |        }
          |      }
          |      tier
          |      partnership
          |      contentOwner
          |    }
          |  }
          |  ... on SeriesCollectionItem {
          |    itemType
          |    imageUrl
          |    seriesItem {
          |      __typename
          |      seriesNumber
          |      ccid
          |      legacyId
          |      title
          |      imageUrl(imageType: ITVX)
          |      availableNow
          |      earliestAvailableTitle {
          |        __typename
          |        ccid
          |        legacyId
          |        imageUrl(imageType: ITVX)
          |        broadcastDateTime
          |        latestAvailableVersion {
          |          __typename
          |          legacyId
          |        }
          |        availableNow
          |        merchandisingTags {
          |          __typename
          |          id
          |        }
          |        channel {
          |          __typename
          |          name
          |        }
          |      }
          |      synopses {
          |        __typename
          |        ninety
          |        epg
          |      }
          |      channel {
          |        __typename
          |        name
          |      }
          |      brand {
          |        __typename
          |        ccid
          |        legacyId
          |        title
          |        categories
          |        genres {
          |          __typename
          |          name
          |        }
          |        imageUrl(imageType: ITVX)
          |      }
          |      tier
          |      partnership
          |      contentOwner
          |    }
          |  }
          |  ... on SimulcastSpotCollectionItem {
          |    title
          |    subtitle
          |    url
          |    channel {
          |      __typename
          |      name
          |    }
          |    linkedTitle {
          |      __typename
          |      brand {
          |        __typename
          |        imageUrl(imageType: ITVX)
          |        genres {
          |          __typename
          |          name
          |        }
          |      }
          |    }
          |  }
          |}""".trimMargin()

    /**
     * Reads the fields in RESPONSE_FIELDS order. A null __typename or itemType throws
     * NullPointerException from !!. Each readFragment runs its lambda only when __typename matches
     * that entry's type condition. For example, with __typename "BrandCollectionItem",
     * asBrandCollectionItem is set and the other three stay null. A typename that matches none of
     * the four leaves all four variant properties null.
     */
    operator fun invoke(reader: ResponseReader): CollectionItemFields = CollectionItemFields(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      itemType = CollectionItemType.Companion.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
      imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
      asTitleCollectionItem = reader.readFragment<AsTitleCollectionItem>(RESPONSE_FIELDS[3]) { reader ->
        AsTitleCollectionItem(reader)
      },
      asBrandCollectionItem = reader.readFragment<AsBrandCollectionItem>(RESPONSE_FIELDS[4]) { reader ->
        AsBrandCollectionItem(reader)
      },
      asSeriesCollectionItem = reader.readFragment<AsSeriesCollectionItem>(RESPONSE_FIELDS[5]) { reader ->
        AsSeriesCollectionItem(reader)
      },
      asSimulcastSpotCollectionItem = reader.readFragment<AsSimulcastSpotCollectionItem>(RESPONSE_FIELDS[6]) { reader ->
        AsSimulcastSpotCollectionItem(reader)
      }
    )

    /**
     * Adapts invoke to the ResponseFieldMapper interface, which Apollo calls with a reader. Each
     * call builds a fresh object, and the mapper holds no state between calls.
     */
    fun Mapper(): ResponseFieldMapper<CollectionItemFields> = ResponseFieldMapper {
      CollectionItemFields(it)
    }
  }

  /**
   * Variant read when __typename is TitleCollectionItem. It holds the common fields again plus the
   * required titleItem object, which carries the title itself and its Episode, Film or Special
   * fields.
   */
  data class AsTitleCollectionItem(
    val __typename: String = "TitleCollectionItem",
    val itemType: CollectionItemType,
    val imageUrl: String?,
    val titleItem: TitleItem
  ) : CollectionItemFieldCollectionItem {
    /**
     * Writes its four fields in array order. titleItem has a non-null type, so its marshaller runs
     * on every write and produces a nested object under the titleItem key.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.itemType.rawValue)
      // imageUrl is nullable, and writeCustom passes a null through as a null field value, not an
      // absent one.
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this.imageUrl)
      writer.writeObject(RESPONSE_FIELDS[3], this.titleItem.marshaller())
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
        ResponseField.forObject("titleItem", "titleItem", null, false, null)
      )

      /**
       * Runs inside reader.run, so the unqualified read calls resolve against this reader. The
       * titleItem lambda receives a nested reader scoped to the titleItem object. If titleItem is
       * null in the response, readObject returns null and the trailing !! throws.
       */
      operator fun invoke(reader: ResponseReader): AsTitleCollectionItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The raw string is unwrapped before conversion, so a missing itemType throws here and
        // never reaches CollectionItemType.safeValueOf.
        val itemType = readString(RESPONSE_FIELDS[1])!!.let {
          CollectionItemType.safeValueOf(it)
        }
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val titleItem = readObject<TitleItem>(RESPONSE_FIELDS[3]) { reader ->
          TitleItem(reader)
        }!!
        AsTitleCollectionItem(
          __typename = __typename,
          itemType = itemType,
          imageUrl = imageUrl,
          titleItem = titleItem
        )
      }

      /**
       * Same adapter pattern as the outer Mapper. The invoke called inside the lambda is this
       * companion's operator, so the mapper yields AsTitleCollectionItem and not the outer
       * fragment class.
       */
      fun Mapper(): ResponseFieldMapper<AsTitleCollectionItem> = ResponseFieldMapper { invoke(it)
      }
    }
  }

  /**
   * The title object under a TitleCollectionItem. Its own properties mirror the titleItem
   * selection. asEpisode, asFilm and asSpecial are filled from the same JSON object when
   * __typename matches their type, so a set variant repeats these fields in its own nested classes
   * and adds its type-specific ones.
   */
  data class TitleItem(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel3?,
    val brand: Brand3?,
    val synopses: Synopses3,
    val merchandisingTags: List<MerchandisingTag3>,
    val latestAvailableVersion: LatestAvailableVersion3?,
    val tier: List<String>,
    val series: Series3?,
    val partnership: String?,
    val contentOwner: String?,
    val asEpisode: AsEpisode?,
    val asFilm: AsFilm?,
    val asSpecial: AsSpecial?
  ) {
    /**
     * Writes fields 0 to 17 in array order, then the three inline fragments. Lists go through
     * writeList, whose callback receives the list and writes each element: merchandising tags as
     * nested objects and tier entries as plain strings. For optional objects that are null,
     * writeObject receives a null marshaller and records a null value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], this@TitleItem.__typename)
          // ccid goes through writeCustom with its CCID custom type, so any adapter the client
          // registers for that type is applied on the way out.
          it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@TitleItem.ccid)
          it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@TitleItem.legacyId)
          it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@TitleItem.brandLegacyId)
          // titleType is written as its rawValue, which is the string TitleType.safeValueOf
          // receives when the object is read back.
          it.writeString(RESPONSE_FIELDS[4], this@TitleItem.titleType.rawValue)
          it.writeString(RESPONSE_FIELDS[5], this@TitleItem.title)
          it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@TitleItem.imageUrl)
          // broadcastDateTime is held as a Long, and writeCustom hands it to whatever handles
          // CustomType.DATETIME for output.
          it.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@TitleItem.broadcastDateTime)
          it.writeBoolean(RESPONSE_FIELDS[8], this@TitleItem.availableNow)
          it.writeObject(RESPONSE_FIELDS[9], this@TitleItem.channel?.marshaller())
          it.writeObject(RESPONSE_FIELDS[10], this@TitleItem.brand?.marshaller())
          it.writeObject(RESPONSE_FIELDS[11], this@TitleItem.synopses.marshaller())
          // The callback uses value?.forEach, so a null list would write no items.
          // merchandisingTags itself is non-null, so here the callback receives the list, which
          // may be empty.
          it.writeList(RESPONSE_FIELDS[12], this@TitleItem.merchandisingTags) { value, listItemWriter ->
                  value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
          it.writeObject(RESPONSE_FIELDS[13], this@TitleItem.latestAvailableVersion?.marshaller())
          // tier entries are written as bare strings, one per element, in stored order.
          it.writeList(RESPONSE_FIELDS[14], this@TitleItem.tier) { value, listItemWriter ->
                  value?.forEach { listItemWriter.writeString(it) }
                }
          it.writeObject(RESPONSE_FIELDS[15], this@TitleItem.series?.marshaller())
          it.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, this@TitleItem.partnership)
          it.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, this@TitleItem.contentOwner)
          // After a read, at most one of these three variants is non-null. Its fields overlap the
          // ones above and are written under the same keys into the same object.
          it.writeFragment(this@TitleItem.asEpisode?.marshaller())
          it.writeFragment(this@TitleItem.asFilm?.marshaller())
          it.writeFragment(this@TitleItem.asSpecial?.marshaller())
        }

    companion object {
      /**
       * Indices 0 to 17 are the shared title fields in the order of the selection text, and 18 to
       * 20 are the Episode, Film and Special fragments. The required entries are __typename, ccid,
       * titleType, availableNow, synopses, merchandisingTags and tier, which matches the non-null
       * property types. The imageType argument on imageUrl is part of the field definition, and
       * Apollo includes it in the cache key it builds for the field.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("series", "series", null, true, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Episode")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Film")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Special"))))
      )

      /**
       * Reads each field in array order and uses !! exactly where the property type is non-null.
       * The three readFragment calls at the end reuse this same object, and only one type
       * condition can match. For an Episode, asEpisode is set while asFilm and asSpecial are null;
       * for a title of another type, all three are null.
       */
      operator fun invoke(reader: ResponseReader): TitleItem = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A missing ccid throws NullPointerException here, before any later field is read.
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val brandLegacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // titleType is read as a raw string and converted with TitleType.safeValueOf. A missing
        // value throws at the !! before conversion.
        val titleType = TitleType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val title = readString(RESPONSE_FIELDS[5])
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        // The type argument is Long, so the value produced for CustomType.DATETIME has to be a
        // Long for broadcastDateTime to hold what its type declares.
        val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        // availableNow is required. A null in the response throws here instead of defaulting to
        // false.
        val availableNow = readBoolean(RESPONSE_FIELDS[8])!!
        val channel = readObject<Channel3>(RESPONSE_FIELDS[9]) { reader -> Channel3(reader) }
        val brand = readObject<Brand3>(RESPONSE_FIELDS[10]) { reader -> Brand3(reader) }
        val synopses = readObject<Synopses3>(RESPONSE_FIELDS[11]) { reader -> Synopses3(reader) }!!
        // readList calls the lambda once per element with a list item reader. The !! rejects a
        // null list, and map { it!! } rejects any null element, which leaves a list with no nulls.
        // For example, a list of two tags yields two MerchandisingTag3 objects in response order,
        // and an empty list yields an empty list.
        val merchandisingTags = readList<MerchandisingTag3>(RESPONSE_FIELDS[12]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag3> { reader -> MerchandisingTag3(reader) }
        }!!.map { it!! }
        // latestAvailableVersion is optional. A null object in the response gives null here and
        // skips LatestAvailableVersion3.invoke completely.
        val latestAvailableVersion = readObject<LatestAvailableVersion3>(RESPONSE_FIELDS[13]) { reader -> LatestAvailableVersion3(reader) }
        // tier strings are collected the same way as the tags: a null list or a null element
        // throws, and an empty list stays empty.
        val tier = readList<String>(RESPONSE_FIELDS[14]) { listItemReader -> listItemReader.readString() }!!.map { it!! }
        val series = readObject<Series3>(RESPONSE_FIELDS[15]) { reader -> Series3(reader) }
        val partnership = readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        val contentOwner = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        // Each fragment lambda receives a reader over the same title object. For a non-matching
        // type the lambda does not run and the property stays null.
        val asEpisode = readFragment<AsEpisode>(RESPONSE_FIELDS[18]) { reader -> AsEpisode(reader) }
        val asFilm = readFragment<AsFilm>(RESPONSE_FIELDS[19]) { reader -> AsFilm(reader) }
        val asSpecial = readFragment<AsSpecial>(RESPONSE_FIELDS[20]) { reader -> AsSpecial(reader) }
        TitleItem(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          brandLegacyId = brandLegacyId,
          titleType = titleType,
          title = title,
          imageUrl = imageUrl,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow,
          channel = channel,
          brand = brand,
          synopses = synopses,
          merchandisingTags = merchandisingTags,
          latestAvailableVersion = latestAvailableVersion,
          tier = tier,
          series = series,
          partnership = partnership,
          contentOwner = contentOwner,
          asEpisode = asEpisode,
          asFilm = asFilm,
          asSpecial = asSpecial
        )
      }

      /**
       * Mapper form of invoke for callers that need a ResponseFieldMapper<TitleItem>.
       */
      fun Mapper(): ResponseFieldMapper<TitleItem> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Channel of the title under a TitleCollectionItem. name is a ChannelId enum rather than free
   * text.
   */
  public data class Channel3(
    public val __typename: String = "Channel",
    public val name: ChannelId
  ) {
    /**
     * Writes the enum through its rawValue, so the output carries the string form that invoke
     * converts back.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }

    public companion object {
      /**
       * This array is private, unlike most sibling arrays, so only this class can use it. name is
       * declared with forEnum, which fits the string-to-enum conversion in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null)
        )

      /**
       * Both fields are required. A missing name throws at the !! before ChannelId.safeValueOf
       * receives it.
       */
      public operator fun invoke(reader: ResponseReader): Channel3 = Channel3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        )

      /**
       * Channel3.invoke(reader) calls the companion operator, so this mapper and invoke build
       * identical objects.
       */
      public fun Mapper(): ResponseFieldMapper<Channel3> = ResponseFieldMapper { reader ->
          Channel3.invoke(reader)
        }
    }
  }

  /**
   * Brand of the title under a TitleCollectionItem. categories and genres are required lists that
   * may be empty, and imageUrl is requested with the ITVX image type.
   */
  public data class Brand3(
    public val __typename: String = "Brand",
    public val ccid: String,
    public val legacyId: String?,
    public val title: String?,
    public val categories: List<Category>,
    public val genres: List<Genre5>,
    public val imageUrl: String?
  ) {
    /**
     * Categories are written as raw enum strings and genres as nested objects, each through its
     * writeList callback in list order.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Brand3.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Brand3.ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Brand3.legacyId)
      writer.writeString(RESPONSE_FIELDS[3], this@Brand3.title)
      writer.writeList(RESPONSE_FIELDS[4], this@Brand3.categories) { value, listItemWriter ->
        value?.forEach { category -> listItemWriter.writeString(category.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[5], this@Brand3.genres) { value, listItemWriter ->
        value?.forEach { genre -> listItemWriter.writeObject(genre.marshaller()) }
      }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Brand3.imageUrl)
    }

    public companion object {
      /**
       * Seven entries in order: __typename, ccid, legacyId, title, categories, genres and
       * imageUrl. legacyId uses the BRANDLEGACYID custom type. invoke and marshaller both index
       * into this order.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forCustomType("ccid", "ccid", null,
              false, CustomType.CCID, null), ResponseField.forCustomType("legacyId", "legacyId",
              null, true, CustomType.BRANDLEGACYID, null), ResponseField.forString("title", "title",
              null, true, null), ResponseField.forList("categories", "categories", null, false,
              null), ResponseField.forList("genres", "genres", null, false, null),
              ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>("imageType" to
              "ITVX"), true, CustomType.URL, null))

      /**
       * Reads the seven fields in array order and passes them to the constructor by position, so
       * the argument order must also follow the property order.
       */
      public operator fun invoke(reader: ResponseReader): Brand3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val title = readString(RESPONSE_FIELDS[3])
        // Each category string in the list goes to Category.safeValueOf. The resulting list then
        // has any null entry rejected by map { it!! }, and a null list is rejected by the !!
        // before it.
        val categories = readList<Category>(RESPONSE_FIELDS[4]) { reader ->
          Category.safeValueOf(reader.readString())
        }!!.map { it!! }
        // The inner lambda parameter is also called reader and shadows the outer one. Each element
        // is read as a nested Genre5 object, and nulls are rejected afterwards.
        val genres = readList<Genre5>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Genre5> { reader ->
            Genre5(reader)
          }
        }!!.map { it!! }
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        Brand3(__typename, ccid, legacyId, title, categories, genres, imageUrl)
      }

      @JvmStatic
      public fun Mapper(): ResponseFieldMapper<Brand3> = ResponseFieldMapper { reader ->
          Brand3.invoke(reader)
      }
    }
  }

  /**
   * Genre of the brand under a TitleCollectionItem title. Both the typename and name are required.
   */
  public data class Genre5(
    public val __typename: String = "Genre",
    public val name: String
  ) {
    /**
     * Writes the two fields in array order as plain strings.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
        )

      /**
       * Both reads are unwrapped, so a genre without a name throws, and the throw fails the whole
       * genres list being read in Brand3.invoke.
       */
      public operator fun invoke(reader: ResponseReader): Genre5 = Genre5(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          name = reader.readString(RESPONSE_FIELDS[1])!!
        )

      public fun Mapper(): ResponseFieldMapper<Genre5> = ResponseFieldMapper { reader ->
          Genre5.invoke(reader)
        }
    }
  }

  /**
   * Text summaries of the title. Only __typename is required; ninety and epg may each be null
   * independently.
   */
  public data class Synopses3(
    public val __typename: String = "Synopses",
    public val ninety: String?,
    public val epg: String?
  ) {
    /**
     * A null synopsis string is written as a null value rather than being left out.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Synopses3.ninety)
      writer.writeString(RESPONSE_FIELDS[2], this@Synopses3.epg)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("ninety", "ninety", null,
              true, null), ResponseField.forString("epg", "epg", null, true, null))

      /**
       * Only __typename is unwrapped. The two synopsis reads pass a null straight through to the
       * object.
       */
      public operator fun invoke(reader: ResponseReader): Synopses3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ninety = readString(RESPONSE_FIELDS[1])
        val epg = readString(RESPONSE_FIELDS[2])
        Synopses3(__typename, ninety, epg)
      }

      @JvmStatic
      public fun Mapper(): ResponseFieldMapper<Synopses3> = ResponseFieldMapper { reader ->
          Synopses3.invoke(reader)
      }
    }
  }

  /**
   * One entry of the title's merchandisingTags list. id is a required string.
   */
  public data class MerchandisingTag3(
    public val __typename: String = "MerchandisingTag",
    public val id: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MerchandisingTag3.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MerchandisingTag3.id)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename",
              "__typename", null, false, null), ResponseField.forString("id", "id", null, false,
              null))

      /**
       * Both fields are required, so one tag without an id throws and fails the whole list read in
       * TitleItem.invoke.
       */
      public operator fun invoke(reader: ResponseReader): MerchandisingTag3 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readString(RESPONSE_FIELDS[1])!!
        MerchandisingTag3(__typename, id)
      }

      @JvmStatic
      public fun Mapper(): ResponseFieldMapper<MerchandisingTag3> = ResponseFieldMapper { reader ->
          MerchandisingTag3.invoke(reader)
      }
    }
  }

  /**
   * Latest available version of the title. ccid and legacyId are required, and duration is
   * optional and held as a Long.
   */
  data class LatestAvailableVersion3(
    val __typename: String = "Version",
    val ccid: String,
    val legacyId: String,
    val duration: Long?
  ) {
    /**
     * ccid, legacyId and duration all go through writeCustom with their own custom types: CCID,
     * VERSIONLEGACYID and DURATION.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
        ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null)
      )

      /**
       * duration is read with the type argument Long, so the value produced for
       * CustomType.DURATION has to be a Long. legacyId is required here, unlike the optional
       * legacyId of the title itself.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion3 = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
          val duration = readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
          LatestAvailableVersion3(
            __typename = __typename,
            ccid = ccid,
            legacyId = legacyId,
            duration = duration
          )
        }

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Series that the title belongs to, carrying only the optional longRunning flag.
   */
  data class Series3(
    val __typename: String = "Series",
    val longRunning: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
      )

      /**
       * longRunning stays null when the response has no value for it, so the caller cannot tell a
       * missing flag from an explicit null.
       */
      operator fun invoke(reader: ResponseReader): Series3 = reader.run {
          val __typename = readString(RESPONSE_FIELDS[0])!!
          val longRunning = readBoolean(RESPONSE_FIELDS[1])
          Series3(
            __typename = __typename,
            longRunning = longRunning
          )
        }

      fun Mapper(): ResponseFieldMapper<Series3> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Episode view of the same title object. It repeats every TitleItem field with its own nested
   * types (Channel, Brand, Synopses and so on) and adds the optional seriesNumber and
   * episodeNumber.
   */
  data class AsEpisode(
    val __typename: String = "Episode",
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel?,
    val brand: Brand?,
    val synopses: Synopses,
    val merchandisingTags: List<MerchandisingTag>,
    val latestAvailableVersion: LatestAvailableVersion?,
    val tier: List<String>,
    val series: Series?,
    val partnership: String?,
    val contentOwner: String?,
    val seriesNumber: Int?,
    val episodeNumber: Int?
  ) : TitleItemTitle {
    /**
     * Writes the twenty fields in the same order as RESPONSE_FIELDS. The last two are nullable
     * Ints written with writeInt.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
      writer.writeString(RESPONSE_FIELDS[4], titleType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[8], availableNow)
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      // values?.forEach writes each tag as a nested object in list order. The list itself is
      // non-null, so an empty list writes an empty array.
      writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], tier) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, contentOwner)
      // Both numbers are nullable Ints and are written as null when unset.
      writer.writeInt(RESPONSE_FIELDS[18], seriesNumber)
      writer.writeInt(RESPONSE_FIELDS[19], episodeNumber)
    }

    companion object {
      /**
       * The first eighteen entries are the same as in TitleItem.RESPONSE_FIELDS, followed by
       * seriesNumber at 18 and episodeNumber at 19. A change to the shared title fields has to be
       * made in this array, in TitleItem, and in AsFilm and AsSpecial.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("series", "series", null, true, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
        ResponseField.forInt("episodeNumber", "episodeNumber", null, true, null)
      )

      /**
       * Reads from the reader that TitleItem.invoke hands to its readFragment, which points at the
       * same title object. The shared fields are therefore read a second time into this class's
       * own nested types.
       */
      operator fun invoke(reader: ResponseReader): AsEpisode = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val brandLegacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        // Same conversion as in TitleItem: the string is unwrapped first, then mapped through
        // TitleType.safeValueOf.
        val titleType = TitleType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val title = readString(RESPONSE_FIELDS[5])
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val availableNow = readBoolean(RESPONSE_FIELDS[8])!!
        // channel and brand are optional. A null object skips the nested invoke and leaves the
        // property null.
        val channel = readObject<Channel>(RESPONSE_FIELDS[9]) { reader -> Channel(reader) }
        val brand = readObject<Brand>(RESPONSE_FIELDS[10]) { reader -> Brand(reader) }
        val synopses = readObject<Synopses>(RESPONSE_FIELDS[11]) { reader -> Synopses(reader) }!!
        // Tags here are MerchandisingTag objects, not MerchandisingTag3, even though both classes
        // have the same fields.
        val merchandisingTags = readList<MerchandisingTag>(RESPONSE_FIELDS[12]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag> { reader -> MerchandisingTag(reader) }
        }!!.map { it!! }
        val latestAvailableVersion = readObject<LatestAvailableVersion>(RESPONSE_FIELDS[13]) { reader -> LatestAvailableVersion(reader) }
        val tier = readList<String>(RESPONSE_FIELDS[14]) { listItemReader -> listItemReader.readString() }!!.map { it!! }
        val series = readObject<Series>(RESPONSE_FIELDS[15]) { reader -> Series(reader) }
        val partnership = readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        val contentOwner = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        // readInt gives null for a null number, and the value is kept as null.
        val seriesNumber = readInt(RESPONSE_FIELDS[18])
        val episodeNumber = readInt(RESPONSE_FIELDS[19])
        AsEpisode(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          brandLegacyId = brandLegacyId,
          titleType = titleType,
          title = title,
          imageUrl = imageUrl,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow,
          channel = channel,
          brand = brand,
          synopses = synopses,
          merchandisingTags = merchandisingTags,
          latestAvailableVersion = latestAvailableVersion,
          tier = tier,
          series = series,
          partnership = partnership,
          contentOwner = contentOwner,
          seriesNumber = seriesNumber,
          episodeNumber = episodeNumber
        )
      }

      /**
       * Mapper form of invoke, so Apollo can build an AsEpisode from any reader positioned on an
       * Episode object.
       */
      fun Mapper(): ResponseFieldMapper<AsEpisode> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Channel of the episode variant. Its companion declares Mapper before invoke, which has no
   * effect because both are plain members.
   */
  data class Channel(
          val __typename: String = "Channel",
          val name: ChannelId
  ) {
    /**
     * Writes the fields of this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      // ResponseFieldMarshaller.invoke builds the marshaller from the lambda, the same result as
      // the bare lambda form used elsewhere in this file.
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
        }
    }

    companion object {
      /**
       * GraphQL fields which are mapped to the properties of this class.
       */
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * Inside the lambda, invoke(reader) resolves to this companion's operator and produces a
       * Channel.
       */
      fun Mapper(): ResponseFieldMapper<Channel> {
        return ResponseFieldMapper.invoke { reader ->
         invoke(reader)
        }
      }

      /**
       * Both fields are required. The name string is converted to ChannelId only after the !!
       * check passes.
       */
      operator fun invoke(reader: ResponseReader): Channel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        return Channel(__typename, name)
      }
    }
  }

  /**
   * Brand of the episode variant. It has the same seven fields as Brand3, but lists Genre objects.
   */
  data class Brand(
    val __typename: String = "Brand",
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val genres: List<Genre>,
    val imageUrl: String?
  ) {
    /**
     * Writes the fields of this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      // Writes seven fields in array order. Categories are written as raw strings and genres as
      // nested Genre objects.
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
          writer.writeString(RESPONSE_FIELDS[3], title)
          writer.writeList(RESPONSE_FIELDS[4], categories) { value, listItemWriter ->
            value?.forEach { it -> listItemWriter.writeString(it.rawValue) }
          }
          writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
            value?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
          }
          writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
        }
    }

    companion object {
      /**
       * GraphQL fields which are mapped to the properties of this class.
       */
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
              ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID, null),
              ResponseField.forString("title", "title", null, true, null),
              ResponseField.forList("categories", "categories", null, false, null),
              ResponseField.forList("genres", "genres", null, false, null),
              ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(
                      "imageType" to "ITVX"
              ), true, CustomType.URL, null)
      )

      fun Mapper(): ResponseFieldMapper<Brand> {
        return ResponseFieldMapper.invoke { reader ->
         invoke(reader)
        }
      }

      /**
       * Reads fields in array order and returns a Brand built by position.
       */
      operator fun invoke(reader: ResponseReader): Brand {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2]
                as ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[3])
        // Each category element is unwrapped and then converted with Category.safeValueOf. A null
        // list is rejected by the !! that follows the call.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[4]) {
                              it.readString()!!.let { Category.safeValueOf(it) }
                            }!!.map { it!! }
        // Each genre element is read as a nested Genre object, and null elements are rejected by
        // map { it!! }.
        val genres = reader.readList<Genre>(RESPONSE_FIELDS[5]) {
                        it.readObject<Genre> { Genre(it) }
                      }!!.map { it!! }
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6]
                as ResponseField.CustomTypeField)
        return Brand(__typename, ccid, legacyId, title, categories, genres, imageUrl)
      }
    }
  }

  /**
   * Genre of the brand in the episode variant. name is required.
   */
  data class Genre(
    val __typename: String = "Genre",
    val name: String
  ) {
    /**
     * Writes the fields of this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
        }
    }

    companion object {
      /**
       * GraphQL fields which are mapped to the properties of this class.
       */
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Genre> {
        return ResponseFieldMapper.invoke { reader ->
         invoke(reader)
        }
      }

      /**
       * Both reads are unwrapped, so a genre missing either value throws.
       */
      operator fun invoke(reader: ResponseReader): Genre {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Genre(__typename, name)
      }
    }
  }

  data class Synopses(
      val __typename: String = "Synopses",
      val ninety: String?,
      val epg: String?
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], ninety)
              writer.writeString(RESPONSE_FIELDS[2], epg)
          }
      }

      companion object {
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("ninety", "ninety", null, true, null),
                  ResponseField.forString("epg", "epg", null, true, null)
          )

          /**
           * Synopses(reader) calls the companion invoke operator, not the data class constructor,
           * whose parameters are the three fields.
           */
          fun Mapper(): ResponseFieldMapper<Synopses> {
              return ResponseFieldMapper.invoke { reader -> Synopses(reader) }
          }

          /**
           * Only __typename is required; both synopsis strings may be null.
           */
          operator fun invoke(reader: ResponseReader): Synopses {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val ninety = reader.readString(RESPONSE_FIELDS[1])
              val epg = reader.readString(RESPONSE_FIELDS[2])
              return Synopses(__typename, ninety, epg)
          }
      }
  }

  /**
   * One merchandising tag of the episode variant, with a required id.
   */
  data class MerchandisingTag(
      val __typename: String = "MerchandisingTag",
      val id: String
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], id)
          }
      }

      companion object {
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("id", "id", null, false, null)
          )

          fun Mapper(): ResponseFieldMapper<MerchandisingTag> {
              return ResponseFieldMapper.invoke { reader -> MerchandisingTag(reader) }
          }

          /**
           * Both fields are unwrapped, so one bad tag fails the list read in AsEpisode.invoke.
           */
          operator fun invoke(reader: ResponseReader): MerchandisingTag {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val id = reader.readString(RESPONSE_FIELDS[1])!!
              return MerchandisingTag(__typename, id)
          }
      }
  }

  /**
   * Version of the episode variant, with the same fields and custom types as
   * LatestAvailableVersion3.
   */
  data class LatestAvailableVersion(
      val __typename: String = "Version",
      val ccid: String,
      val legacyId: String,
      val duration: Long?
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
              writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
              writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
          }
      }

      companion object {
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
                  ResponseField.forCustomType("legacyId", "legacyId", null, false, CustomType.VERSIONLEGACYID, null),
                  ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null)
          )

          fun Mapper(): ResponseFieldMapper<LatestAvailableVersion> {
              return ResponseFieldMapper.invoke { reader -> LatestAvailableVersion(reader) }
          }

          /**
           * ccid and legacyId are required. duration uses the type argument Long and may be null.
           */
          operator fun invoke(reader: ResponseReader): LatestAvailableVersion {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
              val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
              val duration = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
              return LatestAvailableVersion(__typename, ccid, legacyId, duration)
          }
      }
  }

  /**
   * Series of the episode variant, holding only the optional longRunning flag.
   */
  data class Series(
      val __typename: String = "Series",
      val longRunning: Boolean?
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
          }
      }

      companion object {
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
          )

          fun Mapper(): ResponseFieldMapper<Series> {
              return ResponseFieldMapper.invoke { reader -> Series(reader) }
          }

          /**
           * longRunning passes through as null when absent.
           */
          operator fun invoke(reader: ResponseReader): Series {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val longRunning = reader.readBoolean(RESPONSE_FIELDS[1])
              return Series(__typename, longRunning)
          }
      }
  }

  /**
   * Film view of the title object. It adds the required categories and genres lists and the
   * optional productionYear to the shared title fields.
   */
  public data class AsFilm(
    public val __typename: String = "Film",
    public val ccid: String,
    public val legacyId: String?,
    public val brandLegacyId: String?,
    public val titleType: TitleType,
    public val title: String?,
    public val imageUrl: String?,
    public val broadcastDateTime: Long?,
    public val availableNow: Boolean,
    public val channel: Channel1?,
    public val brand: Brand1?,
    public val synopses: Synopses1,
    public val merchandisingTags: List<MerchandisingTag1>,
    public val latestAvailableVersion: LatestAvailableVersion1?,
    public val tier: List<String>,
    public val series: Series1?,
    public val partnership: String?,
    public val contentOwner: String?,
    public val categories: List<Category>,
    public val productionYear: Int?,
    public val genres: List<Genre2>
  ) : TitleItemTitle {
    /**
     * Writes twenty-one fields. The Film-only fields at indices 18 to 20 come after the shared
     * ones.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
      writer.writeString(RESPONSE_FIELDS[4], titleType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[8], availableNow)
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      // Tags are written as nested MerchandisingTag1 objects in list order.
      writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], tier) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, contentOwner)
      // Categories are written as raw enum strings, the form invoke reads back through
      // Category.safeValueOf.
      writer.writeList(RESPONSE_FIELDS[18], categories) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      // productionYear is a nullable Int and is written as null when unknown.
      writer.writeInt(RESPONSE_FIELDS[19], productionYear)
      writer.writeList(RESPONSE_FIELDS[20], genres) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }

    }

    companion object {
      /**
       * Indices 18 to 20 hold categories, productionYear and genres, which are selected inside the
       * ... on Film block of the query.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("series", "series", null, true, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forInt("productionYear", "productionYear", null, true, null),
        ResponseField.forList("genres", "genres", null, false, null)
      )

      /**
       * Reads the same title object a second time into the Channel1, Brand1, Synopses1 family of
       * types.
       */
      operator fun invoke(reader: ResponseReader): AsFilm = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val brandLegacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val titleType = TitleType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val title = readString(RESPONSE_FIELDS[5])
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val availableNow = readBoolean(RESPONSE_FIELDS[8])!!
        val channel = readObject<Channel1>(RESPONSE_FIELDS[9]) { reader -> Channel1(reader) }
        val brand = readObject<Brand1>(RESPONSE_FIELDS[10]) { reader -> Brand1(reader) }
        val synopses = readObject<Synopses1>(RESPONSE_FIELDS[11]) { reader -> Synopses1(reader) }!!
        val merchandisingTags = readList<MerchandisingTag1>(RESPONSE_FIELDS[12]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag1> { reader -> MerchandisingTag1(reader) }
        }!!.map { it!! }
        val latestAvailableVersion = readObject<LatestAvailableVersion1>(RESPONSE_FIELDS[13]) { reader -> LatestAvailableVersion1(reader) }
        val tier = readList<String>(RESPONSE_FIELDS[14]) { listItemReader -> listItemReader.readString() }!!.map { it!! }
        val series = readObject<Series1>(RESPONSE_FIELDS[15]) { reader -> Series1(reader) }
        val partnership = readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        val contentOwner = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        // Each category is unwrapped and then converted. A null list or a null element throws.
        val categories = readList<Category>(RESPONSE_FIELDS[18]) { listItemReader ->
          listItemReader.readString()!!.let { Category.safeValueOf(it) }
        }!!.map { it!! }
        // productionYear may be null and is kept as null.
        val productionYear = readInt(RESPONSE_FIELDS[19])
        // The film's own genres use Genre2, which is separate from the Genre1 list nested under
        // the film's brand.
        val genres = readList<Genre2>(RESPONSE_FIELDS[20]) { listItemReader ->
          listItemReader.readObject<Genre2> { reader -> Genre2(reader) }
        }!!.map { it!! }
        AsFilm(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          brandLegacyId = brandLegacyId,
          titleType = titleType,
          title = title,
          imageUrl = imageUrl,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow,
          channel = channel,
          brand = brand,
          synopses = synopses,
          merchandisingTags = merchandisingTags,
          latestAvailableVersion = latestAvailableVersion,
          tier = tier,
          series = series,
          partnership = partnership,
          contentOwner = contentOwner,
          categories = categories,
          productionYear = productionYear,
          genres = genres
        )
      }

      fun Mapper(): ResponseFieldMapper<AsFilm> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Channel of the film variant. name is a required ChannelId.
   */
  data class Channel1(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // The lambda's implicit it is the ResponseWriter passed in when marshalling.
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * Both fields are required. A missing name throws before conversion to ChannelId.
       */
      operator fun invoke(reader: ResponseReader): Channel1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = ChannelId.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
        Channel1(
          __typename = __typename,
          name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Channel1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Brand of the film variant, with seven fields including the required categories and Genre1
   * lists.
   */
  data class Brand1(
    val __typename: String = "Brand",
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val genres: List<Genre1>,
    val imageUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      // Inside the lambda, this@Brand1 names the data class instance, so the properties written
      // are the brand's own.
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Brand1.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Brand1.ccid)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Brand1.legacyId)
        writer.writeString(RESPONSE_FIELDS[3], this@Brand1.title)
        writer.writeList(RESPONSE_FIELDS[4], this@Brand1.categories) { values, listItemWriter ->
          values?.forEach { category ->
            listItemWriter.writeString(category.rawValue)
          }
        }
        writer.writeList(RESPONSE_FIELDS[5], this@Brand1.genres) { values, listItemWriter ->
          values?.forEach { genre ->
            listItemWriter.writeObject(genre.marshaller())
          }
        }
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Brand1.imageUrl)
      }
    }

    companion object {
      /**
       * Same entry order as the other brand arrays: typename, ccid, legacyId, title, categories,
       * genres and imageUrl.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true,
          CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forList("genres", "genres", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true,
          CustomType.URL, null))

      /**
       * Reads the seven fields in array order and builds by position.
       */
      operator fun invoke(reader: ResponseReader): Brand1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[3])
        // Each category string goes to Category.safeValueOf, and nulls are then rejected by map {
        // it!! }.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[4]) { listItemReader ->
          Category.safeValueOf(listItemReader.readString())
        }!!.map { it!! }
        // Each genre element is read with a nested genreReader into a Genre1.
        val genres = reader.readList<Genre1>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Genre1> { genreReader ->
            Genre1(genreReader)
          }
        }!!.map { it!! }
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        return Brand1(__typename, ccid, legacyId, title, categories, genres, imageUrl)
      }

      /**
       * ResponseFieldMapper.invoke wraps the lambda, and invoke(it) calls this companion's
       * operator.
       */
      fun Mapper(): ResponseFieldMapper<Brand1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Genre of the brand in the film variant. name is required.
   */
  data class Genre1(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both values are unwrapped, so a genre without a name throws.
       */
      operator fun invoke(reader: ResponseReader): Genre1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Genre1(
          __typename = __typename,
          name = name
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Genre1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Synopses of the film variant. Only the typename is required.
   */
  data class Synopses1(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Synopses1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Synopses1.ninety)
        writer.writeString(RESPONSE_FIELDS[2], this@Synopses1.epg)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null))

      /**
       * ninety and epg pass through unchanged, including null.
       */
      operator fun invoke(reader: ResponseReader): Synopses1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety = reader.readString(RESPONSE_FIELDS[1])
        val epg = reader.readString(RESPONSE_FIELDS[2])
        return Synopses1(__typename, ninety, epg)
      }

      fun Mapper(): ResponseFieldMapper<Synopses1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One merchandising tag of the film variant, with a required id.
   */
  data class MerchandisingTag1(
    val __typename: String = "MerchandisingTag",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MerchandisingTag1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@MerchandisingTag1.id)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null))

      /**
       * Both fields are unwrapped before the tag is built.
       */
      operator fun invoke(reader: ResponseReader): MerchandisingTag1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag1(__typename, id)
      }

      fun Mapper(): ResponseFieldMapper<MerchandisingTag1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Version of the film variant. duration is optional and held as a Long.
   */
  data class LatestAvailableVersion1(
    val __typename: String = "Version",
    val ccid: String,
    val legacyId: String,
    val duration: Long?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
        CustomType.VERSIONLEGACYID, null),
        ResponseField.forCustomType("duration", "duration", null, true, CustomType.DURATION, null)
      )

      /**
       * ccid and legacyId are unwrapped, and duration is kept nullable. The parameter is named
       * _reader, and the reads go through it directly.
       */
      operator fun invoke(_reader: ResponseReader): LatestAvailableVersion1 {
        val __typename = _reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = _reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId =
            _reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val duration =
            _reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        return LatestAvailableVersion1(__typename, ccid, legacyId, duration)
      }

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion1> = ResponseFieldMapper.invoke { reader ->
        LatestAvailableVersion1.invoke(reader)
      }
    }
  }

  /**
   * Series of the film variant, holding only longRunning.
   */
  data class Series1(
    val __typename: String = "Series",
    val longRunning: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
      )

      /**
       * Only __typename is unwrapped, so a series with no flag gives longRunning null.
       */
      operator fun invoke(_reader: ResponseReader): Series1 {
        val __typename = _reader.readString(RESPONSE_FIELDS[0])!!
        val longRunning = _reader.readBoolean(RESPONSE_FIELDS[1])
        return Series1(__typename, longRunning)
      }

      fun Mapper(): ResponseFieldMapper<Series1> = ResponseFieldMapper.invoke { reader ->
        Series1.invoke(reader)
      }
    }
  }

  /**
   * One genre of the film itself, as opposed to its brand's genres.
   */
  data class Genre2(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both values are unwrapped, so one bad genre fails the whole list in AsFilm.invoke.
       */
      operator fun invoke(_reader: ResponseReader): Genre2 {
        val __typename = _reader.readString(RESPONSE_FIELDS[0])!!
        val name = _reader.readString(RESPONSE_FIELDS[1])!!
        return Genre2(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<Genre2> = ResponseFieldMapper.invoke { reader ->
        Genre2.invoke(reader)
      }
    }
  }

  /**
   * Special view of the title object. It has the same fields as AsFilm, but uses the Channel2,
   * Brand2 and related types, and Genre4 for its own genres.
   */
  data class AsSpecial(
    val __typename: String = "Special",
    val ccid: String,
    val legacyId: String?,
    val brandLegacyId: String?,
    val titleType: TitleType,
    val title: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val channel: Channel2?,
    val brand: Brand2?,
    val synopses: Synopses2,
    val merchandisingTags: List<MerchandisingTag2>,
    val latestAvailableVersion: LatestAvailableVersion2?,
    val tier: List<String>,
    val series: Series2?,
    val partnership: String?,
    val contentOwner: String?,
    val categories: List<Category>,
    val productionYear: Int?,
    val genres: List<Genre4>
  ) : TitleItemTitle {
    /**
     * Writes twenty-one fields in array order. Categories, productionYear and genres come last.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, brandLegacyId)
      writer.writeString(RESPONSE_FIELDS[4], titleType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[8], availableNow)
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[11], synopses.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], merchandisingTags) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[13], latestAvailableVersion?.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], tier) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeObject(RESPONSE_FIELDS[15], series?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField, contentOwner)
      // Categories are written as raw strings in list order.
      writer.writeList(RESPONSE_FIELDS[18], categories) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeInt(RESPONSE_FIELDS[19], productionYear)
      writer.writeList(RESPONSE_FIELDS[20], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * The entries mirror AsFilm.RESPONSE_FIELDS. Indices 18 to 20 correspond to the ... on
       * Special block of the query.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID, null),
        ResponseField.forCustomType("brandLegacyId", "brandLegacyId", null, true, CustomType.BRANDLEGACYID, null),
        ResponseField.forEnum("titleType", "titleType", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forObject("series", "series", null, true, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true, CustomType.CONTENTOWNER, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forInt("productionYear", "productionYear", null, true, null),
        ResponseField.forList("genres", "genres", null, false, null)
      )

      /**
       * Reads the same title object again for the Special fragment. It reaches this point only
       * when __typename is Special.
       */
      operator fun invoke(reader: ResponseReader): AsSpecial = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val ccid = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val legacyId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
        val brandLegacyId = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
        val titleType = TitleType.safeValueOf(readString(RESPONSE_FIELDS[4])!!)
        val title = readString(RESPONSE_FIELDS[5])
        val imageUrl = readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val broadcastDateTime = readCustomType<Long>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
        val availableNow = readBoolean(RESPONSE_FIELDS[8])!!
        val channel = readObject<Channel2>(RESPONSE_FIELDS[9]) { reader -> Channel2(reader) }
        val brand = readObject<Brand2>(RESPONSE_FIELDS[10]) { reader -> Brand2(reader) }
        val synopses = readObject<Synopses2>(RESPONSE_FIELDS[11]) { reader -> Synopses2(reader) }!!
        val merchandisingTags = readList<MerchandisingTag2>(RESPONSE_FIELDS[12]) { listItemReader ->
          listItemReader.readObject<MerchandisingTag2> { reader -> MerchandisingTag2(reader) }
        }!!.map { it!! }
        val latestAvailableVersion = readObject<LatestAvailableVersion2>(RESPONSE_FIELDS[13]) { reader -> LatestAvailableVersion2(reader) }
        val tier = readList<String>(RESPONSE_FIELDS[14]) { listItemReader -> listItemReader.readString() }!!.map { it!! }
        val series = readObject<Series2>(RESPONSE_FIELDS[15]) { reader -> Series2(reader) }
        val partnership = readCustomType<String>(RESPONSE_FIELDS[16] as ResponseField.CustomTypeField)
        val contentOwner = readCustomType<String>(RESPONSE_FIELDS[17] as ResponseField.CustomTypeField)
        // Each category is unwrapped and then converted with Category.safeValueOf.
        val categories = readList<Category>(RESPONSE_FIELDS[18]) { listItemReader ->
          listItemReader.readString()!!.let { Category.safeValueOf(it) }
        }!!.map { it!! }
        val productionYear = readInt(RESPONSE_FIELDS[19])
        // The special's own genres use Genre4, distinct from the Genre3 list under its brand.
        val genres = readList<Genre4>(RESPONSE_FIELDS[20]) { listItemReader ->
          listItemReader.readObject<Genre4> { reader -> Genre4(reader) }
        }!!.map { it!! }
        AsSpecial(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          brandLegacyId = brandLegacyId,
          titleType = titleType,
          title = title,
          imageUrl = imageUrl,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow,
          channel = channel,
          brand = brand,
          synopses = synopses,
          merchandisingTags = merchandisingTags,
          latestAvailableVersion = latestAvailableVersion,
          tier = tier,
          series = series,
          partnership = partnership,
          contentOwner = contentOwner,
          categories = categories,
          productionYear = productionYear,
          genres = genres
        )
      }

      fun Mapper(): ResponseFieldMapper<AsSpecial> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Channel of the special variant. name is a required ChannelId.
   */
  data class Channel2(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel2> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Reads both strings first and unwraps them only when building the object. A missing value
       * therefore still throws NullPointerException, but only at construction.
       */
      operator fun invoke(reader: ResponseReader): Channel2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Channel2(
            __typename = __typename!!,
            name = ChannelId.safeValueOf(name!!)
        )
      }
    }
  }

  /**
   * Brand of the special variant, with the same seven fields as the other brand classes.
   */
  public data class Brand2(
    /**
     * The Typename of this fragment
     */
    public val __typename: String = "Brand",
    public val ccid: String,
    public val legacyId: String?,
    public val title: String?,
    public val categories: List<Category>,
    public val genres: List<Genre3>,
    public val imageUrl: String?
  ) {
    /**
     * Writes the fields in array order. Categories are written as strings and genres as nested
     * objects.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Brand2.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Brand2.ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@Brand2.legacyId)
      writer.writeString(RESPONSE_FIELDS[3], this@Brand2.title)
      writer.writeList(RESPONSE_FIELDS[4], this@Brand2.categories) { value, listItemWriter ->
        value?.forEach { category -> listItemWriter.writeString(category.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[5], this@Brand2.genres) { value, listItemWriter ->
        value?.forEach { genre -> listItemWriter.writeObject(genre.marshaller()) }
      }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Brand2.imageUrl)
    }

    public companion object {
      /**
       * Same seven entries and order as the other brand arrays. legacyId uses BRANDLEGACYID.
       */
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true,
            CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forList("genres", "genres", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true,
            CustomType.URL, null)
      )

      /**
       * Reads in array order, with !! on __typename and ccid and nullable reads for the rest of
       * the scalars.
       */
      public operator fun invoke(reader: ResponseReader): Brand2  {
        val __typename  = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid  = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId  = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val title  = reader.readString(RESPONSE_FIELDS[3])
        // Each category string is converted with Category.safeValueOf, and null entries are
        // rejected afterwards.
        val categories  = reader.readList<Category>(RESPONSE_FIELDS[4]) { listItemReader ->
          Category.safeValueOf(listItemReader.readString())
        }!!.map{ it!! }
        val genres  = reader.readList<Genre3>(RESPONSE_FIELDS[5]) { listItemReader ->
          listItemReader.readObject<Genre3> { objectReader ->
            Genre3(objectReader)
          }
        }!!.map{ it!! }
        val imageUrl  = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        return Brand2(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          title = title,
          categories = categories,
          genres = genres,
          imageUrl = imageUrl
        )
      }

      /**
       * Brand2(it) calls the companion invoke operator with the reader, not the constructor.
       */
      public fun Mapper(): ResponseFieldMapper<Brand2> = ResponseFieldMapper.invoke { Brand2(it) }
    }
  }

  /**
   * Genre of the brand in the special variant.
   */
  data class Genre3(
    val __typename: String = "Genre",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Genre3> = ResponseFieldMapper.invoke { invoke(it) }

      /**
       * Both strings are read nullable and unwrapped at construction, so a missing one throws
       * there.
       */
      operator fun invoke(reader: ResponseReader): Genre3 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Genre3(
            __typename = __typename!!,
            name = name!!
        )
      }
    }
  }

  /**
   * Synopses of the special variant. Only the typename is required.
   */
  public data class Synopses2(
    /**
     * The Typename of this fragment
     */
    public val __typename: String = "Synopses",
    public val ninety: String?,
    public val epg: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Synopses2.ninety)
      writer.writeString(RESPONSE_FIELDS[2], this@Synopses2.epg)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * The two synopsis strings may be null and are kept as null.
       */
      public operator fun invoke(reader: ResponseReader): Synopses2  {
        val __typename  = reader.readString(RESPONSE_FIELDS[0])!!
        val ninety  = reader.readString(RESPONSE_FIELDS[1])
        val epg  = reader.readString(RESPONSE_FIELDS[2])
        return Synopses2(
          __typename = __typename,
          ninety = ninety,
          epg = epg
        )
      }

      public fun Mapper(): ResponseFieldMapper<Synopses2> = ResponseFieldMapper.invoke { Synopses2(it) }
    }
  }

  /**
   * One merchandising tag of the special variant, with a required id.
   */
  public data class MerchandisingTag2(
    /**
     * The Typename of this fragment
     */
    public val __typename: String = "MerchandisingTag",
    public val id: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MerchandisingTag2.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@MerchandisingTag2.id)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      /**
       * Both fields are unwrapped, so a tag missing either fails the list in AsSpecial.invoke.
       */
      public operator fun invoke(reader: ResponseReader): MerchandisingTag2  {
        val __typename  = reader.readString(RESPONSE_FIELDS[0])!!
        val id  = reader.readString(RESPONSE_FIELDS[1])!!
        return MerchandisingTag2(
          __typename = __typename,
          id = id
        )
      }

      public fun Mapper(): ResponseFieldMapper<MerchandisingTag2> =
          ResponseFieldMapper.invoke { MerchandisingTag2(it) }
    }
  }

  /**
   * Version of the special variant, with a required ccid and legacyId and an optional Long
   * duration.
   */
  data class LatestAvailableVersion2(
      val __typename: String = "Version",

      val ccid: String,

      val legacyId: String,

      val duration: Long?
  ) {

      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
              writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
              writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, duration)
          }
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
              ResponseField.forCustomType(
                  "legacyId",
                  "legacyId",
                  null,
                  false,
                  CustomType.VERSIONLEGACYID,
                  null
              ),
              ResponseField.forCustomType(
                  "duration",
                  "duration",
                  null,
                  true,
                  CustomType.DURATION,
                  null
              )
          )

          /**
           * Reads in array order. duration uses the type argument Long and may be null.
           */
          operator fun invoke(reader: ResponseReader): LatestAvailableVersion2 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
              val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
              val duration = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
              return LatestAvailableVersion2(__typename, ccid, legacyId, duration)
          }

          fun Mapper(): ResponseFieldMapper<LatestAvailableVersion2> =
              ResponseFieldMapper.invoke { reader ->
                  invoke(
                      reader
                  )
              }
      }
  }

  /**
   * Series of the special variant, holding only longRunning.
   */
  data class Series2(
      val __typename: String = "Series",
      val longRunning: Boolean?
  ) {

      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeBoolean(RESPONSE_FIELDS[1], longRunning)
          }
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forBoolean("longRunning", "longRunning", null, true, null)
          )

          /**
           * Only __typename is unwrapped. longRunning may be null.
           */
          operator fun invoke(reader: ResponseReader): Series2 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val longRunning = reader.readBoolean(RESPONSE_FIELDS[1])
              return Series2(__typename, longRunning)
          }

          fun Mapper(): ResponseFieldMapper<Series2> =
              ResponseFieldMapper.invoke { reader ->
                  invoke(
                      reader
                  )
              }
      }
  }

  /**
   * One genre of the special itself.
   */
  data class Genre4(
      val __typename: String = "Genre",

      val name: String
  ) {
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], name)
          }
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("name", "name", null, false, null)
          )

          /**
           * Both fields are unwrapped, so a genre missing either throws.
           */
          operator fun invoke(reader: ResponseReader): Genre4 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val name = reader.readString(RESPONSE_FIELDS[1])!!
              return Genre4(__typename, name)
          }

          fun Mapper(): ResponseFieldMapper<Genre4> =
              ResponseFieldMapper.invoke { reader ->
                  invoke(
                      reader
                  )
              }
      }
  }

  /**
   * Variant read when __typename is BrandCollectionItem. brandItem is required and holds the whole
   * brand selection.
   */
  data class AsBrandCollectionItem(
    val __typename: String = "BrandCollectionItem",
    val itemType: CollectionItemType,
    val imageUrl: String?,
    val brandItem: BrandItem
  ) : CollectionItemFieldCollectionItem {
    /**
     * Writes the four fields in array order. brandItem is non-null, so it is written as a nested
     * object on every call.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
      it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, imageUrl)
      it.writeObject(RESPONSE_FIELDS[3], brandItem.marshaller())
    }

    companion object {
      /**
       * Same first three entries as the other variant arrays, then brandItem as a required object
       * at index 3.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("itemType", "itemType", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
        ResponseField.forObject("brandItem", "brandItem", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsBrandCollectionItem> = ResponseFieldMapper { invoke(it) }

      /**
       * Arguments are passed by position in constructor order: typename, itemType, imageUrl and
       * brandItem. A null brandItem makes readObject return null and the !! throw.
       */
      operator fun invoke(reader: ResponseReader): AsBrandCollectionItem =
          AsBrandCollectionItem(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!.let { CollectionItemType.safeValueOf(it) },
              reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
              reader.readObject(RESPONSE_FIELDS[3]) { BrandItem(it) }!!
          )
    }
  }

  /**
   * The brand object of a BrandCollectionItem, with fifteen fields including its series list, the
   * count of available series and the latest available title. Unlike the title classes, its
   * synopses object is optional.
   */
  data class BrandItem(
      val __typename: String = "Brand",
      val ccid: String,
      val legacyId: String?,
      val title: String?,
      val categories: List<Category>,
      val genres: List<Genre6>,
      val imageUrl: String?,
      val synopses: Synopses4?,
      val channel: Channel4?,
      val series: List<Series4>,
      val numberOfAvailableSeries: Int,
      val latestAvailableTitle: LatestAvailableTitle?,
      val tier: List<String>,
      val partnership: String?,
      val contentOwner: String?
  ) {
    /**
     * Writes fifteen fields in array order. numberOfAvailableSeries is a non-null Int, and the
     * series list is written as nested objects in stored order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeList(RESPONSE_FIELDS[4], categories) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeObject(RESPONSE_FIELDS[7], synopses?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], channel?.marshaller())
      writer.writeList(RESPONSE_FIELDS[9], series) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
      writer.writeInt(RESPONSE_FIELDS[10], numberOfAvailableSeries)
      writer.writeObject(RESPONSE_FIELDS[11], latestAvailableTitle?.marshaller())
      writer.writeList(RESPONSE_FIELDS[12], tier) { value, listItemWriter -> value?.forEach { listItemWriter.writeString(it) } }
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField, contentOwner)
    }

    companion object {
      /**
       * series carries the argument sortBy SEQUENCE_ASC, which matches series(sortBy:
       * SEQUENCE_ASC) in the query. The list keeps the order the response gives, because nothing
       * here sorts it.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.BRANDLEGACYID,
            null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forList("genres", "genres", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
            "imageType" to "ITVX"
        ), true, CustomType.URL, null),
        ResponseField.forObject("synopses", "synopses", null, true, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forList("series", "series", mapOf<String, Any>(
            "sortBy" to "SEQUENCE_ASC"
        ), false, null),
        ResponseField.forInt("numberOfAvailableSeries", "numberOfAvailableSeries", null, false,
            null),
        ResponseField.forObject("latestAvailableTitle", "latestAvailableTitle", null, true,
            null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forCustomType("partnership", "partnership", null, true,
            CustomType.PARTNERSHIP, null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
            CustomType.CONTENTOWNER, null)
      )

      /**
       * Builds the object by position in property order. Reordering either the constructor
       * parameters or these arguments can swap fields of the same type without a compile error,
       * for example legacyId and title, which are both String?.
       */
      operator fun invoke(reader: ResponseReader): BrandItem =
          BrandItem(
               reader.readString(RESPONSE_FIELDS[0])!!,
               reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
               reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
               reader.readString(RESPONSE_FIELDS[3]),
               reader.readList<Category>(RESPONSE_FIELDS[4]) {     
          // Each category element is read into a local string and unwrapped before conversion.
          val string = it.readString()
          Category.safeValueOf(string!!)
      }!!.map { it!! },
               reader.readList<Genre6>(RESPONSE_FIELDS[5]) {     
        // Each genre element is read with its own genreReader into a Genre6.
        it.readObject<Genre6> { genreReader -> Genre6(genreReader) }
      }!!.map { it!! },
               reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
               reader.readObject<Synopses4>(RESPONSE_FIELDS[7]) {
          // synopses is optional here, so a null object is kept as null instead of throwing.
          Synopses4(it)
      },
               reader.readObject<Channel4>(RESPONSE_FIELDS[8]) {
          Channel4(it)
      },
               reader.readList<Series4>(RESPONSE_FIELDS[9]) {     
        // Each series element becomes a Series4. A null list or a null element throws; an empty
        // list gives an empty series list.
        it.readObject<Series4> { seriesReader -> Series4(seriesReader) }
      }!!.map { it!! },
               reader.readInt(RESPONSE_FIELDS[10])!!,
               reader.readObject<LatestAvailableTitle>(RESPONSE_FIELDS[11]) {
          // latestAvailableTitle is optional; when present it is read with its own reader.
          LatestAvailableTitle(it)
      },
               reader.readList<String>(RESPONSE_FIELDS[12]) {     
        // tier entries are read as strings, and nulls are rejected by the map that follows.
        it.readString()
      }!!.map { it!! },
               reader.readCustomType<String>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField),
               reader.readCustomType<String>(RESPONSE_FIELDS[14] as ResponseField.CustomTypeField)
          )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<BrandItem> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Genre of the brand of a BrandCollectionItem.
   */
  data class Genre6(
    val __typename: String = "Genre",
    val name: String
  ) {
    /**
     * this. refers to the Genre6 instance whose fields are being written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this.name)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both values are unwrapped inside reader.run before construction.
       */
      operator fun invoke(reader: ResponseReader): Genre6 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        Genre6(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Genre6> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Synopses of the brand of a BrandCollectionItem. The brand's synopses object may itself be
   * null.
   */
  data class Synopses4(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], ninety)
        writer.writeString(RESPONSE_FIELDS[2], epg)
      }
    }

    companion object {
      /**
       * This array is private, so only this class reads it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("ninety", "ninety", null, true, null),
          ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * Synopses4(reader) resolves to the companion invoke operator.
       */
      fun Mapper(): ResponseFieldMapper<Synopses4> {
        return ResponseFieldMapper { reader ->
          Synopses4(reader)
        }
      }

      /**
       * Named arguments are evaluated in the order written, so the reads still follow
       * RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): Synopses4 {
        return Synopses4(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            ninety = reader.readString(RESPONSE_FIELDS[1]),
            epg = reader.readString(RESPONSE_FIELDS[2])
        )
      }
    }
  }

  /**
   * Channel of the brand of a BrandCollectionItem.
   */
  data class Channel4(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel4> {
        return ResponseFieldMapper { reader ->
          Channel4(reader)
        }
      }

      /**
       * The name string is unwrapped and then passed to ChannelId.safeValueOf through let.
       */
      operator fun invoke(reader: ResponseReader): Channel4 {
        return Channel4(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!.let{ ChannelId.safeValueOf(it) }
        )
      }
    }
  }

  /**
   * One entry of the brand's series list. All four data fields are nullable.
   */
  data class Series4(
    val __typename: String = "Series",
    val seriesNumber: Int?,
    val longRunning: Boolean?,
    val numberOfAvailableEpisodes: Int?,
    val fullSeries: Boolean?
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      // Writes the two Ints with writeInt and the two flags with writeBoolean, each possibly null.
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
        writer.writeBoolean(RESPONSE_FIELDS[2], longRunning)
        writer.writeInt(RESPONSE_FIELDS[3], numberOfAvailableEpisodes)
        writer.writeBoolean(RESPONSE_FIELDS[4], fullSeries)
      }
    }

    companion object {
      /**
       * Only __typename is required. seriesNumber, longRunning, numberOfAvailableEpisodes and
       * fullSeries are declared optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
          ResponseField.forBoolean("longRunning", "longRunning", null, true, null),
          ResponseField.forInt("numberOfAvailableEpisodes", "numberOfAvailableEpisodes", null,
              true, null),
          ResponseField.forBoolean("fullSeries", "fullSeries", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Series4> {
        return ResponseFieldMapper { reader ->
          Series4(reader)
        }
      }

      /**
       * Nothing besides __typename is unwrapped, so an entry that has only a typename yields
       * all-null numbers and flags.
       */
      operator fun invoke(reader: ResponseReader): Series4 {
        return Series4(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            seriesNumber = reader.readInt(RESPONSE_FIELDS[1]),
            longRunning = reader.readBoolean(RESPONSE_FIELDS[2]),
            numberOfAvailableEpisodes = reader.readInt(RESPONSE_FIELDS[3]),
            fullSeries = reader.readBoolean(RESPONSE_FIELDS[4])
        )
      }
    }
  }

  /**
   * Latest available title of the brand. availableNow and synopses are required; the other data
   * fields are optional.
   */
  data class LatestAvailableTitle(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val title: String?,
    val imageUrl: String?,
    val channel: Channel5?,
    val latestAvailableVersion: LatestAvailableVersion4?,
    val synopses: Synopses5
  ) {
    /**
     * Writes ten fields in array order. channel and latestAvailableVersion may be null, while
     * synopses is non-null and is written on every call.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, broadcastDateTime)
      writer.writeBoolean(RESPONSE_FIELDS[4], availableNow)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
      writer.writeObject(RESPONSE_FIELDS[7], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], latestAvailableVersion?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], synopses.marshaller())
    }

    companion object {
      /**
       * The field order follows the latestAvailableTitle block of the query, with
       * broadcastDateTime and availableNow ahead of title.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
            "imageType" to "ITVX"
        ), true, CustomType.URL, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion",
            null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null)
      )

      // Builds a LatestAvailableTitle from the fields of a GraphQL response.
      operator fun invoke(reader: ResponseReader): LatestAvailableTitle {
        // Reads in array order. The !! on __typename, ccid, availableNow and synopses makes any of
        // them missing throw.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        // availableNow is required, so a null in the response throws instead of defaulting.
        val availableNow = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val title = reader.readString(RESPONSE_FIELDS[5])
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as
            ResponseField.CustomTypeField)
        // The nested lambdas call their parameter reader, which shadows the outer reader, so each
        // inner read sees only its own object.
        val channel = reader.readObject<Channel5>(RESPONSE_FIELDS[7]) { reader ->
          Channel5(reader)
        }
        val latestAvailableVersion = reader.readObject<LatestAvailableVersion4>(RESPONSE_FIELDS[8]) {
            reader ->
          LatestAvailableVersion4(reader)
        }
        // synopses is required here, unlike the brand's optional synopses, so a null object
        // throws.
        val synopses = reader.readObject<Synopses5>(RESPONSE_FIELDS[9]) { reader ->
          Synopses5(reader)
        }!!
        return LatestAvailableTitle(
          __typename = __typename,
          ccid = ccid,
          legacyId = legacyId,
          broadcastDateTime = broadcastDateTime,
          availableNow = availableNow,
          title = title,
          imageUrl = imageUrl,
          channel = channel,
          latestAvailableVersion = latestAvailableVersion,
          synopses = synopses
        )
      }

      /**
       * Names the class by its full nested name. The call still lands on the companion invoke
       * operator.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableTitle> = ResponseFieldMapper { reader ->
          CollectionItemFields.LatestAvailableTitle(
            reader)
      }
    }
  }

  /**
   * Channel of the brand's latest available title.
   */
  data class Channel5(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    /**
     * @return marshaller for the response data of this object
     */
    fun marshaller() : ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel5> {
        return ResponseFieldMapper { reader ->
          Channel5(reader)
        }
      }

      /**
       * The name string is unwrapped and converted with ChannelId.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Channel5 {
        return Channel5(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            name = reader.readString(RESPONSE_FIELDS[1])!!.let{ ChannelId.safeValueOf(it) }
        )
      }
    }
  }

  /**
   * Version of the brand's latest title. Only ccid and legacyId are selected, with no duration.
   */
  data class LatestAvailableVersion4(
    val __typename: String = "Version",
    val ccid: String,
    val legacyId: String
  ) {
    /**
     * fields is a local alias for RESPONSE_FIELDS. Index 0 is written before the alias is taken,
     * and both names refer to the same array.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LatestAvailableVersion4.__typename)
      val fields = RESPONSE_FIELDS
      writer.writeCustom(fields[1] as ResponseField.CustomTypeField,
          this@LatestAvailableVersion4.ccid)
      writer.writeCustom(fields[2] as ResponseField.CustomTypeField,
          this@LatestAvailableVersion4.legacyId)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
          ResponseField.forCustomType("legacyId", "legacyId", null, false,
              CustomType.VERSIONLEGACYID, null)
          )

      /**
       * An explicit object implementing map, which behaves the same as the lambda form used
       * elsewhere. Each call to Mapper creates a new mapper object.
       */
      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion4> = object :
          ResponseFieldMapper<LatestAvailableVersion4> {
        override fun map(reader: ResponseReader): LatestAvailableVersion4 = invoke(reader)
      }

      /**
       * Both custom-type ids are required and are unwrapped before construction.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fields = RESPONSE_FIELDS
        val ccid = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(fields[2] as ResponseField.CustomTypeField)!!
        return LatestAvailableVersion4(__typename, ccid, legacyId)
      }
    }
  }

  /**
   * Synopses of the brand's latest title. Only the typename is required.
   */
  data class Synopses5(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    /**
     * Writes through a local alias of the fields array. ninety and epg may be null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses5.__typename)
      val fields = RESPONSE_FIELDS
      writer.writeString(fields[1], this@Synopses5.ninety)
      writer.writeString(fields[2], this@Synopses5.epg)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("ninety", "ninety", null, true, null),
          ResponseField.forString("epg", "epg", null, true, null)
          )

      /**
       * An explicit ResponseFieldMapper object that delegates map to the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<Synopses5> = object :
          ResponseFieldMapper<Synopses5> {
        override fun map(reader: ResponseReader): Synopses5 = invoke(reader)
      }

      /**
       * Qualifies the array with the class name. The reads follow array order.
       */
      operator fun invoke(reader: ResponseReader): Synopses5 {
        val __typename = reader.readString(Synopses5.RESPONSE_FIELDS[0])!!
        val fields = Synopses5.RESPONSE_FIELDS
        val ninety = reader.readString(fields[1])
        val epg = reader.readString(fields[2])
        return Synopses5(__typename, ninety, epg)
      }
    }
  }

  /**
   * Represents a collection item type representing a single series.
   */
  data class AsSeriesCollectionItem(
      val __typename: String = "SeriesCollectionItem",
      val itemType: CollectionItemType,
      val imageUrl: String?,
      val seriesItem: SeriesItem
  ) : CollectionItemFieldCollectionItem {
      /**
       * Writes the four fields in array order. seriesItem is non-null, so it is written as a
       * nested object on every call.
       */
      override fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
              writer.writeCustom(RESPONSE_FIELDS[2] as
                      ResponseField.CustomTypeField, imageUrl)
              writer.writeObject(RESPONSE_FIELDS[3], seriesItem.marshaller())
          }
      }

      companion object {
          /**
           * Same first three entries as the other variant arrays, then seriesItem as a required
           * object. The query also re-selects itemType and imageUrl inside this variant's block.
           */
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forEnum("itemType", "itemType", null, false, null),
                  ResponseField.forCustomType("imageUrl", "imageUrl", null, true,
                          CustomType.URL, null),
                  ResponseField.forObject("seriesItem", "seriesItem", null, false, null)
                  )

          @Suppress("WeakerAccess")
          fun Mapper(): ResponseFieldMapper<AsSeriesCollectionItem> {
              return ResponseFieldMapper { reader -> invoke(reader) }
          }

          /**
           * Reads in array order. __typename, itemType and seriesItem are required.
           */
          operator fun invoke(reader: ResponseReader): AsSeriesCollectionItem {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val itemType =
                      CollectionItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
              val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
                      ResponseField.CustomTypeField)
              // Passes an explicit ObjectReader instead of a lambda; its read calls SeriesItem's
              // companion invoke with the nested reader. A null seriesItem throws at the trailing
              // !!.
              val seriesItem = reader.readObject<SeriesItem>(RESPONSE_FIELDS[3],
                      object : ResponseReader.ObjectReader<SeriesItem> {
                          override fun read(reader: ResponseReader):
                                  SeriesItem = SeriesItem.Companion.invoke(reader)
                      })!!
              return AsSeriesCollectionItem(
              __typename = __typename,
              itemType = itemType,
              imageUrl = imageUrl,
              seriesItem = seriesItem
              )
          }
      }
  }

  /**
   * The series object of a SeriesCollectionItem. ccid, availableNow and synopses are required,
   * while earliestAvailableTitle, channel and brand are optional objects.
   */
  public data class SeriesItem(
    val __typename: String = "Series",
    val seriesNumber: Int?,
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val imageUrl: String?,
    val availableNow: Boolean,
    val earliestAvailableTitle: EarliestAvailableTitle?,
    val synopses: Synopses6,
    val channel: Channel7?,
    val brand: Brand4?,
    val tier: List<String>,
    val partnership: String?,
    val contentOwner: String?
  ) {
    /**
     * Writes fourteen fields in array order. seriesNumber is the second field, as in the query
     * text.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], seriesNumber)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[4], title)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, imageUrl)
      writer.writeBoolean(RESPONSE_FIELDS[6], availableNow)
      writer.writeObject(RESPONSE_FIELDS[7], earliestAvailableTitle?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], synopses.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], channel?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], brand?.marshaller())
      writer.writeList(RESPONSE_FIELDS[11], tier) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, partnership)
      writer.writeCustom(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField, contentOwner)
    }

    public companion object {
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("seriesNumber", "seriesNumber", null, true, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.SERIESLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf<String, Any>(
              "imageType" to "ITVX"
             ), true, CustomType.URL, null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forObject("earliestAvailableTitle", "earliestAvailableTitle", null, true, null),
        ResponseField.forObject("synopses", "synopses", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null),
        ResponseField.forObject("brand", "brand", null, true, null),
        ResponseField.forList("tier", "tier", null, false, null),
        ResponseField.forCustomType("partnership", "partnership", null, true, CustomType.PARTNERSHIP,
            null),
        ResponseField.forCustomType("contentOwner", "contentOwner", null, true,
            CustomType.CONTENTOWNER, null)
      )

      /**
       * Mapper that wraps the companion invoke.
       */
      public fun Mapper(): ResponseFieldMapper<SeriesItem> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads fourteen fields in array order and unwraps only the required ones: __typename, ccid,
       * availableNow, synopses and tier.
       */
      public operator fun invoke(reader: ResponseReader): SeriesItem {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val seriesNumber = reader.readInt(RESPONSE_FIELDS[1])
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)!!
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[4])
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[5] as
            ResponseField.CustomTypeField)
        val availableNow = reader.readBoolean(RESPONSE_FIELDS[6])!!
        // Each nested lambda receives a reader scoped to that object, passed to the matching
        // companion invoke.
        val earliestAvailableTitle = reader.readObject<EarliestAvailableTitle>(RESPONSE_FIELDS[7]) {
          EarliestAvailableTitle.invoke(it)
        }
        val synopses = reader.readObject<Synopses6>(RESPONSE_FIELDS[8]) {
          Synopses6.invoke(it)
        }!!
        val channel = reader.readObject<Channel7>(RESPONSE_FIELDS[9]) {
          Channel7.invoke(it)
        }
        val brand = reader.readObject<Brand4>(RESPONSE_FIELDS[10]) {
          Brand4.invoke(it)
        }
        // tier strings are collected, and a null list or element throws.
        val tier = reader.readList<String>(RESPONSE_FIELDS[11]) {
          it.readString()
        }!!.map { it!! }
        val partnership = reader.readCustomType<String>(RESPONSE_FIELDS[12] as
            ResponseField.CustomTypeField)
        val contentOwner = reader.readCustomType<String>(RESPONSE_FIELDS[13] as
            ResponseField.CustomTypeField)
        return SeriesItem(
          __typename = __typename,
          seriesNumber = seriesNumber,
          ccid = ccid,
          legacyId = legacyId,
          title = title,
          imageUrl = imageUrl,
          availableNow = availableNow,
          earliestAvailableTitle = earliestAvailableTitle,
          synopses = synopses,
          channel = channel,
          brand = brand,
          tier = tier,
          partnership = partnership,
          contentOwner = contentOwner
        )
      }
    }
  }

  /**
   * Earliest available title of a series, with its latest version, tags and channel.
   */
  data class EarliestAvailableTitle(
    val __typename: String = "Title",
    val ccid: String,
    val legacyId: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val latestAvailableVersion: LatestAvailableVersion5?,
    val availableNow: Boolean,
    val merchandisingTags: List<MerchandisingTag4>,
    val channel: Channel6?
  ) {
    /**
     * Writes nine fields in array order. Tags are written as nested objects in list order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EarliestAvailableTitle.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.legacyId)
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.imageUrl)
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
          this@EarliestAvailableTitle.broadcastDateTime)
      writer.writeObject(RESPONSE_FIELDS[5], this@EarliestAvailableTitle.latestAvailableVersion?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[6], this@EarliestAvailableTitle.availableNow)
      writer.writeList(RESPONSE_FIELDS[7], this@EarliestAvailableTitle.merchandisingTags) { value, listItemWriter ->
          value?.forEach { item ->
              listItemWriter.writeObject(item.marshaller())
          }
      }
      writer.writeObject(RESPONSE_FIELDS[8], this@EarliestAvailableTitle.channel?.marshaller())
    }

    companion object {
      /**
       * The field order follows the query: imageUrl comes before broadcastDateTime, and
       * latestAvailableVersion before availableNow, which differs from the title classes above.
       * invoke and marshaller both follow this order.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true, CustomType.TITLELEGACYID,
            null),
        ResponseField.forCustomType("imageUrl", "imageUrl", mapOf(Pair("imageType", "ITVX")), true,
            CustomType.URL, null),
        ResponseField.forCustomType("broadcastDateTime", "broadcastDateTime", null, true,
            CustomType.DATETIME, null),
        ResponseField.forObject("latestAvailableVersion", "latestAvailableVersion", null, true,
            null),
        ResponseField.forBoolean("availableNow", "availableNow", null, false, null),
        ResponseField.forList("merchandisingTags", "merchandisingTags", null, false, null),
        ResponseField.forObject("channel", "channel", null, true, null)
      )

      /**
       * Named arguments are evaluated in the order written, so the reads run top to bottom in
       * RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): EarliestAvailableTitle = EarliestAvailableTitle(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
          imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          broadcastDateTime = reader.readCustomType<Long>(RESPONSE_FIELDS[4] as
              ResponseField.CustomTypeField),
          latestAvailableVersion = reader.readObject<LatestAvailableVersion5>(RESPONSE_FIELDS[5]) { reader ->
              LatestAvailableVersion5.invoke(reader)
          },
          availableNow = reader.readBoolean(RESPONSE_FIELDS[6])!!,
          // Every list item must be present; a null item fails the read
          merchandisingTags = reader.readList<MerchandisingTag4>(RESPONSE_FIELDS[7]) { reader ->
              reader.readObject<MerchandisingTag4> {
                  // MerchandisingTag4 requires an id, so one tag without an id also fails this
                  // read.
                  MerchandisingTag4.invoke(it)
              }
          }!!.map { it!! },
          channel = reader.readObject<Channel6>(RESPONSE_FIELDS[8]) { reader ->
              Channel6.invoke(reader)
          }
      )

      /**
       * Mapper that wraps the companion invoke.
       */
      fun Mapper(): ResponseFieldMapper<EarliestAvailableTitle> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Version of the earliest title. Only legacyId is selected, and it is required.
   */
  data class LatestAvailableVersion5(
    val __typename: String = "Version",
    val legacyId: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, legacyId)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, false,
            CustomType.VERSIONLEGACYID, null)
      )

      fun Mapper(): ResponseFieldMapper<LatestAvailableVersion5> = ResponseFieldMapper { invoke(it) }

      /**
       * Builds by position: typename first, then legacyId, both unwrapped.
       */
      operator fun invoke(reader: ResponseReader): LatestAvailableVersion5 =
          LatestAvailableVersion5(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
          )
    }
  }

  /**
   * One merchandising tag of the earliest title, with a required id.
   */
  data class MerchandisingTag4(
    val __typename: String = "MerchandisingTag",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], id)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<MerchandisingTag4> = ResponseFieldMapper { invoke(it) }

      /**
       * Both fields are unwrapped and passed by position.
       */
      operator fun invoke(reader: ResponseReader): MerchandisingTag4 =
          MerchandisingTag4(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!
          )
    }
  }

  /**
   * Channel of the earliest title.
   */
  data class Channel6(
    val __typename: String = "Channel",
    val name: ChannelId
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    companion object {
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Channel6> = ResponseFieldMapper { invoke(it) }

      /**
       * Passes arguments by position and converts the unwrapped name with ChannelId.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): Channel6 =
          Channel6(
              reader.readString(RESPONSE_FIELDS[0])!!,
              reader.readString(RESPONSE_FIELDS[1])!!.let { ChannelId.safeValueOf(it) }
          )
    }
  }

  /**
   * Synopses of the series. Only the typename is required.
   */
  data class Synopses6(
    val __typename: String = "Synopses",
    val ninety: String?,
    val epg: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Synopses6.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Synopses6.ninety)
      writer.writeString(RESPONSE_FIELDS[2], this@Synopses6.epg)
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("ninety", "ninety", null, true, null),
        ResponseField.forString("epg", "epg", null, true, null)
      )

      /**
       * Named arguments keep the reads in array order. The synopsis strings may be null.
       */
      operator fun invoke(reader: ResponseReader): Synopses6 = Synopses6(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          ninety = reader.readString(RESPONSE_FIELDS[1]),
          epg = reader.readString(RESPONSE_FIELDS[2])
      )

      fun Mapper(): ResponseFieldMapper<Synopses6> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Channel of the series.
   */
  public data class Channel7(
    public val __typename: String = "Channel",
    public val name: ChannelId
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("name", "name", null, false, null)
      )

      /**
       * __typename is read nullable and unwrapped at construction, while name is unwrapped before
       * conversion.
       */
      public operator fun invoke(reader: ResponseReader): Channel7 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
        return Channel7(
          __typename = __typename!!,
          name = name
        )
      }

      public fun Mapper(): ResponseFieldMapper<Channel7> = ResponseFieldMapper { reader ->
        Channel7(reader)
      }
    }
  }

  /**
   * Brand of the series, with the same seven fields as the other brand classes.
   */
  public data class Brand4(
    public val __typename: String = "Brand",
    public val ccid: String,
    public val legacyId: String?,
    public val title: String?,
    public val categories: List<Category>,
    public val genres: List<Genre7>,
    public val imageUrl: String?
  ) {
    /**
     * Writes in array order. Categories are written as raw strings and genres as nested Genre7
     * objects.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, ccid)
      writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, legacyId)
      writer.writeString(RESPONSE_FIELDS[3], title)
      writer.writeList(RESPONSE_FIELDS[4], categories) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, imageUrl)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("ccid", "ccid", null, false, CustomType.CCID, null),
        ResponseField.forCustomType("legacyId", "legacyId", null, true,
            CustomType.BRANDLEGACYID, null),
        ResponseField.forString("title", "title", null, true, null),
        ResponseField.forList("categories", "categories", null, false, null),
        ResponseField.forList("genres", "genres", null, false, null),
        ResponseField.forCustomType("imageUrl", "imageUrl",
            mapOf("imageType" to "ITVX"), true, CustomType.URL, null)
      )

      /**
       * Reads all scalars nullable and unwraps __typename and ccid only at construction, while
       * categories and genres are unwrapped inline.
       */
      public operator fun invoke(reader: ResponseReader): Brand4 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val ccid = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val legacyId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as
            ResponseField.CustomTypeField)
        val title = reader.readString(RESPONSE_FIELDS[3])
        // The inner lambda parameter shadows the outer reader. Each category is unwrapped and
        // converted.
        val categories = reader.readList<Category>(RESPONSE_FIELDS[4]) { reader -> reader.readString()!!.let {
            Category.safeValueOf(it) } }!!.map { it!! }
        // Each genre element is read into a Genre7, and nulls are rejected after the list is
        // built.
        val genres = reader.readList<Genre7>(RESPONSE_FIELDS[5]) { reader -> reader.readObject<Genre7> {
            Genre7(it) } }!!.map { it!! }
        val imageUrl = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        return Brand4(
          __typename = __typename!!,
          ccid = ccid!!,
          legacyId = legacyId,
          title = title,
          categories = categories,
          genres = genres,
          imageUrl = imageUrl
        )
      }

      public fun Mapper(): ResponseFieldMapper<Brand4> = ResponseFieldMapper { reader ->
        Brand4(reader)
      }
    }
  }

  /**
   * Genre of the series' brand.
   */
  public data class Genre7(
    public val __typename: String = "Genre",
    public val name: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    public companion object {
      @JvmField
      public val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both strings are unwrapped at construction, so a missing one throws there.
       */
      public operator fun invoke(reader: ResponseReader): Genre7 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        val name = reader.readString(RESPONSE_FIELDS[1])
        return Genre7(
          __typename = __typename!!,
          name = name!!
        )
      }

      public fun Mapper(): ResponseFieldMapper<Genre7> = ResponseFieldMapper { reader ->
        Genre7(reader)
      }
    }
  }

  /**
   * Variant read when __typename is SimulcastSpotCollectionItem. Unlike the other variants, it has
   * no required child object, only the optional title, subtitle, url, channel and linkedTitle.
   */
  data class AsSimulcastSpotCollectionItem(
    val __typename: String = "SimulcastSpotCollectionItem",
    val itemType: CollectionItemType,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val url: String?,
    val channel: Channel8?,
    val linkedTitle: LinkedTitle?
  ) : CollectionItemFieldCollectionItem {
    /**
     * Writes eight fields in array order. channel and linkedTitle are written as null when absent.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], itemType.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, imageUrl)
        writer.writeString(RESPONSE_FIELDS[3], title)
        writer.writeString(RESPONSE_FIELDS[4], subtitle)
        // url is written through writeCustom with the URL custom type, the same type used for
        // imageUrl.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, url)
        writer.writeObject(RESPONSE_FIELDS[6], channel?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[7], linkedTitle?.marshaller())
      }

    companion object {
      /**
       * invoke is declared before RESPONSE_FIELDS in the companion. This does not break it,
       * because the array is initialised with the companion before any call. Arguments are passed
       * by position in constructor order.
       */
      operator fun invoke(reader: ResponseReader) = AsSimulcastSpotCollectionItem(
              reader.readString(RESPONSE_FIELDS[0])!!,
              CollectionItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
              reader.readCustomType<String>(
                      RESPONSE_FIELDS[2] as ResponseField.CustomTypeField
              ),
              reader.readString(RESPONSE_FIELDS[3]),
              reader.readString(RESPONSE_FIELDS[4]),
              reader.readCustomType<String>(
                      RESPONSE_FIELDS[5] as ResponseField.CustomTypeField
              ),
              reader.readObject<Channel8>(RESPONSE_FIELDS[6]) { reader ->
            Channel8(reader)
          },
              reader.readObject<LinkedTitle>(RESPONSE_FIELDS[7]) { reader ->
            LinkedTitle(reader)
          }
      )

      /**
       * itemType is an enum and url is a URL custom type. Everything after itemType is optional.
       */
      @JvmField
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("itemType", "itemType", null, false, null),
          ResponseField.forCustomType("imageUrl", "imageUrl", null, true, CustomType.URL, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forCustomType("url", "url", null, true, CustomType.URL, null),
          ResponseField.forObject("channel", "channel", null, true, null),
          ResponseField.forObject("linkedTitle", "linkedTitle", null, true, null)
      )

      /**
       * Wraps the companion invoke as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AsSimulcastSpotCollectionItem> = ResponseFieldMapper.invoke { reader ->
        AsSimulcastSpotCollectionItem(reader)
      }
    }
  }

  /**
   * A channel, identified by its name.
   */
  data class Channel8(
      val __typename: String = "Channel",
      val name: ChannelId
  ) {
      /**
       * Writes the typename and the channel name's rawValue.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], name.rawValue)
          }
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forEnum("name", "name", null, false, null)
                  )

          @Suppress("WeakerAccess")
          fun Mapper(): ResponseFieldMapper<Channel8> {
              return ResponseFieldMapper { reader -> invoke(reader) }
          }

          /**
           * Both fields are required. The name is converted only after the !! check.
           */
          operator fun invoke(reader: ResponseReader): Channel8 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val name = ChannelId.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
              return Channel8(
              __typename = __typename,
              name = name
              )
          }
      }
  }

  /**
   * The title a simulcast spot links to. Only its optional brand is selected.
   */
  data class LinkedTitle(
      val __typename: String = "Title", 
      val brand: Brand5?
  ) {
      /**
       * Writes the typename and the brand, or null when brand is absent.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeObject(RESPONSE_FIELDS[1], brand?.marshaller())
          }
      }

      companion object {
          /**
           * RESPONSE_FIELDS is declared after invoke and Mapper in this companion, but it is set
           * when the companion is initialised, before either can run.
           */
          operator fun invoke(reader: ResponseReader): LinkedTitle {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!

              // brand is optional, so a null object leaves the property null without calling
              // Brand5.invoke.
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

          /**
           * Two entries: __typename and an optional brand object.
           */
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("brand", "brand", null, true, null)
          )
      }
  }

  /**
   * Brand of the linked title, with only imageUrl and the required genres list.
   */
  data class Brand5(
      val __typename: String = "Brand", 
      val imageUrl: String?,
      val genres: List<Genre8>
  ) {
      /**
       * Writes three fields. genres are written as nested Genre8 objects in list order.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller.invoke { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, imageUrl)
              writer.writeList(RESPONSE_FIELDS[2], genres) { value, listItemWriter ->
                  value?.forEach { value ->
                      listItemWriter.writeObject(value.marshaller())
                  }
              }
          }
      }

      companion object {
          /**
           * Reads three fields in array order. The genres list and each of its elements must be
           * non-null.
           */
          operator fun invoke(reader: ResponseReader): Brand5 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!

              // The result is cast to String?, so a null imageUrl passes through as null.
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
           * imageUrl carries the ITVX argument, and genres is declared as a required list.
           */
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("imageUrl", "imageUrl", mapOf("imageType" to "ITVX"), true, CustomType.URL, null),
            ResponseField.forList("genres", "genres", null, false, null)
          )
      }
  }

  /**
   * A genre, identified by its name.
   */
  data class Genre8(
      val __typename: String = "Genre",
      val name: String
  ) {
      /**
       * Writes the typename and the genre name.
       */
      fun marshaller(): ResponseFieldMarshaller {
          return ResponseFieldMarshaller { writer ->
              writer.writeString(RESPONSE_FIELDS[0], __typename)
              writer.writeString(RESPONSE_FIELDS[1], name)
          }
      }

      companion object {
          @JvmField
          val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null),
                  ResponseField.forString("name", "name", null, false, null)
                  )

          @Suppress("WeakerAccess")
          fun Mapper(): ResponseFieldMapper<Genre8> {
              return ResponseFieldMapper { reader -> invoke(reader) }
          }

          /**
           * Both fields are unwrapped, so a genre without a name fails the list read in
           * Brand5.invoke.
           */
          operator fun invoke(reader: ResponseReader): Genre8 {
              val __typename = reader.readString(RESPONSE_FIELDS[0])!!
              val name = reader.readString(RESPONSE_FIELDS[1])!!
              return Genre8(
              __typename = __typename,
              name = name
              )
          }
      }
  }
}
