/*
 * Describes, as Apollo CompiledSelection trees, every field requested on a Title. That covers its
 * identifiers, channel, synopses and image, the latest available version with its availability
 * windows and variants, and extra blocks for each concrete title type. Small private lists hold
 * the sub-selections of nested object fields, and __root joins them with inline fragments for
 * Title, Episode, Film and Special, whose contents come from other selection objects in this
 * package. The private lists must stay declared above __root, because object properties are
 * initialised in textual order and __root reads them while it is built.
 */
package com.valbelio.itvplayer.services.muninn.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.valbelio.itvplayer.services.muninn.type.AdRule
import com.valbelio.itvplayer.services.muninn.type.AvailabilityInfo
import com.valbelio.itvplayer.services.muninn.type.BrandLegacyId
import com.valbelio.itvplayer.services.muninn.type.Bsl
import com.valbelio.itvplayer.services.muninn.type.CCId
import com.valbelio.itvplayer.services.muninn.type.Channel
import com.valbelio.itvplayer.services.muninn.type.ChannelId
import com.valbelio.itvplayer.services.muninn.type.Compliance
import com.valbelio.itvplayer.services.muninn.type.DateTime
import com.valbelio.itvplayer.services.muninn.type.Duration
import com.valbelio.itvplayer.services.muninn.type.GraphQLBoolean
import com.valbelio.itvplayer.services.muninn.type.GraphQLString
import com.valbelio.itvplayer.services.muninn.type.Resolution
import com.valbelio.itvplayer.services.muninn.type.ScheduleEvent
import com.valbelio.itvplayer.services.muninn.type.Synopses
import com.valbelio.itvplayer.services.muninn.type.Title
import com.valbelio.itvplayer.services.muninn.type.TitleLegacyId
import com.valbelio.itvplayer.services.muninn.type.TitleType
import com.valbelio.itvplayer.services.muninn.type.Url
import com.valbelio.itvplayer.services.muninn.type.Version
import com.valbelio.itvplayer.services.muninn.type.VersionLegacyId

/**
 * The object is initialised once, on first access, and exposes only the read-only __root list;
 * every other property is a building block for it.
 */
