/*
 * Describes the homepage query. Its single root field, homepage, returns a non-null list of
 * non-null items. Each item selects __typename and then the Clip, Longform or Live fragment,
 * reusing the shared fragment selections. homepageItemSelections is declared first because __root
 * reads it while the object initialises.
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
import com.valbelio.itvplayer.services.shortform.com.valbelio.itvplayer.services.shortform.type.HomepageItem

public object HomepageQuerySelections {
  /**
   * An item is matched to at most one fragment, using __typename against each fragment's single
   * possible type. An item of any other type carries only its __typename.
   */
  public val homepageItemSelections: List<CompiledSelection> = listOf(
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
   * The homepage field takes no arguments, so the query needs no variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homepage",
      type = HomepageItem.type.notNull().list().notNull()
    )
    .selections(homepageItemSelections)
    .build()
  )
}
