/*
 * Describes, as a static tree of Apollo compiled selections, every field that one GraphQL fragment
 * reads from a collection item, and exposes the root of that tree through __root. The root list
 * asks for fields shared by all items, then adds one type-conditioned fragment for each concrete
 * item kind: title, promo rail, brand, series, simulcast spot, fast channel spot, upsell spot,
 * nested collection and page. Each fragment points at private lists that describe its nested
 * objects, and those lists point at further lists, so data is read by walking from the root down.
 * All lists are built once, when the object is first used, and the selection objects for title,
 * brand and series attribution fields are spliced in at three points.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Channel
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Collection
import com.valbelio.itvplayer.services.muninn.type.CollectionId
import com.valbelio.itvplayer.services.muninn.type.CollectionItemType
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.Episode
import com.valbelio.itvplayer.services.muninn.type.Genre
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.MerchandisingTag
import com.valbelio.itvplayer.services.muninn.type.Page
import com.valbelio.itvplayer.services.muninn.type.PageId
import com.valbelio.itvplayer.services.muninn.type.PromoVideo
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.SeriesLegacyId
import com.valbelio.itvplayer.services.muninn.type.SubsequentJourney
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TimeDependentTag
import com.valbelio.itvplayer.services.muninn.type.Title
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.Version
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId

/**
 * Holds only immutable lists and no mutable state. Kotlin initialises an object's properties in
 * the order they are declared, so every list here must be declared above any list that uses it. A
 * parent declared before its child would capture null for that child while the object is being set
 * up.
 */
