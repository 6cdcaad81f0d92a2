/*
 * Describes the shape of the regional rail query as a tree of compiled selections. The root field
 * regionalRail takes the "region" operation variable and returns one non-null Rail. That rail
 * selects its title and its clips. Each clip is polymorphic: it selects __typename plus one
 * fragment each for Clip, Longform and Live, reusing the shared fragment selections. The
 * properties refer to one another top-down from __root, so they are declared leaf-first. Kotlin
 * initialises object properties in declaration order, so referring to a later one would read null.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.selections.ClipFieldsSelections
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.selections.LiveFieldsSelections
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.selections.LongformFieldsSelections
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Rail
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.RailItem

public object CategoryNewsRegionalFeedsRailsQuerySelections {
  /**
   * __typename is selected so that each item can be matched to the one fragment whose single
   * possible type equals it. An item of any other type gets only __typename.
   */
  public val railItemSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Clip",
      possibleTypes = listOf("Clip")
    ).selections(ClipFieldsSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Longform",
      possibleTypes = listOf("Longform")
    ).selections(LongformFieldsSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Live",
      possibleTypes = listOf("Live")
    ).selections(LiveFieldsSelections.__root)
    .build()
  )

  /**
   * The clips type reads inside-out: each element is non-null, and the list itself is non-null. An
   * empty list is still allowed.
   */
  public val railSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "clips",
      type = RailItem.type.notNull().list().notNull()
    )
    .selections(railItemSelections)
    .build()
  )

  /**
   * The region value is not fixed here. CompiledVariable names the operation variable whose value
   * is substituted when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionalRail",
      type = Rail.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "region",
        value = CompiledVariable("region")
      ).build()
    ))
    .selections(railSelections)
    .build()
  )
}
