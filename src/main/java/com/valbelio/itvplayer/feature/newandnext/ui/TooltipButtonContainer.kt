/*
 * Draws a remind-me button and a more-info button, each in its own box, and can lay a tooltip over
 * either one with a framed copy of that button as the highlight. Each real button reports its
 * pixel size and root position through onGloballyPositioned into remembered state. That state
 * sizes the framed copy and places the tooltip tail, and the first report also sets the flag that
 * allows the tooltip to show. The tooltips list decides which tooltip is pending, and closing the
 * remind-me tooltip hands over to the more-info one. Callers hear about shows, clicks, dismissals
 * and hover changes through the lambdas.
 */
package com.valbelio.itvplayer.feature.newandnext.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round

import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.hero.components.UpcomingButton
import com.valbelio.itvplayer.core.ui.hero.components.getBoxWidth
import com.valbelio.itvplayer.core.ui.theme.radius_02_5
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.tooltip.ITVXTooltip
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent
import com.valbelio.itvplayer.core.ui.tooltip.util.horizontalGradient
import com.valbelio.itvplayer.feature.newandnext.ui.dimension.NewAndNextDimensions
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.MoreInfoButton

/**
 * Tooltips only appear while hoverCount is 0, so a caller can hold both back by passing a non-zero
 * count. The showing state lives in this composable's remembered values and not in the caller.
 */
