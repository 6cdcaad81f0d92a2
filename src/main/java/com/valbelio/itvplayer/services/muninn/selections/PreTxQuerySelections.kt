/*
 * Builds the selection tree for the preTxV2 query, which lists promotional entries for a
 * broadcaster given as a variable and sorted by a sortBy variable. Each entry selects many scalar
 * fields, a nested genre and trailer, and a list of page items with targeted containers. A PreTxV2
 * fragment adds the attribution fields. The non-null markers record which fields the schema
 * guarantees. Child lists come before their parents because object properties initialize from the
 * top down.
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
import com.valbelio.itvplayer.services.muninn.fragment.selections.PretxAttributionFragmentSelections
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.Genre
import com.valbelio.itvplayer.services.muninn.type.GenreId
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.LegacyId
import com.valbelio.itvplayer.services.muninn.type.PreTxPageItem
import com.valbelio.itvplayer.services.muninn.type.PreTxV2
import com.valbelio.itvplayer.services.muninn.type.PromoVideo
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.TargetedContainer
import com.valbelio.itvplayer.services.muninn.type.Url

object PreTxQuerySelections {

    /**
     * genre is nullable on an entry, but a genre that is returned must carry both a non-null id
     * and a non-null name.
     */
    private val genreSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = GenreId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The same rule as genre applies here: the trailer may be absent, but when it is present both
     * mediaURL and duration are required.
     */
    private val trailerSelections = listOf(
        CompiledField.Builder(
            name = "mediaURL",
            type = Url.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "duration",
            type = Duration.type.notNull()
        ).build()
    )

    /**
     * This has the same shape as the container selection in PageQuerySelections. __typename
     * decides whether the TargetedContainer fragment applies, and that fragment brings in
     * ContentFieldsSelections.
     */
    private val preTxContainerSelections = listOf(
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
     * name and targetedContainer are both nullable, so an item may carry neither of them.
     */
    private val preTxItemSelections = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "targetedContainer",
            type = TargetedContainer.type
        ).selections(preTxContainerSelections).build()
    )

    /**
     * imageUrl, isLiveEvent, legacyId, strapline, isPaid, title, ccid, description and
     * enableRemindMe are non-null. brandLegacyId, brandTitle, shortStrapline, shortDescription,
     * seriesNumber and exposedPromoEndDate may be null. contentInfo is [String!]!, so it can be
     * empty but never null and holds no null entries. __typename lets the attribution fragment at
     * the end be matched against PreTxV2 objects.
     */
    private val preTxV2Selections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = Url.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isLiveEvent",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "contentInfo",
            type = GraphQLString.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "brandLegacyId",
            type = BrandLegacyId.type
        ).build(),
        CompiledField.Builder(
            name = "legacyId",
            type = LegacyId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "brandTitle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "genre",
            type = Genre.type
        ).selections(genreSelections).build(),
        CompiledField.Builder(
            name = "strapline",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "shortStrapline",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "isPaid",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ccid",
            type = CCId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "shortDescription",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "seriesNumber",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "exposedPromoEndDate",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "trailer",
            type = PromoVideo.type
        ).selections(trailerSelections).build(),
        CompiledField.Builder(
            name = "enableRemindMe",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = PreTxPageItem.type.notNull().list().notNull()
        ).selections(preTxItemSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "PreTxV2",
            possibleTypes = listOf("PreTxV2")
        ).selections(PretxAttributionFragmentSelections.__root).build()
    )

    /**
     * sortBy is passed as a whole variable, so the caller picks the order, unlike the news query,
     * which fixes TITLE_ASC. The filter takes only the broadcaster key, and that value also comes
     * from a variable. Because the cache keys this field by its resolved argument values, each
     * broadcaster and sortBy pair is stored as a separate entry.
     */
    private val preTxRootSelections = listOf(
        CompiledField.Builder(
            name = "preTxV2",
            type = PreTxV2.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__preTxV2_filter).value(
                    mapOf(
                        "broadcaster" to CompiledVariable("broadcaster")
                    )
                ).build(),
                CompiledArgument.Builder(Query.__preTxV2_sortBy).value(CompiledVariable("sortBy")).build()
            )
        )
            .selections(preTxV2Selections)
            .build()
    )

    val __root: List<CompiledSelection> = preTxRootSelections
}
