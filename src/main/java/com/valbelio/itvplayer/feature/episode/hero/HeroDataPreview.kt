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
 * Built once when the file loads. Its production and downloadState each come from a separate
 * productionPreview() call.
 */
val titleDataPreview = TitleData(
    currentSeasonNumber = 5,
    currentEpisodeNumber = 8,
    description = "",
    production = productionPreview(),
    progress = 10f,
    downloadState = downloadStatePreview(),
    tracked = false,
    tier = Tier.Free,
    seasonTitle = "",
    titleOfShow = "Episode title",
    durationAsFormattedString = "30",
    dateAsFormattedString = "2020",
    ratings = null,
    ribbonBbfcColoured = Platform.BBC,
    ribbonItvColoured = Platform.Itv,
)

/**
 * Fixed placeholder channel. Each productionPreview() call embeds a newly built one.
 */
fun channelPreview(): Channel =
    Channel(
        name = "name",
        id = Channel.ChannelId.CITV,
        strapLine = "strapline",
        hasTileSchedule = false,
        outputLink = "playlistUrl",
        accessibilityName = "accessibilityName",
        primarySizedWhiteLogoUrl = "primaryLogoUrl",
        primarySizedColoredLogoUrl = "logoUrl",
        identLogoStackUrl = "identLogoUrl",
        landscapeBackgroundLogoUrl = "backgroundImageUrl",
        productionListUrl = "programmesUrl",
        linearStreamingId = 0,
        zoneId = 0,
        playerBranding = null,
        availableByDefault = true,
        carouselAvailable = true,
        headerVersion = Channel.HeaderVersion.V1,
        assetFilter = PlayableItem.Type.VOD,
    )

/**
 * Null status and zero progress give a download state with no status set.
 */
fun downloadStatePreview() = DownloadState(
    status = null,
    progress = 0f,
    onWarning = false,
    production = productionPreview(),
    imageUrl = null,
)

fun heroDataPreview(): HeroData {
    // Built once and used only as mainActionProduction. myListState and downloadState each build
    // their own Production.
    val production = productionPreview()
    return HeroData(
        channelLogo = "",
        titleOfShow = "Coronation Street",
        description = "Aaron's father causes a scene, and Wendy admits to Ken that she shares his feelings.",
        aboutTheShow = "This is text about this show",
        noResumes = false,
        mainActionProduction = production,
        progress = 0.5f,
        mainActionText = "",
        durationAsFormattedString = "30m",
        currentSeasonNumber = false,
        currentEpisodeNumber = false,
        showMainActionGroup = false,
        dateFree = 1000L,
        guidanceDescription = "Guidance goes here",
        mainPlayActionsCount = 1,
        dateAsFormattedString = 1,
        seasonAndBroadcastDateAsFormattedString = "formatted series episode and broadcast date",
        episodeTitleAsFormattedString = "Formatted episode title",
        tier = Tier.Paid,
        accessibilityText = Platform.Itv,
        episode = "Episode 1",
        availableUntilText = "Formatted available until text",
        myListState = MyListState(
            production = productionPreview(),
            tracked = false,
        ),
        showDownloadAction = true,
        downloadState = downloadStatePreview(),
        ribbonBbfcColoured = Platform.BritBoxColoured,
        ribbonItvColoured = Platform.BritBox,
        showAboutThisShowButton = true,
    )
}

/**
 * The bare false argument is positional among named ones. It compiles only while it sits at its
 * parameter's own position, so reordering Production's parameters breaks this call.
 */
fun productionPreview(): Production {
    return Production(
        productionId = "productionId",
        playlistUrl = "nextProductionId",
        episodeId = "episodeId",
        titleOfShow = "episodeTitle",
        currentSeasonNumber = 0,
        currentEpisodeNumber = 0,
        outputLink = "playlistUrl",
        imageUrl = "imageUrl",
        channel = channelPreview(),
        description = "synopsesShort",
        aboutTheShow = "synopsisLong",
        guidanceDescription = "guidance",
        onAirDate = 0,
        dateFree = 0,
        productionCredits = listOf(),
        programme = programmePreview(),
        relatedProductions = emptyList(),
        false,
        flightWindow = emptyList(),
        tier = Tier.Free,
        type = TitleType.Episode,
    )
}

/**
 * Every Production built by productionPreview() nests one of these. Empty genres and null ratings
 * keep it minimal.
 */
fun programmePreview(): Programme {
    return Programme(
        programmeId = "programmeId",
        productionsUrl = "productionsUrl",
        title = "title",
        synopsesShort = "synopsesShort",
        ageRating = null,
        ageClassification = 0,
        kavanaghQuotient = null,
        tier = Tier.Free,
        genres = emptyList(),
    )
}