@Composable
fun TooltipButtonContainer(
    windowInfo: WindowInfo,
    dimensions: NewAndNextDimensions,
    tooltips: List<TooltipType>,
    onTooltipDismiss: (TooltipType) -> Unit,
    onTooltipClick: (TooltipType) -> Unit,
    onTooltipShown: (TooltipType) -> Unit,
    onHover: (Boolean) -> Unit = {},
    hoverCount: Int,
) {
    // On tablets this makes the button fill the width. The same modifier is reused for the
    // more-info button below, so both stretch on tablets.
    val remindMeButton =
        Modifier.thenIf(
            windowInfo.isTablet(),
            Modifier.fillMaxWidth(),
        )

    // Holds the remind-me button's size and root position in pixels. Both start at zero and are
    // only filled by the button's positioning callback.
    val remindMeButtonSize = remember { mutableStateOf(IntSize.Zero) }
    val remindMeButtonPosition = remember { mutableStateOf(IntOffset.Zero) }
    // Only the tooltips check below sets these show flags true, and the close handlers clear them.
    // That check runs on every recomposition, so a cleared flag is set again if the caller still
    // passes the same type.
    val showRemindMeButtonTooltip = remember { mutableStateOf(false) }
    val moreInfoButtonSize = remember { mutableStateOf(IntSize.Zero) }
    val moreInfoButtonPosition = remember { mutableStateOf(IntOffset.Zero) }
    val showMoreInfoButtonTooltip = remember { mutableStateOf(false) }
    // Neither hover flag is set by pointer input. Each is set true by its button's positioning
    // callback on first layout and is never cleared here.
    val isMoreInfoHovered = remember { mutableStateOf(false) }
    val isRemindMeHovered = remember { mutableStateOf(false) }

    // Used to turn measured pixel sizes into dp, and spacing tokens in dp into pixel offsets.
    val density = LocalDensity.current
    // Only one tooltip is offered at a time; the remind me tooltip takes priority
    if (tooltips.contains(TooltipType.REMIND_ME)) {
        showRemindMeButtonTooltip.value = true
    } else if (tooltips.contains(TooltipType.MORE_INFO)) {
        showMoreInfoButtonTooltip.value = true
    }

    // This is true only on landscape tablets, and only once the more-info button has been laid
    // out.
    val isHoveringMobile =
        isMoreInfoHovered.value && windowInfo.isTablet() && windowInfo.isLandscape()

    // This runs on first composition and again every time isHoveringMobile flips, and it reports
    // the current value to onHover.
    LaunchedEffect(isHoveringMobile) {
        onHover(isHoveringMobile)
    }

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // All three must hold: the button has been positioned at least once, remind-me is pending,
        // and hoverCount is zero.
        if (isRemindMeHovered.value && showRemindMeButtonTooltip.value && hoverCount == 0) {
            // Keyed on Unit, so it reports once each time this branch enters composition. If
            // hoverCount leaves zero and later returns, it reports again.
            LaunchedEffect(Unit) {
                onTooltipShown(TooltipType.REMIND_ME)
            }

            // Turns the measured pixels back into dp so the framed copy matches the real button's
            // size.
            val sizeWidthDp = with(density) { remindMeButtonSize.value.width.toDp() }
            val sizeHeightDp = with(density) { remindMeButtonSize.value.height.toDp() }
            val positionX = remindMeButtonPosition.value.x
            val positionY = remindMeButtonPosition.value.y
            // Moves the highlight up and left by spacing_02 to offset the padding inside
            // RemindMeTooltipButton, so the inner button sits over the real one. For example, a
            // button at (100, 400) px with spacing_02 at 8 px gives a highlight at (92, 392).
            val tooltipOffset = IntOffset(
                x = positionX - with(density) { spacing_02.toPx() }.toInt(),
                y = positionY - with(density) { spacing_02.toPx() }.toInt(),
            )
            // On tablets the tail point is spacing_03 above the button, to match a downward arrow.
            // On other devices it is spacing_03 below, to match an upward arrow.
            val tooltipTailOffset =
                if (windowInfo.isTablet()) {
                    IntOffset(
                        x = positionX,
                        y = positionY - with(density) { spacing_03.toPx() }.toInt(),
                    )
                } else {
                    IntOffset(
                        x = positionX,
                        y = positionY + with(density) { spacing_03.toPx() }.toInt(),
                    )
                }

            // Remembered against the two callbacks so the lambda stays the same across
            // recompositions. It writes straight to the captured state objects.
            val onTooltipClosed = remember(onTooltipClick, onTooltipDismiss) {
                { isClicked: Boolean ->
                    if (isClicked) {
                        onTooltipClick(TooltipType.REMIND_ME)
                    } else {
                        onTooltipDismiss(TooltipType.REMIND_ME)
                    }
                    // Hiding remind-me and then arming more-info makes the more-info tooltip
                    // follow straight away, as long as its own gate holds.
                    showRemindMeButtonTooltip.value = false
                    showMoreInfoButtonTooltip.value = true
                }
            }

            ITVXTooltip(
                content = TooltipContent.REMIND_ME,
                anchorSize = remindMeButtonSize.value,
                anchorPosition = tooltipTailOffset,
                highlightPosition = tooltipOffset,
                onDismiss = onTooltipClosed,
                alignment = if (windowInfo.isTablet()) TooltipAlignment.END else TooltipAlignment.START,
                arrowDirection = if (windowInfo.isTablet()) TooltipArrowDirection.DOWN else TooltipArrowDirection.UP,
                highlightContent = {
                    RemindMeTooltipButton(
                        height = sizeHeightDp,
                        width = sizeWidthDp,
                        dimensions = dimensions,
                        windowInfo = windowInfo,
                    )
                },
                type = TooltipType.REMIND_ME,
            )
        }

        // Remembered with no keys, so it is created once. It runs on every layout pass, keeping
        // size and position current. Its first run sets the hover flag, so the tooltip can only
        // appear on the recomposition after the first layout.
        val remindMeOnGloballyPositioned = remember {
            { coordinates: LayoutCoordinates ->
                remindMeButtonSize.value = coordinates.size
                remindMeButtonPosition.value = coordinates.positionInRoot().round()
                isRemindMeHovered.value = true
            }
        }
        // The modifier applies the tablet fill, then the positioning callback, then a fixed width
        // from getBoxWidth. Clicks do nothing.
        UpcomingButton(
            type = ITVXButtonType.Primary,
            text = stringResource(R.string.button_label_remind_me),
            modifier = remindMeButton.onGloballyPositioned(remindMeOnGloballyPositioned)
                .width(
                    getBoxWidth(
                        dimensions.remindMeButtonIconSize,
                        dimensions.tileButtonHorizontalPadding,
                        disableInteraction = true,
                    ),
                ),
            contentPadding = dimensions.tileButtonHorizontalPadding,
            icon = R.drawable.ic_itvx_tick,
            iconSize = dimensions.remindMeButtonIconSize,
            onClick = {},
        )
    }

    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // The same gate as for remind-me, but it depends on the more-info button's own flags.
        if (isMoreInfoHovered.value && showMoreInfoButtonTooltip.value && hoverCount == 0) {
            LaunchedEffect(Unit) {
                onTooltipShown(TooltipType.MORE_INFO)
            }

            val sizeWidthDp = with(density) { moreInfoButtonSize.value.width.toDp() }
            val sizeHeightDp = with(density) { moreInfoButtonSize.value.height.toDp() }
            val positionX = moreInfoButtonPosition.value.x
            val positionY = moreInfoButtonPosition.value.y
            // Same padding offset as for remind-me, so the framed copy lines up with the real
            // more-info button.
            val tooltipOffset = IntOffset(
                x = positionX - with(density) { spacing_02.toPx() }.toInt(),
                y = positionY - with(density) { spacing_02.toPx() }.toInt(),
            )
            // On tablets the tail point is spacing_03 to the left, for a right-pointing arrow. On
            // other devices it is spacing_03 above, for a downward arrow.
            val tooltipTailOffset = if (windowInfo.isTablet()) IntOffset(
                x = positionX - with(density) { spacing_03.toPx() }.toInt(),
                y = positionY,
            ) else IntOffset(
                x = positionX,
                y = positionY - with(density) { spacing_03.toPx() }.toInt(),
            )

            // Unlike the remind-me handler, this one calls onHover(false) and arms no further
            // tooltip. The remembered lambda is rebuilt if onHover changes.
            val onTooltipClosed = remember(
                onTooltipClick,
                onHover,
                onTooltipDismiss,
            ) {
                { isClicked: Boolean ->
                    if (isClicked) {
                        onTooltipClick(TooltipType.MORE_INFO)
                    } else {
                        onTooltipDismiss(TooltipType.MORE_INFO)
                    }
                    onHover(false)
                    showMoreInfoButtonTooltip.value = false
                }
            }

            ITVXTooltip(
                content = TooltipContent.MORE_INFO,
                anchorSize = moreInfoButtonSize.value,
                anchorPosition = tooltipTailOffset,
                highlightPosition = tooltipOffset,
                onDismiss = onTooltipClosed,
                alignment = if (windowInfo.isTablet()) TooltipAlignment.START else TooltipAlignment.END,
                arrowDirection = if (windowInfo.isTablet()) TooltipArrowDirection.RIGHT else TooltipArrowDirection.DOWN,
                highlightContent = {
                    MoreInfoButtonTooltip(
                        height = sizeHeightDp,
                        width = sizeWidthDp,
                        dimensions = dimensions,
                    )
                },
                type = TooltipType.MORE_INFO,
            )
        }

        // Also feeds isHoveringMobile through isMoreInfoHovered. On a landscape tablet, the first
        // layout of this button therefore makes the effect above call onHover(true).
        val moreInfoOnGloballyPositioned = remember {
            { coordinates: LayoutCoordinates ->
                moreInfoButtonSize.value = coordinates.size
                moreInfoButtonPosition.value = coordinates.positionInRoot().round()
                isMoreInfoHovered.value = true
            }
        }

        // The tileButtonHorizontalPadding dimension is passed as the width argument. Clicks do
        // nothing.
        MoreInfoButton(
            modifier = remindMeButton.onGloballyPositioned(moreInfoOnGloballyPositioned),
            width = dimensions.tileButtonHorizontalPadding,
            onClick = {},
        )
    }
}