object TitleFieldsSelections {
    /**
     * The minimal identity of a version is a non-null ccid and legacyId. It is used only for the
     * version reached through nextAvailableTitle, not for the fuller versionSelections.
     */
    private val versionIdFields: List<CompiledSelection> = listOf(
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
     * The selection under nextAvailableTitle asks only for that title's nullable latest version
     * and the version's two ids.
     */
    private val latestVersionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "latestAvailableVersion",
            type = Version.type
        ).selections(versionIdFields).build()
    )
    /**
     * Both channel sub-fields are declared non-null, unlike the nullable channel field that holds
     * them; name uses the ChannelId type.
     */
    private val channelFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = ChannelId.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "strapline",
            type = GraphQLString.type.notNull()
        ).build()
    )
    /**
     * Each synopsis text is nullable on its own, even though the synopses object that holds them
     * is declared non-null.
     */
    private val synopsesFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "thousand",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "ninety",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "epg",
            type = GraphQLString.type
        ).build()
    )
    /**
     * Only the displayable guidance text is read from a version's compliance object.
     */
    private val guidanceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "displayableGuidance",
            type = GraphQLString.type
        ).build()
    )
    /**
     * Each entry of the availability list gets these fields. Start and end are non-null DateTime
     * values, while download permission, maximum resolution and ad rule may be absent.
     */
    private val availabilityFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "downloadable",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "end",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "start",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "maxResolution",
            type = Resolution.type
        ).build(),
        CompiledField.Builder(
            name = "adRule",
            type = AdRule.type
        ).build()
    )
    /**
     * Only the original broadcast time, which is nullable, is taken from a version's schedule
     * event.
     */
    private val scheduleFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "originalBroadcastDateTime",
            type = DateTime.type
        ).build()
    )
    /**
     * The bsl object contributes only its non-null playlistUrl, kept apart from the version's own
     * playlistUrl.
     */
    private val playlistFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "playlistUrl",
            type = Url.type.notNull()
        ).build()
    )
    /**
     * This is the full selection for the title's latestAvailableVersion. The availability type is
     * built inside out, as notNull, then list, then notNull, giving [AvailabilityInfo!]!: the list
     * and each element are non-null, but the list may be empty. The Version fragment pulls in the
     * variants selection, so any operation using this selection must supply the features variable.
     */
    private val versionSelections: List<CompiledSelection> = listOf(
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
            name = "duration",
            type = Duration.type
        ).build(),
        CompiledField.Builder(
            name = "playlistUrl",
            type = Url.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "compliance",
            type = Compliance.type
        ).selections(guidanceFields).build(),
        CompiledField.Builder(
            name = "availability",
            type = AvailabilityInfo.type.notNull().list().notNull()
        ).selections(availabilityFields).build(),
        CompiledField.Builder(
            name = "scheduleEvent",
            type = ScheduleEvent.type
        ).selections(scheduleFields).build(),
        CompiledFragment.Builder(
            typeCondition = "Version",
            possibleTypes = listOf("Version")
        ).selections(VariantsFieldsSelections.__root).build(),
        CompiledField.Builder(
            name = "linearContent",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "visuallySigned",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "bsl",
            type = Bsl.type
        ).selections(playlistFields).build()
    )
    /**
     * The Episode branch holds __typename plus the EpisodeInfo selection, wrapped in a second
     * Episode fragment.
     */
    private val episodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Episode",
            possibleTypes = listOf("Episode")
        ).selections(EpisodeInfoSelections.__root).build()
    )
    /**
     * Inside the Film branch, the FilmInfo fragment is declared on Title, so it lists all three
     * possible types even though it is nested in a Film-only fragment.
     */
    private val filmSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Title",
            possibleTypes = listOf("Episode", "Special", "Film")
        ).selections(FilmInfoSelections.__root).build()
    )
    /**
     * The Special branch mirrors the Episode one, using the SpecialInfo fields.
     */
    private val specialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Special",
            possibleTypes = listOf("Special")
        ).selections(SpecialInfoSelections.__root).build()
    )
    /**
     * This is the public root selection. titleType, ccid, synopses and regionalisation are
     * declared non-null, while legacyId, title and broadcastDateTime may be missing. imageUrl is
     * always requested with the imageType argument fixed to the literal ITVX rather than taken
     * from a variable. The trailing fragments add attribution fields for every title type, then
     * one branch each for Episode, Film and Special. For example, a response whose __typename is
     * Film matches the attribution and Film fragments but not the Episode or Special ones.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "titleType",
            type = TitleType.type.notNull()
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
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "nextAvailableTitle",
            type = Title.type
        ).selections(latestVersionFields).build(),
        CompiledField.Builder(
            name = "channel",
            type = Channel.type
        ).selections(channelFields).build(),
        CompiledField.Builder(
            name = "broadcastDateTime",
            type = DateTime.type
        ).build(),
        CompiledField.Builder(
            name = "synopses",
            type = Synopses.type.notNull()
        ).selections(synopsesFields).build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = Url.type
        ).arguments(listOf(CompiledArgument.Builder(Title.__imageUrl_imageType).value("ITVX").build()))
            .build(),
        CompiledField.Builder(
            name = "regionalisation",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "latestAvailableVersion",
            type = Version.type
        ).selections(versionSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "Title",
            possibleTypes = listOf("Episode", "Special", "Film")
        ).selections(TitleAttributionFragmentSelections.__root).build(),
        CompiledFragment.Builder(
            typeCondition = "Episode",
            possibleTypes = listOf("Episode")
        ).selections(episodeSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "Film",
            possibleTypes = listOf("Film")
        ).selections(filmSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "Special",
            possibleTypes = listOf("Special")
        ).selections(specialSelections).build()
    )
}
