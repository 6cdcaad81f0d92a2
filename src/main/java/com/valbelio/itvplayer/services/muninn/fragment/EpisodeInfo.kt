/*
 * Parsed episode fragment data: optional series and number, a required tier list, and nested
 * SeriesInfo.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class EpisodeInfo(
  val series: Series?,
  val episodeNumber: Int?,
  val tier: List<String>
) : Fragment.Data {

  data class Series(
    val __typename: String,
    val seriesInfo: SeriesInfo
  )
}
