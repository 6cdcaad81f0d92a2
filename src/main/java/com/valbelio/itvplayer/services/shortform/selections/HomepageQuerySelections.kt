/*
 * Describes the response shape of a query for the homepage, a list of items each resolved to a
 * Clip, Longform or Live fragment by its __typename. The item selections are built before
 * homepageSelections, which wraps them in the homepage field that __root returns.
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
import com.valbelio.itvplayer.services.shortform.type.HomepageItem

object HomepageQuerySelections {
  /**
   * Each item gets __typename plus three single-type fragments reusing the shared field sets; only
   * the fragment whose type matches the item's typename contributes fields.
   */
  private val itemSelections: List<CompiledSelection> = listOf(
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
   * Homepage is a non-null list of non-null items.
   */
  private val homepageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "homepage",
        type = HomepageItem.type.notNull().list().notNull()
    ).selections(itemSelections).build())
  
  val __root: List<CompiledSelection>
    get() = homepageSelections
}
