/*
 * Classifies which of series number, episode number, title and broadcast date are present and
 * returns the matching TitleMetaDataType.
 */
package com.valbelio.itvplayer.services.graphql.mapper.episodepage

import com.valbelio.itvplayer.domain.episode.entity.TitleMetaDataType

import javax.inject.Inject

class TitleMetaDataTypeMapper
@Inject
constructor() {

  fun getTitleMetaDataType(
    seriesNumber: Int?,
    episodeNumber: Int?,
    title: String?,
    broadcastDate: Long?,
  ): TitleMetaDataType {
    // Cases are checked top to bottom, so the cases with a broadcast date come before the same
    // fields without a date. A series number only counts when an episode number is also present.
    // For example, series 2 with no episode number matches no branch and gives NONE, even when a
    // title and a date are set.
    return when {
      seriesNumber != null &&
        episodeNumber != null &&
        title != null &&
        broadcastDate != null -> {
        TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE_AND_BROADCAST_DATE
      }
      seriesNumber != null && episodeNumber != null && title == null && broadcastDate != null -> {
        TitleMetaDataType.SERIES_AND_EPISODE_AND_BROADCAST_DATE
      }
      seriesNumber == null &&
        episodeNumber != null &&
        title != null &&
        broadcastDate != null -> {
        TitleMetaDataType.EPISODE_AND_TITLE_AND_BROADCAST_DATE
      }
      seriesNumber == null && episodeNumber != null && title == null && broadcastDate != null -> {
        TitleMetaDataType.EPISODE_AND_BROADCAST_DATE
      }
      seriesNumber == null && episodeNumber == null && title != null && broadcastDate != null -> {
        TitleMetaDataType.TITLE_AND_BROADCAST_DATE
      }
      seriesNumber == null && episodeNumber == null && title == null && broadcastDate != null -> {
        TitleMetaDataType.BROADCAST_DATE
      }
      // Without a broadcast date the same pattern repeats. Series 1 and episode 3 with no title
      // and no date fall through to SERIES_AND_EPISODE.
      seriesNumber != null && episodeNumber != null && title != null -> {
        TitleMetaDataType.SERIES_AND_EPISODE_AND_TITLE
      }
      seriesNumber == null && episodeNumber != null && title != null -> {
        TitleMetaDataType.EPISODE_AND_TITLE
      }
      seriesNumber == null && episodeNumber == null && title != null -> {
        TitleMetaDataType.TITLE
      }
      seriesNumber != null && episodeNumber != null -> {
        TitleMetaDataType.SERIES_AND_EPISODE
      }
      seriesNumber == null && episodeNumber != null -> {
        TitleMetaDataType.EPISODE
      }
      else -> {
        // Reached when no field is set, or when a series number comes without an episode number.
        TitleMetaDataType.NONE
      }
    }
  }
}
