/*
 * Builds the static GraphQL selection tree for a query that fetches collections by an id variable,
 * limited to the FREE and PAID tiers. Leaf lists are passed into their parent fields with
 * selections(), so the tree nests collections, then collection fields, then the journey and
 * channel objects and a Collection fragment. Object properties initialize from the top down, so
 * each list has to be declared after the lists it nests.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.CollectionItemsSelections
import com.valbelio.itvplayer.services.muninn.type.Channel
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Collection
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.SubsequentJourney
import com.valbelio.itvplayer.services.muninn.type.Url
import com.apollographql.apollo.api.CompiledVariable

object CollectionRailsQuerySelections {
    /**
     * The destinationUrl field always sends the platform argument MOBILE. Apollo's normalized
     * cache keys fields by name and argument values, so this entry will not match a read of
     * destinationUrl with any other platform.
     */
    private val subsequentJourneySelections = listOf(
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = Url.type
        ).build(),
        CompiledField.Builder(
                name = "destinationUrl",
                type = Url.type
            ).arguments(listOf(CompiledArgument.Builder(SubsequentJourney.__destinationUrl_platform).value("MOBILE").build())).build()
    )

    /**
     * The channel itself is nullable on a collection, but a channel that is returned must carry a
     * non-null name.
     */
    private val channelSelections = listOf(
        CompiledField.Builder(
            name = "name",
            type = ChannelId.type.notNull()
        ).build()
    )

    /**
     * __typename is requested so the Collection fragment can be matched: its
     * CollectionItemsSelections fields apply only when the returned type is in possibleTypes,
     * which here holds just Collection. adServed and excludeTimeDependentTags are non-null on
     * every collection.
     */
    private val collectionSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = Url.type
        ).build(),
        CompiledField.Builder(
            name = "adServed",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "subsequentJourney",
            type = SubsequentJourney.type
        ).selections(subsequentJourneySelections).build(),
        CompiledField.Builder(
            name = "excludeTimeDependentTags",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "channel",
            type = Channel.type
        ).selections(channelSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "Collection",
            possibleTypes = listOf("Collection")
        ).selections(CollectionItemsSelections.__root).build()
    )

    /**
     * The type reads as [Collection!]!, so neither the list nor any item in it may be null. The
     * filter mixes the two kinds of value: id is resolved from the operation's "id" variable,
     * while tiers is always the fixed pair FREE and PAID.
     */
    private val collectionsSelections = listOf(
        CompiledField.Builder(
            name = "collections",
            type = Collection.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(Query.__collections_filter).value(
                    mapOf(
                        "id" to CompiledVariable("id"),
                        "tiers" to listOf("FREE", "PAID")
                    )
                ).build()
            )
        ).selections(collectionSelections).build()
    )

    val __root: List<CompiledSelection> = collectionsSelections
}
