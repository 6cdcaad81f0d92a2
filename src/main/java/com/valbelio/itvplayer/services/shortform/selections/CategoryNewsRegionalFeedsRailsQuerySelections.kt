/*
 * Describes the response shape of a query for one regional rail, chosen by the operation's region
 * variable, with its title and items. Item selections feed the rail selections, which feed the
 * regionalRail field that __root returns. Each item reuses the shared Clip, Longform and Live
 * field sets as type fragments.
 */
package com.valbelio.itvplayer.services.shortform.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.shortform.fragment.selections.ClipFieldsSelections
import com.valbelio.itvplayer.services.shortform.fragment.selections.LiveFieldsSelections
import com.valbelio.itvplayer.services.shortform.fragment.selections.LongformFieldsSelections
import com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.type.Query
import com.valbelio.itvplayer.services.shortform.type.Rail
import com.valbelio.itvplayer.services.shortform.type.RailItem

object CategoryNewsRegionalFeedsRailsQuerySelections {
  /**
   * Selecting __typename lets the runtime tell which of the three fragments applies to an item.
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
  
  /**
   * Declared after railItemSelections because object properties initialise top to bottom; moved
   * above it, this would pass a not-yet-set list to selections. Clips is a non-null list of
   * non-null items.
   */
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
   * The region argument is bound to the operation variable named region, so its value is supplied
   * with each execution rather than fixed here.
   */
  private val regionalRailSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "regionalRail",
        type = Rail.type.notNull()
    ).arguments(listOf(
          CompiledArgument.Builder(Query.__regionalRail_region)
              .value(CompiledVariable("region"))
              .build()
        )).selections(railSelections).build())
  
  val __root: List<CompiledSelection>
    get() = regionalRailSelections
}
