/*
 * Builds the World Cup screen as a full-width tab row with two tabs, Latest and Schedule, each
 * drawn by its own composable from one part of WorldCupUIData. The caller owns the selected tab
 * index and every callback, and this function only hands each callback to the tab that uses it.
 */
package com.valbelio.itvplayer.feature.worldcup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.munin.DestinationType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tabRow.fullwidth.ITVXFullWidthTabComponent
import com.valbelio.itvplayer.feature.worldcup.R
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupMatchData
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupUIData
import com.valbelio.itvplayer.feature.worldcup.ui.latest.LatestContent
import com.valbelio.itvplayer.feature.worldcup.ui.schedule.ScheduleContent
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo

@Composable
fun WorldCupContent(
    selectedTabIndex: Int,
    data: WorldCupUIData,
    info: WindowInfo,
    onHeroCarouselItemClick: (Int, HeroCarouselItem) -> Unit,
    onTabSelected: (String) -> Unit,
    onPageSelected: (Int) -> Unit,
    onMatchClick: (WorldCupMatchData) -> Unit,
    onDestinationClick: (DestinationType) -> Unit,
    onTileClick: (TileTrackingInfo) -> Unit,
    onTileImpression: (TileTrackingInfo) -> Unit,
) {
    // The titles follow the same order as the content lambdas below, with Latest first and
    // Schedule second. A new tab needs a title and a lambda at the same position.
    val tabs = listOf(
        stringResource(R.string.wc_tab_latest),
        stringResource(R.string.wc_tab_schedule),
    )

    // Each tab's content takes the single argument the tab component supplies.
    ITVXFullWidthTabComponent(
        tabs,
        listOf<@Composable (Int) -> Unit>(
            {
                // The Latest tab gets data.latest with the hero, page, destination and tile
                // callbacks. It ignores the Int the tab component passes in.
                LatestContent(
                    data.latest,
                    info,
                    onHeroCarouselItemClick,
                    onPageSelected,
                    onDestinationClick,
                    onTileClick,
                    onTileImpression,
                )
            },
            {
                // The Schedule tab gets data.schedules and, of all the callbacks, only
                // onMatchClick.
                ScheduleContent(
                    data.schedules,
                    info,
                    onMatchClick,
                )
            },
        ),
        onTabSelected,
        selectedTabIndex,
    )
}
