/*
 * Holds the parsed SpecialInfo fragment with its nested synopses, genres and series details;
 * nullable properties are the ones the adapter in SpecialInfoImpl_ResponseAdapter leaves null when
 * their key is absent, while tier, synopses, categories and genres must always be present.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.Category

data class SpecialInfo(
  val title: String?,
  val tier: List<String>,
  val imageUrl: String?,
  val synopses: Synopses,
  val categories: List<Category>,
  val productionYear: Int?,
  val genres: List<Genre>,
  val series: Series?,
  val episodeNumber: Int?
) : Fragment.Data {
  data class Synopses(
    val ninety: String?,
    val epg: String?
  )

  data class Genre(
    val id: String,
    val name: String,
    val hubCategory: Boolean
  )

  data class Series(
    val longRunning: Boolean?,
    val fullSeries: Boolean?,
    val seriesNumber: Int?
  )
}
