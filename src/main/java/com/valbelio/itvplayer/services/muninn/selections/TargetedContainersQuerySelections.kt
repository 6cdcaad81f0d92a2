/*
 * Builds the selection tree for one root field, targetedContainers. It is filtered by the ids
 * variable together with the fixed values published true and tiers FREE and PAID. Each returned
 * container is read through __typename plus an inline fragment whose fields come from
 * ContentFieldsSelections.__root.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.ContentFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.TargetedContainer

/**
 * Contains all the selections needed to convert a GraphQL json response for the
 * targeted containers query into native kotlin objects.
 */
object TargetedContainersQuerySelections {

    /**
     * __typename comes first so the fragment's type condition can be checked. The fragment lists
     * only TargetedContainer as a possible type, so its fields apply when an element's __typename
     * is TargetedContainer.
     */
    private val containerFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "TargetedContainer",
            listOf("TargetedContainer"),
        ).selections(ContentFieldsSelections.__root).build(),
    )

    /**
     * The ids variable must be supplied under exactly that name. The type [TargetedContainer!]!
     * makes both the list and its items non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "targetedContainers",
            TargetedContainer.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__targetedContainers_filter)
                    .value(
                        mapOf(
                            "ids" to CompiledVariable("ids"),
                            "published" to true,
                            "tiers" to listOf("FREE", "PAID"),
                        )
                    )
                    .build()
            )
        ).selections(containerFields)
            .build(),
    )
}
