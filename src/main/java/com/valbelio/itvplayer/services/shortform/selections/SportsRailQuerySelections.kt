/*
 * Describes the response shape of the sports homepage query for the Apollo runtime: one required
 * list whose items can be any of three object types. Which fields are read for an item depends on
 * its __typename, matched against the fragments in itemSelections; their field sets come from the
 * shared fragment selection objects.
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

object SportsRailQuerySelections {
    /**
     * __typename is selected for every item so the matching fragment can be chosen. An item whose
     * type is not Clip, Longform or Live gets only __typename.
     */
    private val itemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Clip",
            possibleTypes = listOf("Clip")
        )
            .selections(
                ClipFieldsSelections.__root
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Longform",
            possibleTypes = listOf("Longform")
        )
            .selections(
                LongformFieldsSelections.__root
            )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Live",
            possibleTypes = listOf("Live")
        )
            .selections(
                LiveFieldsSelections.__root
            )
            .build()
    )

    /**
     * HomepageItem.type.notNull().list().notNull() means neither the list nor any item in it may
     * be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sportsHomepage",
            type = HomepageItem.type.notNull().list().notNull()
        )
            .selections(
                itemSelections
            )
            .build()
    )
}
