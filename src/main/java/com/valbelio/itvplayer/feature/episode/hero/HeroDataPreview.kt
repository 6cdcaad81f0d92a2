/*
 * Builds fixed sample entities for the episode hero: a single TitleData value plus factory
 * functions for Channel, DownloadState, HeroData, Production and Programme. The factories nest.
 * productionPreview calls channelPreview and programmePreview, and downloadStatePreview and
 * heroDataPreview call productionPreview. Every call therefore constructs a new object graph with
 * the same arguments. The only stored value is titleDataPreview, a top-level val built once when
 * the file is first initialized. It reaches the factory functions declared below it without any
 * ordering problem.
 */
package com.valbelio.itvplayer.feature.episode.hero

import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.feed.TitleType
import com.valbelio.itvplayer.feature.episode.entity.DownloadState
import com.valbelio.itvplayer.feature.episode.entity.HeroData
import com.valbelio.itvplayer.feature.episode.entity.MyListState
import com.valbelio.itvplayer.feature.episode.entity.TitleData

/**
 * Its legacyProduction and the one inside its downloadState come from two separate
 * productionPreview calls. They are distinct objects built with identical arguments. Both platform
 * logo corners are set.
 */
val titleDataPreview = TitleData(
    seriesNumber = 5,
    episodeNumber = 8,
    imageUrl = "",
    legacyProduction = productionPreview(),
    percentageWatched = 10f,
    downloadState = downloadStatePreview(),
    isNowWatching = false,
    tier = Tier.Free,
    synopses = "",
    formattedEpisodeTitle = "Episode title",
    formattedDuration = "30",
    formattedBroadcastDate = "2020",
    broadcastDateLong = null,
    platformLogoTopLeft = Platform.BBC,
    platformLogoTopRight = Platform.Itv,
)

/**
 * Returns a new Channel on each call, with both air times set to 0 and no required broadcaster.
 */
fun channelPreview(): Channel =
    Channel(
        name = "name",
        id = Channel.ChannelId.CITV,
        strapline = "strapline",
        registrationRequired = false,
        playlistUrl = "playlistUrl",
        accessibilityName = "accessibilityName",
        primaryLogoUrl = "primaryLogoUrl",
        whiteLogoUrl = "logoUrl",
        identLogoUrl = "identLogoUrl",
        backgroundImageUrl = "backgroundImageUrl",
        programmesUrl = "programmesUrl",
        airTimeStart = 0,
        airTimeEnd = 0,
        requiredBroadcaster = null,
        canContentBeRated = true,
        isAdvertisingAllowed = true,
        headerVersion = Channel.HeaderVersion.V1,
        type = PlayableItem.Type.VOD,
    )

/**
 * Describes an item with no current download state, zero progress and downloading disallowed. It
 * has no offline item attached.
 */
fun downloadStatePreview() = DownloadState(
    downloadState = null,
    downloadProgress = 0f,
    canDownload = false,
    legacyProduction = productionPreview(),
    legacyOfflineProductionItem = null,
)

fun heroDataPreview(): HeroData {
    // Kept in a local and passed only to legacyProduction. myListState and downloadState below
    // each call productionPreview again, so they get their own separately built instances.
    val production = productionPreview()
    // Fills every hero field with sample text. It uses the Paid tier with both partnership and
    // contentOwner set.
    return HeroData(
        imageUrl = "",
        title = "Coronation Street",
        selectedTitleSynopses = "Aaron's father causes a scene, and Wendy admits to Ken that she shares his feelings.",
        aboutThisShow = "This is text about this show",
        isInFilmsCategory = false,
        legacyProduction = production,
        percentageWatched = 0.5f,
        selectedTitleLegacyId = "",
        selectedTitleFormattedDurationText = "30m",
        selectedTitleHasSubtitles = false,
        selectedTitleHasAudioDescription = false,
        fullSeries = false,
        selectedTitleAvailableUntil = 1000L,
        selectedTitleGuidance = "Guidance goes here",
        selectedTitleSeriesNumber = 1,
        selectedTitleEpisodeNumber = 1,
        formattedSeriesEpisodeAndBroadcastDate = "formatted series episode and broadcast date",
        formattedEpisodeTitle = "Formatted episode title",
        tier = Tier.Paid,
        platform = Platform.Itv,
        formattedHeroPlayButtonText = "Episode 1",
        formattedAvailableUntilText = "Formatted available until text",
        myListState = MyListState(
            legacyProduction = productionPreview(),
            isAddedToMyList = false,
        ),
        isMyListButtonVisible = true,
        downloadState = downloadStatePreview(),
        partnership = Platform.BritBoxColoured,
        contentOwner = Platform.BritBox,
        isLongRunning = true,
    )
}

fun productionPreview(): Production {
    // The bare false is passed by position, so it must stay in the slot right after categories.
    // Numeric fields such as episode, series, lastBroadcastDate and duration are all 0.
    return Production(
        productionId = "productionId",
        nextProductionId = "nextProductionId",
        episodeId = "episodeId",
        episodeTitle = "episodeTitle",
        episode = 0,
        series = 0,
        playlistUrl = "playlistUrl",
        imageUrl = "imageUrl",
        channel = channelPreview(),
        synopsesShort = "synopsesShort",
        synopsesLong = "synopsisLong",
        guidance = "guidance",
        lastBroadcastDate = 0,
        duration = 0,
        variants = listOf(),
        programme = programmePreview(),
        categories = emptyList(),
        false,
        tags = emptyList(),
        tier = Tier.Free,
        titleType = TitleType.Episode,
    )
}

fun programmePreview(): Programme {
    // Has no latest production, a production count of 0 and no merchandising.
    return Programme(
        programmeId = "programmeId",
        productionsUrl = "productionsUrl",
        title = "title",
        synopsesShort = "synopsesShort",
        latestProduction = null,
        productionCount = 0,
        merchandising = null,
        tier = Tier.Free,
        genres = emptyList(),
    )
}
