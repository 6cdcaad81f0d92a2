/*
 * Describes the shape of the topic rails query. The root field rails takes no arguments and
 * returns a non-null list of non-null rails. Each rail selects a title and clips, and each clip is
 * resolved through __typename and the Clip, Longform or Live fragment. Apart from the root field,
 * the structure matches the regional feeds selections, so the two files must be kept in step if
 * one changes.
 */
package com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.selections.ClipFieldsSelections
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.selections.LiveFieldsSelections
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.fragment.selections.LongformFieldsSelections
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.GraphQLString
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.Rail
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.RailItem

public object CategoryTopicRailsQuerySelections {
  /**
   * Properties are declared leaf-first because object properties initialise in textual order, and
   * railSelections and __root read this list when they are initialised.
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
   * The list and its elements are both non-null, so a response without rails, or with a null rail,
   * does not match this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rails",
      type = Rail.type.notNull().list().notNull()
    )
    .selections(railSelections)
    .build()
  )
}
