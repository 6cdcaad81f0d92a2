/*
 * Holds the result of a GraphQL fragment describing one title as immutable data classes
 * implementing Apollo's Fragment.Data. The nested classes mirror the nested selections. Any of
 * onEpisode, onFilm and onSpecial can be null, and each carries data specific to one kind of
 * title.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Resolution
import com.valbelio.itvplayer.services.muninn.type.TitleType

data class TitleFields(
  val __typename: String,
  val titleType: TitleType,
  val ccid: String,
  val legacyId: String?,
  val brandLegacyId: String?,
  val title: String?,
  val nextAvailableTitle: NextAvailableTitle?,
  val channel: Channel?,
  val broadcastDateTime: Long?,
  val synopses: Synopses,
  val imageUrl: String?,
  val regionalisation: Boolean,
  val latestAvailableVersion: LatestAvailableVersion1?,
  val onEpisode: OnEpisode?,
  val onFilm: OnFilm?,
  val onSpecial: OnSpecial?,
  val titleAttributionFragment: TitleAttributionFragment
) : Fragment.Data {
  /**
   * Keeps only the ccid and legacyId of that title's latest available version, which can itself be
   * null.
   */
  data class NextAvailableTitle(
    val latestAvailableVersion: LatestAvailableVersion?
  )

  data class LatestAvailableVersion(
    val ccid: String,
    val legacyId: String
  )

  data class Channel(
    val name: ChannelId,
    val strapline: String
  )

  data class Synopses(
    val thousand: String?,
    val ninety: String?,
    val epg: String?
  )

  /**
   * The 1 suffix separates this from LatestAvailableVersion. This one holds the fuller selection:
   * playlist URL, compliance, availability list, schedule event and BSL.
   */
  data class LatestAvailableVersion1(
    val __typename: String,
    val ccid: String,
    val legacyId: String,
    val duration: Long?,
    val playlistUrl: String,
    val compliance: Compliance?,
    val availability: List<Availability>,
    val scheduleEvent: ScheduleEvent?,
    val linearContent: Boolean,
    val visuallySigned: Boolean?,
    val bsl: Bsl?,
    val variantsFields: VariantsFields
  )

  data class Compliance(
    val displayableGuidance: String?
  )

  /**
   * Each list entry has a required start and end. Download flag, maximum resolution and ad rule
   * are optional.
   */
  data class Availability(
    val downloadable: Boolean?,
    val end: Long,
    val start: Long,
    val maxResolution: Resolution?,
    val adRule: AdRule?
  )

  data class ScheduleEvent(
    val originalBroadcastDateTime: Long?
  )

  /**
   * Holds a playlist URL separate from the one in LatestAvailableVersion1.
   */
  data class Bsl(
    val playlistUrl: String
  )

  /**
   * OnEpisode, OnFilm and OnSpecial each pair a __typename with one info object.
   */
  data class OnEpisode(
    val __typename: String,
    val episodeInfo: EpisodeInfo
  )

  data class OnFilm(
    val __typename: String,
    val filmInfo: FilmInfo
  )

  data class OnSpecial(
    val __typename: String,
    val specialInfo: SpecialInfo
  )
}
