/*
 * Builds fixed sample data for Compose previews: one episode title, one series tab holding it, and
 * a list of four series tabs. Each tab wraps its titles in RowType.Title, and the title takes its
 * production and download state from helpers in the hero package.
 */
package com.valbelio.itvplayer.feature.episode.tabs

import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.feature.episode.entity.RowType
import com.valbelio.itvplayer.feature.episode.entity.TabData
import com.valbelio.itvplayer.feature.episode.entity.TitleData
import com.valbelio.itvplayer.feature.episode.hero.downloadStatePreview
import com.valbelio.itvplayer.feature.episode.hero.productionPreview
import com.valbelio.itvplayer.feature.episode.hero.titleDataPreview

fun tabDataPreview() =
    TabData(
        seriesNumber = 6,
        titles = listOf(RowType.Title(titleDataPreview())),
    )

/**
 * Series numbers 1 to 4 are passed by position, so Tabs labels them "Series 1" to "Series 4".
 */
fun tabsDataPreview() =
    listOf(
        TabData(1, titles = listOf(RowType.Title(titleDataPreview))),
        TabData(2, titles = listOf(RowType.Title(titleDataPreview))),
        TabData(3, titles = listOf(RowType.Title(titleDataPreview))),
        TabData(4, titles = listOf(RowType.Title(titleDataPreview)))
    )

/**
 * Series 5, episode 8 on the free tier, with display strings already formatted and a different
 * platform logo in each top corner.
 */
fun titleDataPreview() =
    TitleData(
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
        platformLogoTopRight = Platform.Itv
    )