object CollectionItemFieldsSelections {
  /**
   * Child list for the channel of a title item, used only by titleSelections. Channel names are
   * typed as ChannelId rather than a plain string.
   */
  private val channelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = ChannelId.type.notNull()
      ).build()
  )

  /**
   * Genre fields for the brand of a title item, used only by brandSelections. The content matches
   * several other single-name lists, but each parent keeps its own copy.
   */
  private val genreNameSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Brand fields nested inside a title item. Only ccid and the two list fields are non-null. In
   * categories and genres both the list and its elements are non-null, so an empty list is valid
   * but a null element is not. The imageUrl argument is fixed to the literal "ITVX", and because
   * arguments belong to a field's identity, a different value would select a different field.
   */
  private val brandSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = BrandLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "categories",
        type = Category.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "genres",
        type = Genre.type.notNull().list().notNull()
      ).selections(genreNameSelections)
      .build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(Brand.__imageUrl_imageType).value("ITVX").build()
      ))
      .build()
  )

  /**
   * The two synopsis texts of a title, both nullable. The parent synopses object itself is
   * declared non-null in titleSelections.
   */
  private val synopsesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ninety",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "epg",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Asks only for the id of each merchandising tag on a title. The id is non-null, so every tag in
   * the response must carry one.
   */
  private val merchandisingTagSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Version fields for a title's latest available version. This is the only version list in the
   * file that also reads duration. The version lists used by the brand and series branches ask for
   * ccid and legacyId alone.
   */
  private val versionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = VersionLegacyId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = Duration.type
      ).build()
  )

  /**
   * Reads only the non-null label of each time-dependent tag on a title item.
   */
  private val timeDependentTagSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Series and episode numbers, both nullable. They are read only through the Episode-conditioned
   * fragment in titleSelections, so they stay absent for films and specials.
   */
  private val episodeNumberSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "seriesNumber",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "episodeNumber",
        type = GraphQLInt.type
      ).build()
  )

  /**
   * Genre names for the Film branch of a title. It is separate from specialGenreSelections even
   * though both hold the same single field.
   */
  private val filmGenreSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Extra fields merged into a title only when its __typename is "Film": categories, production
   * year and genres with their names.
   */
  private val filmSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "categories",
        type = Category.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "productionYear",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "genres",
        type = Genre.type.notNull().list().notNull()
      ).selections(filmGenreSelections)
      .build()
  )

  /**
   * Genre names for the Special branch of a title, used only by specialSelections.
   */
  private val specialGenreSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Extra fields merged into a title only when its __typename is "Special". They have the same
   * shape as filmSelections but are kept as a separate list.
   */
  private val specialSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "categories",
        type = Category.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "productionYear",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "genres",
        type = Genre.type.notNull().list().notNull()
      ).selections(specialGenreSelections)
      .build()
  )

  /**
   * Reads only the nullable longRunning flag of a title's series. This is the only field of series
   * requested for title items.
   */
  private val longRunningSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "longRunning",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Core of the title branch. It reads __typename first so the runtime can decide which
   * conditioned fragments below apply. The Episode, Film and Special fragments each add fields for
   * one concrete type. The final Title fragment merges TitleAttributionFragmentSelections only
   * into objects whose type is Episode, Special or Film, so a title of any other concrete type
   * gets none of those attribution fields. The series field sits outside any fragment, so it is
   * requested for every title.
   */
  private val titleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = TitleLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "brandLegacyId",
        type = BrandLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "titleType",
        type = TitleType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(Title.__imageUrl_imageType).value("ITVX").build()
      ))
      .build(),
      CompiledField.Builder(
        name = "broadcastDateTime",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "availableNow",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "channel",
        type = Channel.type
      ).selections(channelSelections)
      .build(),
      CompiledField.Builder(
        name = "brand",
        type = Brand.type
      ).selections(brandSelections)
      .build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "synopses",
        type = Synopses.type.notNull()
      ).selections(synopsesSelections)
      .build(),
      CompiledField.Builder(
        name = "merchandisingTags",
        type = MerchandisingTag.type.notNull().list().notNull()
      ).selections(merchandisingTagSelections)
      .build(),
      CompiledField.Builder(
        name = "latestAvailableVersion",
        type = Version.type
      ).selections(versionSelections)
      .build(),
      CompiledField.Builder(
        name = "tier",
        type = Tier.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "timeDependentTags",
        type = TimeDependentTag.type.notNull().list().notNull()
      ).selections(timeDependentTagSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Episode",
        possibleTypes = listOf("Episode")
      ).selections(episodeNumberSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Film",
        possibleTypes = listOf("Film")
      ).selections(filmSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Special",
        possibleTypes = listOf("Special")
      ).selections(specialSelections)
      .build(),
      CompiledField.Builder(
        name = "series",
        type = Series.type
      ).selections(longRunningSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "Title",
        possibleTypes = listOf("Episode", "Special", "Film")
      ).selections(TitleAttributionFragmentSelections.__root)
      .build()
  )

  /**
   * Wraps titleSelections under the non-null titleItem field. It is applied only when the root
   * item's type is TitleCollectionItem.
   */
  private val titleItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "titleItem",
        type = Title.type.notNull()
      ).selections(titleSelections)
      .build()
  )

  /**
   * Promo video fields. mediaURL and duration are non-null, while relatedContentCCId may be null
   * when the video has no related content id.
   */
  private val promoVideoSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "relatedContentCCId",
        type = CCId.type
      ).build(),
      CompiledField.Builder(
        name = "mediaURL",
        type = Url.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "duration",
        type = Duration.type.notNull()
      ).build()
  )

  /**
   * Fields read for PromoRailItem. imageUrl here takes no argument, unlike the title and brand
   * image fields. promoVideo is nullable, so a promo rail may come back without a video.
   */
  private val promoRailSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "promoVideo",
        type = PromoVideo.type
      ).selections(promoVideoSelections)
      .build()
  )

  /**
   * Genre names for a brand collection item. Despite its name, it is used only for the genres
   * field in brandItemSelections.
   */
  private val categoryGenreSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Synopsis texts for a brand collection item. Despite the name, it is used only by
   * brandItemSelections, where the synopses object is nullable, unlike in the title and series
   * branches.
   */
  private val seriesSynopsesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ninety",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "epg",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Channel name for a brand collection item, used only by the channel field of
   * brandItemSelections.
   */
  private val brandChannelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = ChannelId.type.notNull()
      ).build()
  )

  /**
   * Fields read for each element of a brand's series list. The list is requested sorted with
   * sortBy set to "SEQUENCE_ASC", so element order follows that server-side sort rather than
   * anything done on the client. Every field in an element is nullable.
   */
  private val seriesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "seriesNumber",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "longRunning",
        type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
        name = "numberOfAvailableEpisodes",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "fullSeries",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * Channel name for the latest available title of a brand, used only inside
   * latestAvailableTitleSelections.
   */
  private val brandItemChannelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = ChannelId.type.notNull()
      ).build()
  )

  /**
   * Version identifiers for a brand's latest available title. Both are non-null, and unlike
   * versionSelections no duration is read.
   */
  private val latestVersionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = VersionLegacyId.type.notNull()
      ).build()
  )

  /**
   * Synopsis texts for a brand's latest available title. Here the parent synopses field is
   * non-null, while both texts may be null.
   */
  private val latestSynopsesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ninety",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "epg",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Fields of a brand's latest available title. It has no __typename and no type-conditioned
   * fragments, so only fields common to every title are read. Episode numbers and film or special
   * extras are not available on this path.
   */
  private val latestAvailableTitleSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = TitleLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "broadcastDateTime",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "availableNow",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(Title.__imageUrl_imageType).value("ITVX").build()
      ))
      .build(),
      CompiledField.Builder(
        name = "channel",
        type = Channel.type
      ).selections(brandItemChannelSelections)
      .build(),
      CompiledField.Builder(
        name = "latestAvailableVersion",
        type = Version.type
      ).selections(latestVersionSelections)
      .build(),
      CompiledField.Builder(
        name = "synopses",
        type = Synopses.type.notNull()
      ).selections(latestSynopsesSelections)
      .build()
  )

  /**
   * Label of each time-dependent tag on a brand collection item, used only by brandItemSelections.
   */
  private val latestTimeDependentTagSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Brand fields for BrandCollectionItem. __typename is read so the trailing Brand fragment, which
   * merges BrandAttributionFragmentSelections, can be matched. numberOfAvailableSeries and both
   * list fields are non-null, so a missing value there breaks the response contract for this
   * object. The series field carries the "SEQUENCE_ASC" sort argument, and changing that value
   * would also change which cached field is read.
   */
  private val brandItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = BrandLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "categories",
        type = Category.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "genres",
        type = Genre.type.notNull().list().notNull()
      ).selections(categoryGenreSelections)
      .build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(Brand.__imageUrl_imageType).value("ITVX").build()
      ))
      .build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "synopses",
        type = Synopses.type
      ).selections(seriesSynopsesSelections)
      .build(),
      CompiledField.Builder(
        name = "channel",
        type = Channel.type
      ).selections(brandChannelSelections)
      .build(),
      CompiledField.Builder(
        name = "series",
        type = Series.type.notNull().list().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(Brand.__series_sortBy).value("SEQUENCE_ASC").build()
      ))
      .selections(seriesSelections)
      .build(),
      CompiledField.Builder(
        name = "numberOfAvailableSeries",
        type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "latestAvailableTitle",
        type = Title.type
      ).selections(latestAvailableTitleSelections)
      .build(),
      CompiledField.Builder(
        name = "timeDependentTags",
        type = TimeDependentTag.type.notNull().list().notNull()
      ).selections(latestTimeDependentTagSelections)
      .build(),
      CompiledField.Builder(
        name = "tier",
        type = Tier.type.notNull().list().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Brand",
        possibleTypes = listOf("Brand")
      ).selections(BrandAttributionFragmentSelections.__root)
      .build()
  )

  /**
   * Wraps brandItemSelections under the non-null brandItem field. It is applied only for
   * BrandCollectionItem.
   */
  private val brandCollectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "brandItem",
        type = Brand.type.notNull()
      ).selections(brandItemSelections)
      .build()
  )

  /**
   * Version identifiers for a series' earliest available episode. Its content matches
   * latestVersionSelections but is listed in the opposite order, which has no effect on which
   * fields are requested.
   */
  private val episodeVersionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "legacyId",
        type = VersionLegacyId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build()
  )

  /**
   * Ids of merchandising tags on a series' earliest available episode, used only there.
   */
  private val merchandisingIdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Channel name for a series' earliest available episode, used only by
   * earliestAvailableEpisodeSelections.
   */
  private val episodeChannelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = ChannelId.type.notNull()
      ).build()
  )

  /**
   * Episode fields for the earliest available episode of a series item. The parent field is
   * nullable, so a series with no such episode yields null here. The image argument is bound
   * through Episode.__imageUrl_imageType with the same "ITVX" value used on the title and brand
   * paths.
   */
  private val earliestAvailableEpisodeSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = TitleLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(Episode.__imageUrl_imageType).value("ITVX").build()
      ))
      .build(),
      CompiledField.Builder(
        name = "broadcastDateTime",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "latestAvailableVersion",
        type = Version.type
      ).selections(episodeVersionSelections)
      .build(),
      CompiledField.Builder(
        name = "availableNow",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "merchandisingTags",
        type = MerchandisingTag.type.notNull().list().notNull()
      ).selections(merchandisingIdSelections)
      .build(),
      CompiledField.Builder(
        name = "channel",
        type = Channel.type
      ).selections(episodeChannelSelections)
      .build()
  )

  /**
   * Synopsis texts for a series collection item. Despite the name, it is attached to the series'
   * own synopses field, which is non-null, and not to the earliest episode.
   */
  private val earliestSynopsesSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ninety",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "epg",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Channel name for a series collection item, used only by seriesItemSelections.
   */
  private val seriesChannelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = ChannelId.type.notNull()
      ).build()
  )

  /**
   * Genre names for the brand that owns a series item, used only by seriesBrandSelections.
   */
  private val brandGenreNameSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Brand fields reached from a series item. They are the same as brandSelections, but the parent
   * brand field is non-null here, so every series item must resolve a brand.
   */
  private val seriesBrandSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = BrandLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "categories",
        type = Category.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
        name = "genres",
        type = Genre.type.notNull().list().notNull()
      ).selections(brandGenreNameSelections)
      .build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(Brand.__imageUrl_imageType).value("ITVX").build()
      ))
      .build()
  )

  /**
   * Label of each time-dependent tag on a series item, used only by seriesItemSelections.
   */
  private val seriesTimeDependentTagSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "label",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Series fields for SeriesCollectionItem. __typename comes first so the trailing Series
   * fragment, which merges SeriesAttributionFragmentSelections, can be matched. The image argument
   * is bound through Series.__imageUrl_imageType. availableNow, synopses, brand and the two list
   * fields are non-null.
   */
  private val seriesItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "seriesNumber",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "ccid",
        type = CCId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "legacyId",
        type = SeriesLegacyId.type
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(Series.__imageUrl_imageType).value("ITVX").build()
      ))
      .build(),
      CompiledField.Builder(
        name = "availableNow",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "earliestAvailableEpisode",
        type = Episode.type
      ).selections(earliestAvailableEpisodeSelections)
      .build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "synopses",
        type = Synopses.type.notNull()
      ).selections(earliestSynopsesSelections)
      .build(),
      CompiledField.Builder(
        name = "channel",
        type = Channel.type
      ).selections(seriesChannelSelections)
      .build(),
      CompiledField.Builder(
        name = "brand",
        type = Brand.type.notNull()
      ).selections(seriesBrandSelections)
      .build(),
      CompiledField.Builder(
        name = "timeDependentTags",
        type = TimeDependentTag.type.notNull().list().notNull()
      ).selections(seriesTimeDependentTagSelections)
      .build(),
      CompiledField.Builder(
        name = "tier",
        type = Tier.type.notNull().list().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Series",
        possibleTypes = listOf("Series")
      ).selections(SeriesAttributionFragmentSelections.__root)
      .build()
  )

  /**
   * Fields applied for SeriesCollectionItem, despite the general name. itemType and imageUrl
   * repeat root fields with the same name and no arguments, so under GraphQL field merging they
   * resolve to the same response entries. The series object itself comes from the non-null
   * seriesItem field.
   */
  private val collectionItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "itemType",
        type = CollectionItemType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "seriesItem",
        type = Series.type.notNull()
      ).selections(seriesItemSelections)
      .build()
  )

  /**
   * Channel name for a simulcast spot, used only by simulcastSpotSelections.
   */
  private val simulcastChannelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = ChannelId.type.notNull()
      ).build()
  )

  /**
   * Genre name for a simulcast spot. The genre field itself is nullable, so a spot may come back
   * with no genre.
   */
  private val simulcastGenreSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Fields read for SimulcastSpotCollectionItem. Every field is nullable, including the start and
   * end times, so code that reads them cannot assume a complete time window.
   */
  private val simulcastSpotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "channel",
        type = Channel.type
      ).selections(simulcastChannelSelections)
      .build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "genre",
        type = Genre.type
      ).selections(simulcastGenreSelections)
      .build(),
      CompiledField.Builder(
        name = "startDateTime",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "endDateTime",
        type = DateTime.type
      ).build()
  )

  /**
   * Fields read for FastChannelSpotCollectionItem. It mirrors the simulcast spot, except that the
   * channel is a plain nullable string field instead of a Channel object, and no genre is read.
   */
  private val fastChannelSpotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "url",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "fastChannel",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "startDateTime",
        type = DateTime.type
      ).build(),
      CompiledField.Builder(
        name = "endDateTime",
        type = DateTime.type
      ).build()
  )

  /**
   * Fields read for UpsellSpotCollectionItem. They are four nullable display fields with no nested
   * objects.
   */
  private val upsellSpotSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build()
  )

  /**
   * Follow-on journey of a nested collection. destinationUrl is requested with the platform
   * argument fixed to "MOBILE", so a URL for any other platform would need a separate field entry
   * with its own argument.
   */
  private val subsequentJourneySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "destinationUrl",
        type = Url.type
      ).arguments(listOf(
        CompiledArgument.Builder(SubsequentJourney.__destinationUrl_platform).value("MOBILE").build()
      ))
      .build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build()
  )

  /**
   * Fields of the collection inside a CollectionCollectionItem. id and excludeTimeDependentTags
   * are non-null, and subsequentJourney may be null.
   */
  private val collectionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = CollectionId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "excludeTimeDependentTags",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "subsequentJourney",
        type = SubsequentJourney.type
      ).selections(subsequentJourneySelections)
      .build()
  )

  /**
   * Fields read for CollectionCollectionItem. adServed is the only non-null scalar, and the nested
   * collection comes from the non-null collectionItem field.
   */
  private val collectionCollectionItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "adServed",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "collectionItem",
        type = Collection.type.notNull()
      ).selections(collectionSelections)
      .build()
  )

  /**
   * Identifies the page behind a PageCollectionItem. The id is non-null and the category may be
   * null.
   */
  private val pageIdSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = PageId.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "category",
        type = Category.type
      ).build()
  )

  /**
   * Fields read for PageCollectionItem. They have the same display fields as the collection
   * variant, with the nested object taken from the non-null pageItem field.
   */
  private val pageItemSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "title",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "subtitle",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "strapline",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "adServed",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build(),
      CompiledField.Builder(
        name = "pageItem",
        type = Page.type.notNull()
      ).selections(pageIdSelections)
      .build()
  )

  /**
   * Top of the tree. __typename, itemType and imageUrl are read for every item. Then exactly one
   * of the nine type-conditioned fragments matches, because each lists only its own type name in
   * possibleTypes. For example, an item whose __typename is "PromoRailItem" receives only the
   * three shared fields plus promoRailSelections. An item whose type matches none of the nine
   * keeps just the three shared fields.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "itemType",
        type = CollectionItemType.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "imageUrl",
        type = Url.type
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "TitleCollectionItem",
        possibleTypes = listOf("TitleCollectionItem")
      ).selections(titleItemSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PromoRailItem",
        possibleTypes = listOf("PromoRailItem")
      ).selections(promoRailSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "BrandCollectionItem",
        possibleTypes = listOf("BrandCollectionItem")
      ).selections(brandCollectionSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "SeriesCollectionItem",
        possibleTypes = listOf("SeriesCollectionItem")
      ).selections(collectionItemSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "SimulcastSpotCollectionItem",
        possibleTypes = listOf("SimulcastSpotCollectionItem")
      ).selections(simulcastSpotSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "FastChannelSpotCollectionItem",
        possibleTypes = listOf("FastChannelSpotCollectionItem")
      ).selections(fastChannelSpotSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "UpsellSpotCollectionItem",
        possibleTypes = listOf("UpsellSpotCollectionItem")
      ).selections(upsellSpotSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "CollectionCollectionItem",
        possibleTypes = listOf("CollectionCollectionItem")
      ).selections(collectionCollectionItemSelections)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PageCollectionItem",
        possibleTypes = listOf("PageCollectionItem")
      ).selections(pageItemSelections)
      .build()
  )

  /**
   * Public entry point for the whole tree. The getter returns the list built once at
   * initialisation instead of rebuilding it on each call.
   */
  val __root: List<CompiledSelection>
    get() = rootSelections
}
