/*
 * Holds one title's fields as selected by an Apollo GraphQL fragment, with nested data classes
 * mirroring its sub-selections, so equality and copying work field by field.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.TitleType

/**
 * Only ccid, titleType, synopses, availableNow, tier, timeDependentTags and
 * titleAttributionFragment are non-null; any other field may be absent.
 */
data class CategoryPageTitleFields(
  val __typename: String,
  val ccid: String,
  val brandLegacyId: String?,
  val legacyId: String?,
  val imageUrl: String?,
  val title: String?,
  val channel: Channel?,
  val brand: Brand?,
  val titleType: TitleType,
  val broadcastDateTime: Long?,
  val latestAvailableVersion: LatestAvailableVersion?,
  val synopses: Synopses,
  val availableNow: Boolean,
  val tier: List<String>,
  val timeDependentTags: List<TimeDependentTag>,
  val series: Series?,
  val titleAttributionFragment: TitleAttributionFragment
) : Fragment.Data {
  data class Channel(
    val name: ChannelId
  )

  data class Brand(
    val ccid: String
  )

  /**
   * Unlike in the parent, ccid and legacyId here are non-null; only duration may be missing.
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

  /**
   * Every field is nullable, so callers must check each before use.
   */
  data class Series(
    val seriesNumber: Int?,
    val longRunning: Boolean?,
    val numberOfAvailableEpisodes: Int?,
    val fullSeries: Boolean?
  )
}
