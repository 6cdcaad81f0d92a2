/*
 * Describes, as Apollo compiled selections, a programme page query that asks for two root lists in
 * one request: brands matching a brand ccid or legacy id, and titles matched by brand, requested
 * with sortBy SEQUENCE_ASC. The small private leaf lists are nested into titleFields, which
 * becomes the selection of each brand. The titles selection reuses the shared title fragment
 * through titleFragmentFields. The selections refer to the variables ccid, legacyId, brandCCId,
 * brandLegacyId, features and broadcaster by name, so the query's variables must use exactly these
 * names.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.TitleFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Channel
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Episode
import com.valbelio.itvplayer.services.muninn.type.Genre
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.Title
import com.valbelio.itvplayer.services.muninn.type.Url

/**
 * Object properties initialise from top to bottom, so a list must be declared above any list that
 * nests it, such as titleFields or __root.
 */
object ProgrammePageQuerySelections {
    /**
     * Selects the three synopsis strings, each nullable, so any of them may be absent from a
     * response. Unlike the other leaf lists this one is public, so code outside this object can
     * reference it.
     */
    val synopsisFields = listOf(
        CompiledField.Builder(name = "thousand", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "ninety", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "epg", type = GraphQLString.type)
            .build()
    )

    /**
     * Only the ccid of the earliest available title is asked for. The ccid is non-null, so a
     * returned title always has one, though the title itself is nullable.
     */
    private val earliestTitleFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build()
    )

    /**
     * Has the same one-field shape as earliestTitleFields but is a separate list for
     * latestAvailableTitle, so editing one leaves the other unchanged.
     */
    private val latestTitleFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build()
    )

    /**
     * Under the brand's own latestAvailableEpisode this selects a non-null ccid and a nullable
     * title. It differs from episodeFields, which serves the episode nested inside
     * latestAvailableSeries.
     */
    private val latestEpisodeFields = listOf(
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type)
            .build()
    )

    /**
     * Each entry of the brand's series list yields only its nullable seriesNumber. The list is
     * requested with the SEQUENCE_ASC sort set in titleFields.
     */
    private val seriesNumberFields = listOf(
        CompiledField.Builder(name = "seriesNumber", type = GraphQLInt.type)
            .build()
    )

    /**
     * Each genre contributes only its non-null name.
     */
    private val genreFields = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull())
            .build()
    )

    /**
     * The channel's name is declared with the ChannelId scalar, not GraphQLString.
     */
    private val channelFields = listOf(
        CompiledField.Builder(name = "name", type = ChannelId.type.notNull())
            .build()
    )

    /**
     * The earliest available series exposes seriesNumber and productionYear, both nullable ints.
     */
    private val earliestSeriesFields = listOf(
        CompiledField.Builder(name = "seriesNumber", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "productionYear", type = GraphQLInt.type)
            .build()
    )

    /**
     * Leaf set for the episode two levels down, along brand, then latestAvailableSeries, then
     * latestAvailableEpisode. Both fields are nullable.
     */
    private val episodeFields = listOf(
        CompiledField.Builder(name = "broadcastDateTime", type = DateTime.type)
            .build(),
        CompiledField.Builder(name = "episodeNumber", type = GraphQLInt.type)
            .build()
    )

    /**
     * Adds the longRunning and fullSeries flags and the latest episode to the series. The nested
     * episode uses episodeFields, which is why that list is declared above this one.
     */
    private val latestSeriesFields = listOf(
        CompiledField.Builder(name = "seriesNumber", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "longRunning", type = GraphQLBoolean.type)
            .build(),
        CompiledField.Builder(name = "fullSeries", type = GraphQLBoolean.type)
            .build(),
        CompiledField.Builder(name = "productionYear", type = GraphQLInt.type)
            .build(),
        CompiledField.Builder(name = "latestAvailableEpisode", type = Episode.type)
            .selections(episodeFields)
            .build()
    )

    /**
     * Field tree for each element of brands. Every argument here is a fixed literal, not a
     * variable: imageUrl always uses imageType ITVX, series sorts SEQUENCE_ASC, and genres filters
     * on hubCategory true. Nullability follows the builder chain read from inside out. For
     * example, Tier.type.notNull().list().notNull() is [Tier!]!, a non-null list of non-null
     * items, while plain Synopses.type may be null.
     */
    private val titleFields = listOf(
        CompiledField.Builder(name = "title", type = GraphQLString.type)
            .build(),
        CompiledField.Builder(name = "ccid", type = CCId.type.notNull())
            .build(),
        CompiledField.Builder(name = "legacyId", type = BrandLegacyId.type)
            .build(),
        CompiledField.Builder(
            name = "tier",
            type = Tier.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(name = "imageUrl", type = Url.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(Brand.__imageUrl_imageType)
                        .value("ITVX")
                        .build()
                )
            )
            .build(),
        CompiledField.Builder(
            name = "categories",
            type = Category.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(name = "synopses", type = Synopses.type)
            .selections(synopsisFields)
            .build(),
        CompiledField.Builder(name = "earliestAvailableTitle", type = Title.type)
            .selections(earliestTitleFields)
            .build(),
        CompiledField.Builder(name = "latestAvailableTitle", type = Title.type)
            .selections(latestTitleFields)
            .build(),
        CompiledField.Builder(name = "latestAvailableEpisode", type = Episode.type)
            .selections(latestEpisodeFields)
            .build(),
        CompiledField.Builder(name = "series", type = Series.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Brand.__series_sortBy)
                        .value("SEQUENCE_ASC")
                        .build()
                )
            )
            .selections(seriesNumberFields)
            .build(),
        CompiledField.Builder(name = "genres", type = Genre.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Brand.__genres_filter)
                        .value(mapOf("hubCategory" to true))
                        .build()
                )
            )
            .selections(genreFields)
            .build(),
        CompiledField.Builder(name = "channel", type = Channel.type)
            .selections(channelFields)
            .build(),
        CompiledField.Builder(
            name = "earliestAvailableSeries",
            type = Series.type
        ).selections(earliestSeriesFields)
            .build(),
        CompiledField.Builder(
            name = "latestAvailableSeries",
            type = Series.type
        ).selections(latestSeriesFields)
            .build(),
        CompiledField.Builder(
            name = "numberOfAvailableSeries",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(name = "visuallySigned", type = GraphQLBoolean.type.notNull())
            .build(),
    )

    /**
     * Selection for each element of titles. __typename is requested so the inline fragment's type
     * condition can be checked. The fragment's fields, taken from TitleFieldsSelections.__root,
     * apply when the object's type is Episode, Special or Film, which are the possible types
     * listed under the Title condition.
     */
    private val titleFragmentFields = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            "Title",
            listOf("Episode", "Special", "Film")
        ).selections(TitleFieldsSelections.__root).build()
    )

    /**
     * data {
     *   brands(filter: {brandCcid: $ccid, brandLegacyId: $legacyId, tiers: [FREE, PAID]})
     * }
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "brands", type = Brand.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__brands_filter)
                        .value(
                            mapOf(
                                "brandCcid" to CompiledVariable("ccid"),
                                "brandLegacyId" to CompiledVariable("legacyId"),
                                "tiers" to listOf("FREE", "PAID"),
                            )
                        )
                        .build()
                )
            )
            .selections(titleFields)
            .build(),
        /**
         *  titles(
         *    filter: {
         *      brandCcid: $brandCCId
         *      brandLegacyId: $brandLegacyId
         *      available: NOW
         *      platform: MOBILE
         *      tiers: [FREE, PAID]
         *      features: $features
         *      broadcaster: $broadcaster
         *    }
         *    sortBy: SEQUENCE_ASC
         *  ){
         *    ...TitleFieldsFragment
         *  }
         */
        CompiledField.Builder(name = "titles", type = Title.type.notNull().list().notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(Query.__titles_filter)
                        .value(
                            mapOf(
                                "brandCcid" to CompiledVariable("brandCCId"),
                                "brandLegacyId" to CompiledVariable("brandLegacyId"),
                                "tiers" to listOf("FREE", "PAID"),
                                "platform" to "MOBILE",
                                "features" to CompiledVariable("features"),
                                "broadcaster" to CompiledVariable("broadcaster"),
                                "available" to "NOW",
                            )
                        )
                        .build(),
                    CompiledArgument.Builder(Query.__titles_sortBy)
                        .value("SEQUENCE_ASC")
                        .build()
                )
            )
            .selections(titleFragmentFields)
            .build()
    )
}
