package com.valbelio.itvplayer.feature.programme.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails
import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState
import com.valbelio.itvplayer.core.ui.hero.entity.MyListData
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTab
import com.valbelio.itvplayer.tilefactory.tile.TileEvent

/**
 * Passes every argument unchanged to ProgrammeContentsLayout, adding only the BoxWithConstraints
 * wrapper. Callback order and meaning are defined by that layout.
 */
@Composable
fun ProgrammeContents(
    info: WindowInfo,
    data: ProgrammeScreenData,
    state: UpsellState,
    onBack: () -> Unit,
    onProductionClick: (Production, index: Int, customTabs: CustomTabDetails<ProgrammeTab>) -> Unit,
    onDownload: (Production, Boolean, Float, Int) -> Unit,
    onDownloadState: (DownloadState) -> Unit,
    onMyList: (MyListData) -> Unit,
    onPlay: () -> Unit,
    onUpsell: () -> Unit,
    onTabSelected: (CustomTabDetails<ProgrammeTab>) -> Unit,
    onTrailer: (Production, String, Int, String) -> Unit,
    onTileEvent: (TileEvent) -> Unit,
    onExperimentFlags: (ExperimentFlags) -> Unit,
    onProduction: (Production) -> Unit,
    onTooltip: (TooltipType) -> Unit,
) {
    // BoxWithConstraints composes its content during measurement, so the layout is built after the
    // parent's width and height constraints are known rather than before.
    BoxWithConstraints {
        ProgrammeContentsLayout(
            info = info,
            data = data,
            state = state,
            onBack = onBack,
            onProductionClick = onProductionClick,
            onDownload = onDownload,
            onDownloadState = onDownloadState,
            onMyList = onMyList,
            onPlay = onPlay,
            onUpsell = onUpsell,
            onTabSelected = onTabSelected,
            onTrailer = onTrailer,
            onTileEvent = onTileEvent,
            onExperimentFlags = onExperimentFlags,
            onProduction = onProduction,
            onTooltip = onTooltip,
        )
    }
}