/**
 * Framed copy shown as the tooltip highlight: a 2dp gradient border with rounded corners, then
 * spacing_02 of padding around a more-info button. The inner button takes the measured size of the
 * real one.
 */
@Composable
fun MoreInfoButtonTooltip(height: Dp, width: Dp, dimensions: NewAndNextDimensions) {
    Box(
        modifier = Modifier
            .border(
                width = 2.dp,
                brush = horizontalGradient,
                shape = RoundedCornerShape(radius_02_5),
            )
            .padding(spacing_02),
        contentAlignment = Alignment.TopStart,
    ) {
        MoreInfoButton(
            modifier = Modifier
                .height(height)
                .width(width),
            width = dimensions.tileButtonHorizontalPadding,
            onClick = {},
        )
    }
}

/**
 * Same frame around a remind-me button. The icon size here depends on device type, 18dp on
 * smartphones and 20dp otherwise, rather than on dimensions.remindMeButtonIconSize as in the real
 * button.
 */
@Composable
fun RemindMeTooltipButton(
    height: Dp,
    width: Dp,
    dimensions: NewAndNextDimensions,
    windowInfo: WindowInfo,
) {
    Box(
        modifier = Modifier
            .border(
                width = 2.dp,
                brush = horizontalGradient,
                shape = RoundedCornerShape(radius_02_5),
            )
            .padding(spacing_02),
        contentAlignment = Alignment.TopStart,
    ) {
        UpcomingButton(
            type = ITVXButtonType.Primary,
            text = stringResource(R.string.button_label_remind_me),
            modifier = Modifier.height(height).width(width),
            contentPadding = dimensions.tileButtonHorizontalPadding,
            icon = R.drawable.ic_itvx_tick,
            iconSize = if (windowInfo.isSmartphone()) 18.dp else 20.dp,
            onClick = {},
        )
    }
}
