/*
 * Describes, as Apollo compiled selection trees, the shape of a GraphQL query that fetches a list
 * of versions filtered by ccid, legacy id and features, with each version's playback,
 * availability, channel and title details. The tree starts at __root, which selects versions
 * through __version; that nests __title, which in turn nests __brand, __series and
 * type-conditioned fragments for Episode, Film and Special. Every list is built once when the
 * object initialises, and Kotlin initialises object properties in declaration order, so each
 * nested list must be declared above the list that uses it, or the reference would still be null
 * when read. Fragment selections for brand attribution and version variants are merged in from
 * outside this object.
 */
package com.valbelio.itvplayer.services.muninn.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.fragment.selections.BrandAttributionFragmentSelections
import com.valbelio.itvplayer.services.muninn.fragment.selections.VariantsFieldsSelections
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.muninn.type.AvailabilityInfo
import com.valbelio.itvplayer.services.muninn.type.Brand
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.Bsl
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Category
import com.valbelio.itvplayer.services.muninn.type.Channel
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Compliance
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.Genre
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLInt
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Query
import com.valbelio.itvplayer.services.muninn.type.Series
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Tier
import com.valbelio.itvplayer.services.muninn.type.TimeDependentTag
import com.valbelio.itvplayer.services.muninn.type.Title
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.Version
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId

/**
 * Only __root is public; every other property is a private building block reachable only through
 * it, and none is changed after initialisation.
 */
