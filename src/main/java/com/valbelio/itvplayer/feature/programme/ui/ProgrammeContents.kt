/*
 * Wraps ProgrammeContentsLayout in a BoxWithConstraints and passes every argument to it unchanged.
 * It holds no state and has no logic of its own: screen data and UI state go down to the layout,
 * and its events come back up through the callbacks.
 */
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
 * None of the sixteen parameters has a default value, so every caller must supply the three data
 * values and all thirteen callbacks.
 */
@Composable
fun ProgrammeContents(
    windowInfo: WindowInfo,
    programmeDetails: ProgrammeScreenData,
    upsellUiState: UpsellState,
    onBackPressed: () -> Unit,
    onEpisodeVisible: (Production, index: Int, customTabs: CustomTabDetails<ProgrammeTab>) -> Unit,
    onPlayButtonClick: (Production, Boolean, Float?, Int?) -> Unit,
    onDownloadButtonClick: (DownloadState) -> Unit,
    onMyListButtonClick: (MyListData) -> Unit,
    onCloseDialog: () -> Unit,
    onDisableBSLClicked: () -> Unit,
    onTabSelect: (CustomTabDetails<ProgrammeTab>) -> Unit,
    onTabClick: (Production, selectedSeries: String, episodeSize: Int, tabName: String) -> Unit,
    onTooltipClick: (TileEvent) -> Unit,
    sendExposureEvent: (ExperimentFlags) -> Unit,
    onUpsellButtonClick: (Production) -> Unit,
    onTooltipClose: (TooltipType) -> Unit,
) {
    // The box measures itself against the parent's incoming constraints and places the layout
    // inside it; when those constraints change, the content recomposes.
    BoxWithConstraints {
        // Each argument is passed by name with the same name, so a new parameter must be added to
        // both signatures and to this call.
        ProgrammeContentsLayout(
            windowInfo = windowInfo,
            programmeDetails = programmeDetails,
            upsellUiState = upsellUiState,
            onBackPressed = onBackPressed,
            onEpisodeVisible = onEpisodeVisible,
            onPlayButtonClick = onPlayButtonClick,
            onDownloadButtonClick = onDownloadButtonClick,
            onMyListButtonClick = onMyListButtonClick,
            onCloseDialog = onCloseDialog,
            onDisableBSLClicked = onDisableBSLClicked,
            onTabSelect = onTabSelect,
            onTabClick = onTabClick,
            onTooltipClick = onTooltipClick,
            sendExposureEvent = sendExposureEvent,
            onUpsellButtonClick = onUpsellButtonClick,
            onTooltipClose = onTooltipClose,
        )
    }
}
