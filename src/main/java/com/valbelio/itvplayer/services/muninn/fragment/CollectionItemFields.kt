/*
 * Holds the typed result of one Apollo GraphQL fragment for a collection entry. Fields common to
 * all entries sit on the outer class, and each entry kind gets its own nullable property whose
 * name starts with "on". A reader checks __typename, or which of those properties is non-null, and
 * then walks into that branch's nested classes, such as TitleItem, BrandItem or SeriesItem. Every
 * type here is an immutable data class, so equality and copy work by value and instances share no
 * state. Look-alike nested classes, such as Channel through Channel5, are separate types, so
 * values move between branches only by explicit mapping.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.CollectionItemType
import com.valbelio.itvplayer.services.muninn.type.TitleType

/**
 * itemType is always present, but all nine on-properties are nullable, so code must null-check the
 * branch it needs before reading deeper.
 */
data class CollectionItemFields(
  val __typename: String,
  val itemType: CollectionItemType,
  val imageUrl: String?,
  val onTitleCollectionItem: OnTitleCollectionItem?,
  val onPromoRailItem: OnPromoRailItem?,
  val onBrandCollectionItem: OnBrandCollectionItem?,
  val onSeriesCollectionItem: OnSeriesCollectionItem?,
  val onSimulcastSpotCollectionItem: OnSimulcastSpotCollectionItem?,
  val onFastChannelSpotCollectionItem: OnFastChannelSpotCollectionItem?,
  val onUpsellSpotCollectionItem: OnUpsellSpotCollectionItem?,
  val onCollectionCollectionItem: OnCollectionCollectionItem?,
  val onPageCollectionItem: OnPageCollectionItem?
) : Fragment.Data {
  data class OnTitleCollectionItem(
    val titleItem: TitleItem
  )

  data class Channel(
    val name: ChannelId
  )

  data class Brand(
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val genres: List<Genre>,
    val imageUrl: String?
  )

  data class MerchandisingTag(
    val id: String
  )

  /**
   * Only this version class carries duration, and it is nullable, so a missing duration arrives as
   * null rather than as 0.
   */
  data class LatestAvailableVersion(
    val ccid: String,
    val legacyId: String,
    val duration: Long?
  )

  data class Synopses(
    val ninety: String?,
    val epg: String?
  )

  data class TimeDependentTag(
    val label: String
  )

  data class Series(
    val longRunning: Boolean?
  )

  /**
   * Numbering is reachable only when TitleItem.onEpisode is non-null, and even then each number
   * may be null.
   */
  data class OnEpisode(
    val seriesNumber: Int?,
    val episodeNumber: Int?
  )

  /**
   * OnFilm and OnSpecial have the same fields but hold Genre1 and Genre2, so a genre list from one
   * cannot be passed where the other is expected without mapping.
   */
  data class OnFilm(
    val categories: List<Category>,
    val productionYear: Int?,
    val genres: List<Genre1>
  )

  data class OnSpecial(
    val categories: List<Category>,
    val productionYear: Int?,
    val genres: List<Genre2>
  )

  /**
   * merchandisingTags, tier and timeDependentTags are non-null lists, so an absent value shows as
   * an empty list. onEpisode, onFilm and onSpecial are nullable subtype branches, while synopses
   * and titleAttributionFragment are always set.
   */
  data class TitleItem(
    val __typename: String,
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
    val strapline: String?,
    val synopses: Synopses,
    val merchandisingTags: List<MerchandisingTag>,
    val latestAvailableVersion: LatestAvailableVersion?,
    val tier: List<String>,
    val timeDependentTags: List<TimeDependentTag>,
    val series: Series?,
    val onEpisode: OnEpisode?,
    val onFilm: OnFilm?,
    val onSpecial: OnSpecial?,
    val titleAttributionFragment: TitleAttributionFragment
  )

  data class OnPromoRailItem(
    val title: String?,
    val imageUrl: String?,
    val promoVideo: PromoVideo?
  )

  /**
   * mediaURL and duration are non-null, so any PromoVideo has both, while relatedContentCCId may
   * be null.
   */
  data class PromoVideo(
    val relatedContentCCId: String?,
    val mediaURL: String,
    val duration: Long
  )

  data class Brand1(
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val genres: List<Genre4>,
    val imageUrl: String?
  )

  data class Series1(
    val seriesNumber: Int?,
    val longRunning: Boolean?,
    val numberOfAvailableEpisodes: Int?,
    val fullSeries: Boolean?
  )

  data class Channel2(
    val name: ChannelId
  )

  data class LatestAvailableVersion1(
    val ccid: String,
    val legacyId: String
  )

  data class Synopses1(
    val ninety: String?,
    val epg: String?
  )

  data class TimeDependentTag1(
    val label: String
  )

  /**
   * synopses is non-null here, unlike channel and latestAvailableVersion, which callers must
   * null-check.
   */
  data class LatestAvailableTitle(
    val ccid: String,
    val legacyId: String?,
    val broadcastDateTime: Long?,
    val availableNow: Boolean,
    val title: String?,
    val imageUrl: String?,
    val channel: Channel2?,
    val latestAvailableVersion: LatestAvailableVersion1?,
    val synopses: Synopses2
  )

  data class Genre3(
    val name: String
  )

  data class Channel3(
    val name: ChannelId
  )

  /**
   * Fields are ordered legacyId then ccid, the reverse of LatestAvailableVersion1. Destructuring
   * val (a, b) therefore yields legacyId as a here but ccid there, so prefer named access.
   */
  data class LatestAvailableVersion2(
    val legacyId: String,
    val ccid: String
  )

  data class MerchandisingTag1(
    val id: String
  )

  data class EarliestAvailableEpisode(
    val ccid: String,
    val legacyId: String?,
    val imageUrl: String?,
    val broadcastDateTime: Long?,
    val latestAvailableVersion: LatestAvailableVersion2?,
    val availableNow: Boolean,
    val merchandisingTags: List<MerchandisingTag1>,
    val channel: Channel3?
  )

  /**
   * numberOfAvailableSeries is its own Int and is not computed from series.size, so the two can
   * differ. synopses is nullable here, whereas TitleItem and SeriesItem hold non-null synopses.
   */
  data class BrandItem(
    val __typename: String,
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val categories: List<Category>,
    val genres: List<Genre3>,
    val imageUrl: String?,
    val strapline: String?,
    val synopses: Synopses1?,
    val channel: Channel1?,
    val series: List<Series1>,
    val numberOfAvailableSeries: Int,
    val latestAvailableTitle: LatestAvailableTitle?,
    val timeDependentTags: List<TimeDependentTag1>,
    val tier: List<String>,
    val brandAttributionFragment: BrandAttributionFragment
  )

  data class OnBrandCollectionItem(
    val brandItem: BrandItem
  )

  data class Synopses2(
    val ninety: String?,
    val epg: String?
  )

  data class Synopses3(
    val ninety: String?,
    val epg: String?
  )

  data class Genre4(
    val name: String
  )

  /**
   * brand is non-null here, unlike TitleItem.brand, so brand.ccid can be read directly, though
   * brand.title may still be null.
   */
  data class SeriesItem(
    val __typename: String,
    val seriesNumber: Int?,
    val ccid: String,
    val legacyId: String?,
    val title: String?,
    val imageUrl: String?,
    val availableNow: Boolean,
    val earliestAvailableEpisode: EarliestAvailableEpisode?,
    val strapline: String?,
    val synopses: Synopses3,
    val channel: Channel4?,
    val brand: Brand1,
    val timeDependentTags: List<TimeDependentTag2>,
    val tier: List<String>,
    val seriesAttributionFragment: SeriesAttributionFragment
  )

  data class Genre5(
    val name: String
  )

  /**
   * Repeats itemType and imageUrl from the outer class as separate properties inside this branch.
   */
  data class OnSeriesCollectionItem(
    val itemType: CollectionItemType,
    val imageUrl: String?,
    val seriesItem: SeriesItem
  )

  data class Genre(
    val name: String
  )

  data class Genre1(
    val name: String
  )

  data class Genre2(
    val name: String
  )

  data class Channel5(
    val name: ChannelId
  )

  data class Channel1(
    val name: ChannelId
  )

  data class Channel4(
    val name: ChannelId
  )

  data class TimeDependentTag2(
    val label: String
  )

  /**
   * category is one nullable value, unlike the non-null categories lists on brands, films and
   * specials.
   */
  data class PageItem(
    val id: String,
    val category: Category?
  )

  data class OnPageCollectionItem(
    val title: String?,
    val subtitle: String?,
    val strapline: String?,
    val adServed: Boolean,
    val imageUrl: String?,
    val pageItem: PageItem
  )

  /**
   * When subsequentJourney is null there is no destinationUrl to follow. excludeTimeDependentTags
   * is never null.
   */
  data class CollectionItem(
    val id: String,
    val title: String?,
    val excludeTimeDependentTags: Boolean,
    val subsequentJourney: SubsequentJourney?
  )

  data class OnCollectionCollectionItem(
    val title: String?,
    val subtitle: String?,
    val strapline: String?,
    val adServed: Boolean,
    val imageUrl: String?,
    val collectionItem: CollectionItem
  )

  data class OnUpsellSpotCollectionItem(
    val title: String?,
    val subtitle: String?,
    val strapline: String?,
    val imageUrl: String?
  )

  data class SubsequentJourney(
    val destinationUrl: String?,
    val imageUrl: String?
  )

  /**
   * startDateTime and endDateTime are nullable Longs, and this type fixes no unit for them, so
   * compare them only with values of the same origin.
   */
  data class OnFastChannelSpotCollectionItem(
    val title: String?,
    val subtitle: String?,
    val strapline: String?,
    val url: String?,
    val imageUrl: String?,
    val fastChannel: String?,
    val startDateTime: Long?,
    val endDateTime: Long?
  )

  /**
   * Same time fields as the fast-channel spot, plus a nullable Channel5 and Genre5 that are
   * distinct from the title and brand channel and genre types.
   */
  data class OnSimulcastSpotCollectionItem(
    val title: String?,
    val subtitle: String?,
    val strapline: String?,
    val url: String?,
    val channel: Channel5?,
    val imageUrl: String?,
    val genre: Genre5?,
    val startDateTime: Long?,
    val endDateTime: Long?
  )
}