object ProductionQuerySelections {
    /**
     * Used under the version's nullable bsl field. Because playlistUrl is non-null here, a bsl
     * object returned without one is nulled as a whole under GraphQL null propagation, while the
     * version itself survives.
     */
    private val __playlistUrl: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playlistUrl",
            type = Url.type.notNull()
        ).build()
    )

    /**
     * Used under compliance; guidance is nullable, so an absent value leaves the compliance object
     * intact.
     */
    private val __displayableGuidance: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "displayableGuidance", type = GraphQLString.type).build()
    )

    /**
     * Each availability window carries an optional ad rule and a required end. A null end cannot
     * stop at the window: the window, the availability list and the version are all non-null
     * slots. So it travels through them into the non-null versions list and can null the whole
     * response data.
     */
    private val __availabilityInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "adRule", type = AdRule.type).build(),
        CompiledField.Builder(
            name = "end",
            type = DateTime.type.notNull()
        ).build()
    )

    /**
     * Same shape as __titleChannel, but attached to the version's own channel rather than to the
     * title's.
     */
    private val __channel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = ChannelId.type.notNull()
        ).build()
    )

    /**
     * Element selection for the brand's genres, which is a non-null list of non-null genres; only
     * the name is read.
     */
    private val __genre: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * __typename comes first so the response can be matched to its concrete type. The Brand
     * fragment's condition equals the field's own type, so every returned brand also carries the
     * attribution fields. The imageUrl argument is the fixed literal "ITVX", not an operation
     * variable.
     */
    private val __brand: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ccid",
            type = CCId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "legacyId",
            type = BrandLegacyId.type
        ).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "categories",
            type = Category.type.notNull().list().notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Brand",
            possibleTypes = listOf("Brand")
        ).selections(selections = BrandAttributionFragmentSelections.__root).build(),
        CompiledField.Builder(
            name = "tier",
            type = Tier.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = Url.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(Brand.__imageUrl_imageType).value("ITVX").build()
            )
        ).build(),
        CompiledField.Builder(
            name = "genres",
            type = Genre.type.notNull().list().notNull()
        ).selections(selections = __genre).build(),
        CompiledField.Builder(name = "strapline", type = GraphQLString.type).build()
    )

    /**
     * Channel selection for the title's channel, kept apart from the version-level __channel.
     */
    private val __titleChannel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = ChannelId.type.notNull()
        ).build()
    )

    /**
     * Both ids are non-null, so if either is missing the server nulls latestAvailableVersion,
     * which is allowed because that field is nullable.
     */
    private val __latestVersion: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ccid",
            type = CCId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "legacyId",
            type = VersionLegacyId.type.notNull()
        ).build()
    )

    /**
     * A next available title is read only for its latest available version's ids; none of the
     * other title fields in __title are requested for it.
     */
    private val __nextAvailableTitle: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "latestAvailableVersion",
            type = Version.type
        ).selections(selections = __latestVersion).build()
    )

    /**
     * Label selection for time-dependent tags inside the Episode fragment; the Film, Special and
     * Series copies below have the same shape and each belongs to one parent.
     */
    private val __timeDependentTagLabel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Applies only to titles whose __typename is "Episode". Series and episode numbers are
     * nullable, so an episode without numbering still parses.
     */
    private val __episode: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "seriesNumber", type = GraphQLInt.type).build(),
        CompiledField.Builder(name = "episodeNumber", type = GraphQLInt.type).build(),
        CompiledField.Builder(
            name = "timeDependentTags",
            type = TimeDependentTag.type.notNull().list().notNull()
        ).selections(selections = __timeDependentTagLabel).build()
    )

    /**
     * Label selection for time-dependent tags inside the Film fragment.
     */
    private val __timeDependentTagLabel_Film: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Applies only to titles whose __typename is "Film". It adds categories and time-dependent
     * tags, both required lists that may be empty.
     */
    private val __film: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "categories",
            type = Category.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "timeDependentTags",
            type = TimeDependentTag.type.notNull().list().notNull()
        ).selections(selections = __timeDependentTagLabel_Film).build()
    )

    /**
     * Label selection for time-dependent tags inside the Special fragment.
     */
    private val __timeDependentTagLabel_Special: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Applies only to titles whose __typename is "Special"; it selects the same two fields as the
     * Film fragment.
     */
    private val __special: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "categories",
            type = Category.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(
            name = "timeDependentTags",
            type = TimeDependentTag.type.notNull().list().notNull()
        ).selections(selections = __timeDependentTagLabel_Special).build()
    )

    /**
     * Synopses itself is non-null on the title, but both texts inside it are nullable, so either
     * may be absent.
     */
    private val __synopses: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "ninety", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "epg", type = GraphQLString.type).build()
    )

    /**
     * Label selection for time-dependent tags on the title's series.
     */
    private val __timeDependentTagLabel_Series: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "label",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selected through the title's nullable series field, so it applies to any title type that has
     * a series. It is separate from the Episode fragment's seriesNumber.
     */
    private val __series: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "longRunning", type = GraphQLBoolean.type).build(),
        CompiledField.Builder(
            name = "timeDependentTags",
            type = TimeDependentTag.type.notNull().list().notNull()
        ).selections(selections = __timeDependentTagLabel_Series).build()
    )

    /**
     * Plain fields are requested for every title, and fragments add to them by __typename. For
     * example, "Film" adds categories and tags, while "Episode" adds series and episode numbers
     * plus tags. The three tag lists sit in different fragments, so one title gets at most one of
     * them. A type matching no fragment gets only the shared fields.
     */
    private val __title: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ccid",
            type = CCId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "legacyId",
            type = TitleLegacyId.type
        ).build(),
        CompiledField.Builder(
            name = "brandLegacyId",
            type = BrandLegacyId.type
        ).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = Url.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(Title.__imageUrl_imageType).value("ITVX").build()
            )
        ).build(),
        CompiledField.Builder(
            name = "brand",
            type = Brand.type
        ).selections(selections = __brand).build(),
        CompiledField.Builder(
            name = "channel",
            type = Channel.type
        ).selections(selections = __titleChannel).build(),
        CompiledField.Builder(
            name = "nextAvailableTitle",
            type = Title.type
        ).selections(selections = __nextAvailableTitle).build(),
        CompiledFragment.Builder(
            typeCondition = "Episode",
            possibleTypes = listOf("Episode")
        ).selections(selections = __episode).build(),
        CompiledFragment.Builder(
            typeCondition = "Film",
            possibleTypes = listOf("Film")
        ).selections(selections = __film).build(),
        CompiledFragment.Builder(
            typeCondition = "Special",
            possibleTypes = listOf("Special")
        ).selections(selections = __special).build(),
        CompiledField.Builder(name = "strapline", type = GraphQLString.type).build(),
        CompiledField.Builder(
            name = "synopses",
            type = Synopses.type.notNull()
        ).selections(selections = __synopses).build(),
        CompiledField.Builder(
            name = "series",
            type = Series.type
        ).selections(selections = __series).build(),
        CompiledField.Builder(
            name = "titleType",
            type = TitleType.type.notNull()
        ).build()
    )

    /**
     * playlistUrl is selected both directly on the version and inside bsl; they are separate
     * fields on separate objects. The Version fragment matches the field's own type, so the
     * variant fields are always merged in. Title is non-null, so a version whose title resolves to
     * null is itself nulled.
     */
    private val __version: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ccid",
            type = CCId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "legacyId",
            type = VersionLegacyId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tier",
            type = Tier.type.notNull().list().notNull()
        ).build(),
        CompiledField.Builder(name = "broadcastDateTime", type = DateTime.type).build(),
        CompiledField.Builder(
            name = "playlistUrl",
            type = Url.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "bsl",
            type = Bsl.type
        ).selections(selections = __playlistUrl).build(),
        CompiledField.Builder(name = "duration", type = Duration.type).build(),
        CompiledField.Builder(
            name = "compliance",
            type = Compliance.type
        ).selections(selections = __displayableGuidance).build(),
        CompiledField.Builder(
            name = "availability",
            type = AvailabilityInfo.type.notNull().list().notNull()
        ).selections(selections = __availabilityInfo).build(),
        CompiledFragment.Builder(
            typeCondition = "Version",
            possibleTypes = listOf("Version")
        ).selections(selections = VariantsFieldsSelections.__root).build(),
        CompiledField.Builder(
            name = "channel",
            type = Channel.type
        ).selections(selections = __channel).build(),
        CompiledField.Builder(
            name = "title",
            type = Title.type.notNull()
        ).selections(selections = __title).build()
    )

    /**
     * The single entry point: a non-null list of non-null versions, each read with __version. At
     * run time ccid, legacyId and features are filled from the operation's variables, and the
     * variable legacyId feeds the filter key "id". Because list items are non-null, one nulled
     * version can void the whole list.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "versions",
            type = Version.type.notNull().list().notNull()
        ).arguments(
            listOf(
                // Filter bound to the operation's variables, always asking for free and paid tiers
                CompiledArgument.Builder(Query.__versions_filter).value(
                    mapOf(
                        "ccid" to CompiledVariable("ccid"),
                        "id" to CompiledVariable("legacyId"),
                        "features" to CompiledVariable("features"),
                        "tiers" to listOf("FREE", "PAID")
                    )
                ).build()
            )
        ).selections(selections = __version).build()
    )
}
