/*
 * Holds parsed film fragment data: a required typename and optional film details, whose tier,
 * category and genre lists may contain null entries.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.Category

data class FilmInfo(
  val __typename: String,
  val onFilm: OnFilm?
) : Fragment.Data {

  data class OnFilm(
    val title: String?,
    val tier: List<String?>,
    val imageUrl: String?,
    val synopses: Synopses,
    val categories: List<Category?>,
    val productionYear: Int?,
    val genres: List<Genre?>
  )

  data class Synopses(
    val ninety: String?,
    val epg: String?
  )

  data class Genre(
    val id: String,
    val name: String,
    val hubCategory: Boolean
  )
}
