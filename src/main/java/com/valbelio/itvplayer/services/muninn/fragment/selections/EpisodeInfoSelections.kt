/*
 * Declares the episode details requested for a title: the nullable series, expanded through
 * SeriesInfoSelections, the episode number, and the tier list.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.Tier

object EpisodeInfoSelections {
  /**
   * The Series fragment lists only Series as a possible type, so whenever series is non-null its
   * __typename matches and the fragment's fields apply.
   */
  private val seriesInfoFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf(
        "Series"
      )
    ).selections(SeriesInfoSelections.__root).build()
  )

  /**
   * episodeNumber is nullable, while tier is typed [Tier!]!, the same as the tier field in
   * CategoryPageTitleFieldsSelections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "series",
      type = Series.type
    ).selections(seriesInfoFragmentSelections).build(), 
    CompiledField.Builder(
      name = "episodeNumber",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "tier",
      type = Tier.type.notNull().list().notNull()
    ).build()
  )
}
