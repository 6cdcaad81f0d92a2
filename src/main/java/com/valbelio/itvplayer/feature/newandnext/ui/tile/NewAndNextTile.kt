/*
 * Renders one new-and-next tile as a rounded, bordered card with a video and strapline area above
 * a content section. Its state comes from the PretxData item and from the view model's tooltip
 * flow. Tile clicks, impressions, play, pause, info, reminder and tooltip events go to the view
 * model. Strapline, volume, play-button-state and measured-height events go to the caller's
 * callbacks instead.
 */
package com.valbelio.itvplayer.feature.newandnext.ui.tile

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.radius_04
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.core.ui.tracking.rememberDefaultImpressionState
import com.valbelio.itvplayer.core.ui.utils.showTooltipOverlay
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel
import com.valbelio.itvplayer.feature.newandnext.PlayButtonStateForTracking
import com.valbelio.itvplayer.feature.newandnext.PretxData
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.createNewAndNextDimensions
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContent
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileVideoAndStraplineContainer

/**
 * groupIndex serves as the tile's position, both for view model calls and as TileContent's
 * startingPosition. isSelected and isFocused drive the video area's playing and muted flags.
 */
@Composable
internal fun NewAndNextTile(
    model: NewAndNextViewModel = hiltViewModel(),
    data: PretxData,
    groupIndex: Int,
    windows: WindowInfo,
    onTileLongPress: (Boolean) -> Unit = {},
    isSelected: Boolean,
    isFocused: Boolean,
    onStraplineClick: (String) -> Unit,
    onVolumeClick: (Boolean) -> Unit,
    onPlayButtonStateChanged: (PlayButtonStateForTracking) -> Unit,
    onDisplayed: (Int) -> Unit,
) {
    val preTxItem = data.preTxItem
    val context = LocalContext.current
    // Keyed on screenLayout, so the dimensions are rebuilt only when the layout class changes and
    // are reused across other recompositions.
    val dimensions = remember(windows.screenLayout) {
        createNewAndNextDimensions(windows.screenLayout)
    }
    // Both flows are collected as state, so any new tooltip or countdown value recomposes the
    // tile.
    val tooltipToShow by model.tooltipToShow.collectAsState()
    val countDownTime by data.countDownTime.collectAsState()
    val impressionState = rememberDefaultImpressionState()
    // Any non-empty tooltip value counts as a tooltip to show, and an empty one hides the overlay.
    val anyTooltipIsToBeShown = tooltipToShow.isNotEmpty()

    // Runs on every recomposition, passing the current flag, so the overlay follows tooltipToShow.
    showTooltipOverlay(context, anyTooltipIsToBeShown)
    Box(
        modifier = Modifier
            .padding(bottom = dimensions.itemsVerticalPadding)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Clipping comes before the border, click and impression modifiers, so content and click
        // feedback stay inside the rounded corners.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .then(
                    if (windows.isTablet && windows.isLandscape) {
                        // On a landscape tablet the card takes 57% of the width, and the Center
                        // alignment keeps it centred in the Box.
                        Modifier.fillMaxWidth(.57f)
                    } else {
                        // On other windows no width constraint is added here.
                        Modifier
                    },
                )
                .clip(
                    RoundedCornerShape(radius_04),
                )
                .drawBehind {
                }
                .border(
                    1.dp,
                    neutral300.copy(alpha = .3f),
                    shape = RoundedCornerShape(radius_04),
                )
                .clickable {
                    // The tile's group index and its item are sent together, so the view model
                    // knows which tile was tapped.
                    model.onTileClick(
                        groupIndex,
                        preTxItem,
                    )
                }
                .impression(
                    key = preTxItem.ccid,
                    state = impressionState,
                ) {
                    // The impression is keyed by the item's ccid, so a different programme in this
                    // slot is tracked as its own impression.
                    model.onTileImpressed(
                        index = groupIndex,
                        programme = preTxItem,
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // onDisplayed gets the video area's pixel height each time it is positioned, so the
            // caller may receive it more than once.
            TileVideoAndStraplineContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(dimensions.tileVideoAspectRatio)
                    .onGloballyPositioned { coordinates ->
                        onDisplayed(coordinates.size.height)
                    },
                item = preTxItem,
                dimensions = dimensions,
                isPlaying = isSelected,
                isMuted = isFocused,
                onEnter = onStraplineClick,
                onVolumeToggle = onVolumeClick,
                onPlayButtonStateChanged = onPlayButtonStateChanged,
                onPlayClick = {
                    model.onPlayerStateBuffering(isFocused, context)
                },
                onPauseClick = {
                    model.onPlayerStateReady()
                },
            )

            // The trailing callbacks are passed by position, so their order must match
            // TileContent's parameter order: info, reminder, tooltip shown, dismissed, clicked,
            // then long press.
            TileContent(
                dimensions = dimensions,
                data = data,
                info = windows,
                liveTooltipType = tooltipToShow,
                startingPosition = groupIndex,
                countdownData = countDownTime,
                { model.onInfoClick(preTxItem) },
                { isSet -> model.onReminderClick(preTxItem, isSet) },
                model::onTooltipShown,
                model::onTooltipDismissed,
                model::onTooltipClick,
                onTileLongPress,
            )
        }
    }
}
