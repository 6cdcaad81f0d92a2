package com.valbelio.itvplayer.feature.episode.tabs

import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.feature.episode.entity.RowType
import com.valbelio.itvplayer.feature.episode.entity.TabData
import com.valbelio.itvplayer.feature.episode.entity.TitleData
import com.valbelio.itvplayer.feature.episode.hero.downloadStatePreview
import com.valbelio.itvplayer.feature.episode.hero.productionPreview
import com.valbelio.itvplayer.feature.episode.hero.titleDataPreview

/**
 * Series 6 here is unrelated to the title's series 5.
 */
fun tabDataPreview() =
    TabData(
        seriesNumber = 6,
        data = listOf(RowType.Title(titleDataPreview())),
    )

/**
 * Four tabs numbered 1 to 4, each holding a single title row. Here the index is always
 * seriesNumber minus one.
 */
fun tabsDataPreview() =
    listOf(
        TabData(1, data = listOf(RowType.Title(titleDataPreview))),
        TabData(2, data = listOf(RowType.Title(titleDataPreview))),
        TabData(3, data = listOf(RowType.Title(titleDataPreview))),
        TabData(4, data = listOf(RowType.Title(titleDataPreview)))
    )

/**
 * Download is disabled and onDownload is null, so the preview offers no download action.
 */
fun titleDataPreview() =
    TitleData(
        seriesNumber = 5,
        episodeNumber = 8,
        titleSlug = "",
        image = productionPreview(),
        duration = 10f,
        downloadState = downloadStatePreview(),
        downloadable = false,
        tier = Tier.Free,
        releaseDate = "",
        title = "Episode title",
        longSynopsis = "30",
        shortSynopsis = "2020",
        onDownload = null,
        broadcaster = Platform.BBC,
        producer = Platform.Itv
    )
