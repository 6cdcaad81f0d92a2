/*
 * Builds fixed sample data for programme screen previews: one episode tile, a download state, a
 * production and a full ProgrammeScreenData. The screen data is assembled inside a getter, so
 * every read creates new series, rail, about and tab objects. The episode tile, by contrast, is a
 * single top-level value created once and shared. Each call to productionPreview or
 * downloadStatePreview returns a new instance, so the tile's production and the production inside
 * its download state are distinct objects with equal contents.
 */
package com.valbelio.itvplayer.feature.programme.preview

import androidx.compose.runtime.mutableStateListOf
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.TitleType
import com.valbelio.itvplayer.core.model.morelikethis.MoreLikeThisItem
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.preview.entity.channelPreview
import com.valbelio.itvplayer.core.ui.preview.entity.heroDataPreview
import com.valbelio.itvplayer.core.ui.preview.entity.programmePreview
import com.valbelio.itvplayer.feature.programme.entity.AboutThisData
import com.valbelio.itvplayer.feature.programme.entity.MoreLikeThisData
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData
import com.valbelio.itvplayer.feature.programme.entity.SeriesEpisodesData
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab
import com.valbelio.itvplayer.tilefactory.tile.TileData

/**
 * Created once when the file is initialised, and the same instance appears under both series keys
 * of the screen data. Its production and download state come from separate factory calls.
 */
val episodeTileDataPreview = ProgrammeTileData(
    titleName = "Episode title",
    imageUrl = "https://picsum.photos/300/300",
    badgeImageUrl = null,
    synopsisShort = "The first episode of the period drama.",
    durationMinutes = "30m",
    durationAccessibility = "30 minutes",
    seriesNumber = 5,
    episodeNumber = 8,
    percentageWatched = 10f,
    playAction = null,
    tier = Tier.Free,
    production = productionPreview(),
    downloadState = downloadStatePreview(),
)

/**
 * Arguments are positional, and the state holds its own productionPreview result rather than the
 * one in episodeTileDataPreview.
 */
fun downloadStatePreview() = DownloadState(
    null,
    0F,
    false,
    productionPreview(),
    null,
)

val programmeScreenDataPreview: ProgrammeScreenData
    get() {
        // selectedSeries matches an existing map key, "Other Episodes", and both map entries hold
        // the same single tile.
        val seriesEpisodesData = SeriesEpisodesData(
            selectedSeries = "Other Episodes",
            seriesWithEpisodes = mapOf(
                "Other Episodes" to listOf(episodeTileDataPreview),
                "Series 5" to listOf(episodeTileDataPreview),
            ),
        )

        val shortMoreLikeThisItem = MoreLikeThisItem(
            "",
            "",
            "synopsis",
            "",
            "FILM",
            null,
            "FREE",
            3200L,
            ContentType.FILM,
            null,
            null,
            null,
        )

        // The tile list is a Compose snapshot list, so composables that read it recompose when it
        // changes. Its one TileData takes imageUrl from the item itself, so the two values always
        // agree.
        val data = MoreLikeThisData(
            railIndex = 0,
            railName = "More Like This123",
            tileData = mutableStateListOf(
                TileData(
                    model = shortMoreLikeThisItem,
                    imageUrl = shortMoreLikeThisItem.imageUrl,
                ),
            ),
        )

        val aboutThisData = AboutThisData(
            title = "Title",
            genre = listOf("Drama, Sport"),
            duration = "54m",
            year = "2025",
            guidance = null,
            description = "Description",
        )

        // The More Like This tab label is read from data.railName, so the tab and the rail show
        // the same text.
        val customTabs = listOf(
            CustomTabDetails(
                "Episodes",
                ProgrammeTab.Episodes,
            ),
            CustomTabDetails(
                data.railName,
                ProgrammeTab.MoreLikeThis,
            ),
            CustomTabDetails(
                "About",
                ProgrammeTab.AboutThis,
            ),
        )

        // Only one rail is passed, as listOf(data), and the tabs keep the order Episodes, More
        // Like This, About.
        return ProgrammeScreenData(
            true,
            heroDataPreview,
            true,
            seriesEpisodesData,
            false,
            listOf(data),
            aboutThisData,
            false,
            customTabs,
        )
    }

/**
 * Fills every Production field positionally with fixed strings, zero Int and Long values, empty
 * lists, Tier.Free and TitleType.Episode. It also uses fresh channelPreview and programmePreview
 * results on each call.
 */
fun productionPreview() = Production(
    "ccid",
    "productionId",
    "nextProductionCCId",
    "nextProductionId",
    "titleCCId",
    "episodeId",
    null,
    "episodeTitle",
    0,
    0,
    "playlistUrl",
    "imageUrl",
    channelPreview(),
    "synopsesShort",
    "synopsisLong",
    "guidance",
    0L,
    0L,
    emptyList(),
    programmePreview(),
    emptyList(),
    Tier.Free,
    TitleType.Episode,
)
