/*
 * Builds the selection tree for a pages query whose filter is filled entirely from the id, tiers
 * and category variables. Each page brings its id, name, image, category and ad flag, plus a
 * non-null list of items. Each item may hold a targeted container, whose contents come from
 * ContentFieldsSelections through a TargetedContainer fragment. The lists are declared from the
 * innermost outward, because each parent must see its children already initialized.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.ContentFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Page
import com.valbelio.itvplayer.services.muninn.type.PageId
import com.valbelio.itvplayer.services.muninn.type.PageItem
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.TargetedContainer
import com.valbelio.itvplayer.services.muninn.type.Url
import com.apollographql.apollo.api.CompiledVariable

object PageQuerySelections {

    /**
     * __typename decides whether the TargetedContainer fragment applies. Only an object whose type
     * is TargetedContainer receives the ContentFieldsSelections fields.
     */
    private val containerSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "TargetedContainer",
            possibleTypes = listOf("TargetedContainer")
        ).selections(ContentFieldsSelections.__root).build()
    )

    /**
     * Both fields are nullable, so an item can arrive with no name, no container, or neither.
     */
    private val pageItemSelections = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "targetedContainer",
            type = TargetedContainer.type
        ).selections(containerSelections).build()
    )

    /**
     * id and adServed are non-null, and items is [PageItem!]!, so a page with no items holds an
     * empty list rather than null. category is selected with no sub-selection.
     */
    private val pageSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = PageId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = Url.type
        ).build(),
        CompiledField.Builder(
            name = "category",
            type = Category.type
        ).build(),
        CompiledField.Builder(
            name = "adServed",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = PageItem.type.notNull().list().notNull()
        ).selections(pageItemSelections).build()
    )

    /**
     * The filter keys id, tiers and category are each built as CompiledVariables. Keep them
     * matched to the input fields of the pages filter in the schema.
     */
    private val pagesSelections = listOf(
        CompiledField.Builder(
            name = "pages",
            type = Page.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__pages_filter).value(
                    mapOf(
                        "id" to CompiledVariable("id"),
                        "tiers" to CompiledVariable("tiers"),
                        "category" to CompiledVariable("category")
                    )
                ).build()
            )
        ).selections(pageSelections).build()
    )

    val __root: List<CompiledSelection> = pagesSelections
}
