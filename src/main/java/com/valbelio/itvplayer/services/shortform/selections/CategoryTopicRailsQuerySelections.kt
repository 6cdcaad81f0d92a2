/*
 * Describes the response shape of a query that takes no arguments and returns every rail, each
 * with a title and its items. The item, rail and rails selection lists are built in that order and
 * nest inside one another, ending in the rails field that __root returns.
 */
package com.valbelio.itvplayer.services.shortform.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.shortform.fragment.selections.ClipFieldsSelections
import com.valbelio.itvplayer.services.shortform.fragment.selections.LiveFieldsSelections
import com.valbelio.itvplayer.services.shortform.fragment.selections.LongformFieldsSelections
import com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.type.Rail
import com.valbelio.itvplayer.services.shortform.type.RailItem

object CategoryTopicRailsQuerySelections {
  /**
   * Same item shape as the regional rails query: __typename decides which one of the Clip,
   * Longform or Live fragments applies.
   */
  private val railItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
        typeCondition = "Clip",
        possibleTypes = listOf("Clip")
    ).selections(ClipFieldsSelections.__root).build(),
    CompiledFragment.Builder(
        typeCondition = "Longform",
        possibleTypes = listOf("Longform")
    ).selections(LongformFieldsSelections.__root).build(),
    CompiledFragment.Builder(
        typeCondition = "Live",
        possibleTypes = listOf("Live")
    ).selections(LiveFieldsSelections.__root).build())
  
  private val railSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "title",
        type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "clips",
        type = RailItem.type.notNull().list().notNull()
    ).selections(railItemSelections).build())
  
  /**
   * Rails and each rail's clips are both typed as non-null lists of non-null elements, so neither
   * the lists nor their entries may be null.
   */
  private val railsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "rails",
        type = Rail.type.notNull().list().notNull()
    ).selections(railSelections).build())
  
  val __root: List<CompiledSelection>
    get() = railsSelections
}
