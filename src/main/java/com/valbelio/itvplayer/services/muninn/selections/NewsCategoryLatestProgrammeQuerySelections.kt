/*
 * Builds the selection tree for a query that reads news content three ways in one request. It
 * fetches brands in the NEWS category, titles in the NEWS category, and brands picked by a ccids
 * variable, each filtered to those available NOW. Every branch selects only __typename plus a
 * fragment guarded by a type condition, so the real fields come from the shared category page
 * fragments. The child lists come before newsCategorySelections because object properties
 * initialize in order.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.CategoryPageBrandFieldsSelections
import com.valbelio.itvplayer.services.muninn.fragment.selections.CategoryPageTitleFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Title
import com.apollographql.apollo.api.CompiledVariable

object NewsCategoryLatestProgrammeQuerySelections {
    /**
     * The Brand fragment applies only when __typename is Brand, and it adds
     * CategoryPageBrandFieldsSelections. brandIdSelections repeats the same shape for the byids
     * branch.
     */
    private val brandSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Brand",
            possibleTypes = listOf("Brand")
        ).selections(CategoryPageBrandFieldsSelections.__root).build()
    )

    /**
     * The fragment's condition is Title, but its possibleTypes lists only Episode, Special and
     * Film. A result whose __typename is some other type keeps only __typename and gets none of
     * the CategoryPageTitleFieldsSelections fields.
     */
    private val titleSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Title",
            possibleTypes = listOf("Episode", "Special", "Film")
        ).selections(CategoryPageTitleFieldsSelections.__root).build()
    )

    private val brandIdSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Brand",
            possibleTypes = listOf("Brand")
        ).selections(CategoryPageBrandFieldsSelections.__root).build()
    )

    /**
     * bycategories and byids both query brands with different filters. Without distinct aliases
     * they would share the response key brands, and GraphQL rejects that for fields whose
     * arguments differ. The brands filter uses the plural key categories with a list, while the
     * titles filter uses a single category string. bycategories and bytitles sort by TITLE_ASC,
     * but byids passes no sortBy argument.
     */
    private val newsCategorySelections = listOf(
        CompiledField.Builder(
            name = "brands",
            type = Brand.type.notNull().list().notNull()
        ).alias("bycategories").arguments(
            listOf(
                CompiledArgument.Builder(Query.__brands_filter).value(
                    mapOf(
                        "categories" to listOf("NEWS"),
                        "available" to "NOW"
                    )
                ).build(),
                CompiledArgument.Builder(Query.__brands_sortBy).value("TITLE_ASC").build()
            )
        )
            .selections(brandSelections)
            .build(),
        CompiledField.Builder(
            name = "titles",
            type = Title.type.notNull().list().notNull()
        ).alias("bytitles")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__titles_filter).value(
                        mapOf(
                            "category" to "NEWS",
                            "available" to "NOW"
                        )
                    ).build(),
                    CompiledArgument.Builder(Query.__titles_sortBy).value("TITLE_ASC").build()
                )
            )
            .selections(titleSelections)
            .build(),
        CompiledField.Builder(
            name = "brands",
            type = Brand.type.notNull().list().notNull()
        ).alias("byids")
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__brands_filter).value(
                        mapOf(
                            "ccids" to CompiledVariable("ccids"),
                            "available" to "NOW"
                        )
                    ).build()
                )
            ).selections(brandIdSelections)
            .build()
    )

    /**
     * The getter returns the same newsCategorySelections list on each read, so nothing is rebuilt
     * per call.
     */
    val __root: List<CompiledSelection>
        get() = newsCategorySelections
}
