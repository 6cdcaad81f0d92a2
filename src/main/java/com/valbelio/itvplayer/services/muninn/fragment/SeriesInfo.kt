/*
 * Holds four nullable series details as fragment data, so any of them may be absent.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment

data class SeriesInfo(
  val longRunning: Boolean?,
  val fullSeries: Boolean?,
  val seriesNumber: Int?,
  val numberOfAvailableEpisodes: Int?
) : Fragment.Data
