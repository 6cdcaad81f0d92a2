/*
 * Holds a recommendation's two optional synopsis strings, ninety and epg, either possibly null.
 */
package com.valbelio.itvplayer.services.recommendations

data class RecommendationSynopses(
  val ninety: String?,
  val epg: String?
)
