/*
 * Shows a tooltip as two popups: one draws a highlighted copy of the anchor component at a fixed
 * window offset, and the other holds the tooltip body, placed relative to the anchor. ITVXTooltip
 * owns the show and hide state. A launched effect starts the fade-in, waits displayDuration, fades
 * out and then removes both popups, unless accessibility is in the foreground. The body measures
 * itself and writes an offset into layoutOffset, which the position provider reads on its next
 * pass to move the popup above, below or beside the anchor. Its background is a gradient-filled
 * path made of a rounded rectangle plus a triangular arrow.
 */
package com.valbelio.itvplayer.core.ui.tooltip

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.semantics.semantics

import com.valbelio.itvplayer.core.model.tooltip.TooltipType
import com.valbelio.itvplayer.core.ui.common.rememberAccessibilityState
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.theme.duration2
import com.valbelio.itvplayer.core.ui.theme.easing1
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipAlignment
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent
import com.valbelio.itvplayer.core.ui.tooltip.util.getPopupWidth
import com.valbelio.itvplayer.core.ui.tooltip.util.horizontalGradient
import com.valbelio.itvplayer.core.ui.tooltip.ui.TextTooltipContent
import com.valbelio.itvplayer.core.ui.tooltip.ui.TooltipContent as TooltipBody

import kotlinx.coroutines.delay

@Composable
fun HighlightComponentPopUp(highlightPosition: IntOffset, content: @Composable () -> Unit = {}) {
    val infoSize = remember { mutableStateOf(IntSize.Zero) }
    val popUpOffset = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset {
            // Ignores the anchor bounds, window size and content size, so the copy is drawn at
            // exactly highlightPosition whatever its size.
            return IntOffset(highlightPosition.x, highlightPosition.y)
        }
    }
    Popup(
        popupPositionProvider = popUpOffset,
        content = { HighlightPopUpContent(infoSize, content) },
    )
}

/** Shows the highlighted copy of the component and keeps its measured size in [infoSize]. */
@Composable
private fun HighlightPopUpContent(infoSize: MutableState<IntSize>, content: @Composable () -> Unit) {
    Box(modifier = Modifier.onGloballyPositioned { infoSize.value = it.size }) {
        content()
    }
}

@Composable
fun ITVXTooltip(
    content: TooltipContent,
    anchorSize: IntSize,
    anchorPosition: IntOffset,
    highlightPosition: IntOffset,
    onDismiss: (isAutoDismiss: Boolean) -> Unit,
    alignment: TooltipAlignment,
    arrowDirection: TooltipArrowDirection,
    highlightContent: @Composable () -> Unit = {},
    type: TooltipType,
    displayDuration: Long = 6000L,
    showDelay: Long = 0L,
    fitContent: Boolean = false,
    enabled: Boolean = false,
) {
    // Gates both popups; setting it false by either dismiss path removes them from composition.
    val isShowingPopUp = remember { mutableStateOf(true) }
    val isAccessibilityInForeground = rememberAccessibilityState()
    // Starts false so the first composition targets alpha 0, and the effect's switch to true makes
    // animateFloatAsState run from 0 to 1.
    val isAnimationVisible = remember { mutableStateOf(false) }
    if (isShowingPopUp.value) {
        HighlightComponentPopUp(highlightPosition, highlightContent)
        PopUpComposable(
            anchorPosition = anchorPosition,
            content = content,
            anchorSize = anchorSize,
            alignment = alignment,
            arrowDirection = arrowDirection,
            type = type,
            fitContent = fitContent,
            isVisible = isAnimationVisible.value,
            enabled = enabled,
            showDelay.toInt(),
            onDismiss = remember(onDismiss) {
                {
                    // A dismiss started from the tooltip hides both popups at once, with no
                    // fade-out, and reports isAutoDismiss as false; remember(onDismiss) keeps one
                    // lambda instance while onDismiss is unchanged.
                    isShowingPopUp.value = false
                    onDismiss(false)
                }
            },
        )
    }
    // Keyed on Unit, so the block runs once when the tooltip enters composition and keeps the
    // parameter values it captured then. The wait starts together with the fade-in delay: with
    // displayDuration 6000 and showDelay 1000, alpha starts rising at 1000 ms and starts falling
    // at 6000 ms.
    LaunchedEffect(Unit) {
        isAnimationVisible.value = true
        // With accessibility in the foreground, the tooltip is shown but never auto-dismissed, so
        // it stays until the dismiss callback runs. The state is read only once, at this point.
        if (isAccessibilityInForeground.value) {
            return@LaunchedEffect
        }
        delay(displayDuration)
        isAnimationVisible.value = false
        // Let the fade-out animation finish before removing the popup
        if (enabled) delay(duration2.toLong())
        // Both popups are removed before the caller hears of it, with isAutoDismiss true.
        isShowingPopUp.value = false
        onDismiss(true)
    }
}

@Composable
fun PopUpComposable(
    anchorPosition: IntOffset,
    content: TooltipContent,
    anchorSize: IntSize,
    alignment: TooltipAlignment,
    arrowDirection: TooltipArrowDirection,
    type: TooltipType,
    fitContent: Boolean,
    isVisible: Boolean,
    enabled: Boolean,
    showDelay: Int,
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    val layoutOffset = remember { mutableStateOf(IntOffset.Zero) }
    val windowInfo = rememberWindowInfo()
    // Popup body width in dp, chosen from the tooltip type and whether the window is a tablet.
    val maxWidth = type.getPopupWidth(windowInfo.isTablet())
    // Horizontal centre of the anchor in window pixels; for example, anchor x 100 and width 40
    // give 120.
    val centerX =
        anchorPosition.x + (anchorSize.width.toFloat() / 2)
    // Both fades last duration2, but only the fade-in waits showDelay, so hiding starts at once.
    val alpha = animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = duration2,
            delayMillis = if (isVisible) showDelay else 0,
            easing = easing1,
        ),
    )

    val isDismissingOnClickOutside = content.dismissOnOutsideTouch

    // Focusable, so the popup takes input focus. Back press never dismisses it, and an outside
    // click dismisses it only when the content allows.
    val popUpProperties = PopupProperties(
        focusable = true,
        dismissOnBackPress = false,
        dismissOnClickOutside = isDismissingOnClickOutside,
    )
    val popUpPosition = object : PopupPositionProvider {
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize,
        ): IntOffset {
            val popUpLeftCalculation =
                (windowSize.width - popupContentSize.width).toFloat() / 2
            // layoutOffset is zero until the body has been measured, so the first pass places the
            // popup at the anchor's y and a later pass moves it. For arrow DOWN, a popup 80 high
            // and anchor y 500 give 420, so the popup's bottom meets the anchor's top.
            val offsetY = layoutOffset.value.y + anchorPosition.y
            // The first matching branch wins. Centring on smartphones for NEW_AND_NEXT overrides
            // any alignment, and END is checked before a RIGHT arrow.
            val offsetX = when {
                windowInfo.isSmartphone() && type == TooltipType.NEW_AND_NEXT -> popUpLeftCalculation.toInt()
                alignment == TooltipAlignment.END -> {
                    // Lines up the right edges of popup and anchor: anchor x 300, width 40 and a
                    // popup 200 wide give 140.
                    val startPosition = anchorPosition.x - popupContentSize.width
                    anchorSize.width + startPosition
                }

                arrowDirection == TooltipArrowDirection.RIGHT -> {
                    // Ends the popup at the anchor's left edge, so the right-pointing arrow faces
                    // the anchor.
                    anchorPosition.x - popupContentSize.width
                }

                // Centres the popup in the window: window 1080 and popup 600 give 240.
                alignment == TooltipAlignment.CENTER -> popUpLeftCalculation.toInt()
                // Centres the popup on the anchor: centerX 120 and popup width 200 give 20. The
                // half width uses integer division.
                alignment == TooltipAlignment.CENTER_CONTENT -> (centerX - (popupContentSize.width / 2)).toInt()
                else -> anchorPosition.x
            }
            return IntOffset(offsetX, offsetY)
        }
    }
    // Back press is off, so this request comes from an outside click; it is still checked against
    // dismissOnOutsideTouch before onDismiss runs.
    Popup(
        popupPositionProvider = popUpPosition,
        onDismissRequest = remember(content, onDismiss) { { if (content.dismissOnOutsideTouch) onDismiss() } },
        properties = popUpProperties,
        content = {
            TooltipPopUpContent(
                enabled,
                alpha,
                fitContent,
                maxWidth,
                windowInfo,
                density,
                anchorSize,
                arrowDirection,
                alignment,
                centerX,
                type,
                layoutOffset,
                content,
                onDismiss,
            )
        },
    )
}

/**
 * The popup's body: faded by [alpha] when animation is [enabled], [maxWidth] dp wide unless it
 * fits its content, the gradient and arrow drawn behind it, and its offset from the anchor stored
 * in [layoutOffset] once it is measured.
 */
@Composable
fun TooltipPopUpContent(
    enabled: Boolean,
    alpha: State<Float>,
    fitContent: Boolean,
    maxWidth: Float,
    windowInfo: WindowInfo,
    density: Density,
    anchorSize: IntSize,
    arrowDirection: TooltipArrowDirection,
    alignment: TooltipAlignment,
    centerX: Float,
    type: TooltipType,
    layoutOffset: MutableState<IntOffset>,
    content: TooltipContent,
    onDismiss: () -> Unit,
) {
    // The alpha layer is applied only when animation is enabled; otherwise the body is opaque at
    // once. The background path is rebuilt on every draw from the current size. Each placement
    // writes the body's offset to layoutOffset, which triggers the position provider again. Merged
    // semantics read the whole tooltip as one node.
    val modifier = Modifier
        .thenIf(enabled, Modifier.graphicsLayer { this.alpha = alpha.value })
        .then(if (fitContent) Modifier.wrapContentWidth() else Modifier.width(Dp(maxWidth)))
        .drawBehind {
            // The space left on each side of the tooltip within the screen.
            val popUpLeftX = (windowInfo.screenWidth.toPx() - size.width) / 2f
            // The inner drawPath is the top-level function below, which builds the Path; the outer
            // call is the DrawScope one that fills it with the gradient.
            drawPath(
                path = drawPath(
                    density, size, anchorSize.width, arrowDirection, alignment, centerX, popUpLeftX,
                    windowInfo.isSmartphone, type,
                ),
                brush = horizontalGradient,
            )
        }
        .onGloballyPositioned { layoutOffset.value = it.calculateOffset(arrowDirection, anchorSize) }
        .semantics(mergeDescendants = true) {}
    Box(modifier = modifier) {
        // Text-only content and full content get the same dismiss callback and arrow direction.
        if (content.textOnly) {
            TextTooltipContent(content, onDismiss, arrowDirection)
        } else {
            TooltipBody(content, onDismiss, arrowDirection)
        }
    }
}

/**
 * UP moves the popup down by the anchor's height and DOWN moves it up by its own height. RIGHT
 * centres it vertically on the anchor: popup height 100 and anchor height 40 give y −30. LEFT and
 * any other direction give no shift.
 */
fun LayoutCoordinates.calculateOffset(arrowDirection: TooltipArrowDirection, componentSize: IntSize): IntOffset {
    return when (arrowDirection) {
        TooltipArrowDirection.UP -> IntOffset(0, componentSize.height)
        TooltipArrowDirection.DOWN -> IntOffset(0, -this.size.height)
        TooltipArrowDirection.RIGHT -> IntOffset(
            -componentSize.width,
            -((this.size.height / 2) - (componentSize.height / 2)),
        )

        else -> IntOffset(0, 0)
    }
}

/**
 * Reserves 15 dp on the side the arrow points to, leaving room for the triangle. At density 2 that
 * is 30 px, so a 200×100 body with arrow UP gets a rectangle from y 30 to 100. LEFT reserves the
 * right side, as RIGHT does.
 */
fun createRoundRect(density: Density, size: Size, arrowDirection: TooltipArrowDirection): RoundRect {
    val topPaddingWithPx = with(density) { 15.dp.toPx() }.toFloat()

    val radiusWithPx = with(density) { radius_02.toPx() }.toFloat()
    val roundRectTopArrow = RoundRect(
        left = 0f,
        top = topPaddingWithPx,
        right = size.width,
        bottom = size.height,
        radiusX = radiusWithPx,
        radiusY = radiusWithPx,
    )
    val roundRectBottomArrow = RoundRect(
        left = 0f,
        top = 0f,
        right = size.width,
        bottom = size.height - topPaddingWithPx,
        radiusX = radiusWithPx,
        radiusY = radiusWithPx,
    )
    val roundRectRightArrow = RoundRect(
        left = 0f,
        top = 0f,
        right = size.width - topPaddingWithPx,
        bottom = size.height,
        radiusX = radiusWithPx,
        radiusY = radiusWithPx,
    )

    return when (arrowDirection) {
        TooltipArrowDirection.UP -> roundRectTopArrow
        TooltipArrowDirection.LEFT, TooltipArrowDirection.RIGHT -> roundRectRightArrow
        TooltipArrowDirection.DOWN -> roundRectBottomArrow
    }
}

/**
 * Adds the rounded rectangle first, then one triangle whose base and height are both 15 dp,
 * pointing in arrowDirection. The tip's x depends on alignment and on where the position provider
 * put the popup.
 */
fun drawPath(
    density: Density,
    size: Size,
    buttonWidth: Int,
    arrowDirection: TooltipArrowDirection,
    alignment: TooltipAlignment,
    componentCenterX: Float,
    popUpLeftX: Float,
    isSmartphone: Boolean,
    tooltipType: TooltipType,
): Path {
    val topPadding = with(density) { 15.dp.toPx() }.toFloat()
    val triangleWidth = topPadding * 1

    val path = Path().apply {
        addRoundRect(createRoundRect(density, size, arrowDirection))

        when (arrowDirection) {
            TooltipArrowDirection.UP -> {
                val calculatePathStart = when (alignment) {
                    // START puts the tip under the anchor's centre, measured from the popup's left
                    // edge, and END measures the same way from the right edge. CENTER uses the
                    // anchor centre relative to a screen-centred popup, clamped so the base stays
                    // inside the width: centerX 120 and popUpLeftX 240 give −120, which becomes 30
                    // at density 2.
                    TooltipAlignment.START -> buttonWidth.toFloat() / 2
                    TooltipAlignment.CENTER -> (componentCenterX - popUpLeftX).toFloat()
                        .coerceIn(triangleWidth, size.width - triangleWidth)
                    TooltipAlignment.CENTER_CONTENT -> size.width / 2
                    else -> {
                        size.width - (buttonWidth.toFloat() / 2)
                    }
                }
                // Start at the arrow tip on the top edge
                moveTo(calculatePathStart, 0f)
                // Draw a line to form the arrow
                lineTo(calculatePathStart - (triangleWidth / 2), topPadding)
                lineTo(calculatePathStart + (triangleWidth / 2), topPadding)
            }

            TooltipArrowDirection.DOWN -> {
                // Smartphone NEW_AND_NEXT popups are screen-centred by the position provider, so
                // the tip is placed with the same clamped calculation. Otherwise CENTER and END
                // both fall to the right-hand branch.
                val width = if (isSmartphone && tooltipType == TooltipType.NEW_AND_NEXT) {
                    (componentCenterX - popUpLeftX).toFloat()
                        .coerceIn(triangleWidth, size.width - triangleWidth)
                } else {
                    when (alignment) {
                        TooltipAlignment.CENTER_CONTENT -> size.width / 2
                        TooltipAlignment.START -> buttonWidth.toFloat() / 2
                        else -> {
                            size.width - (buttonWidth.toFloat() / 2)
                        }
                    }
                }
                // Start at the left corner of the arrow's base and point it down to the bottom edge
                moveTo(width - (triangleWidth / 2), size.height - topPadding)
                lineTo(width, size.height)
                lineTo(width + (triangleWidth / 2), size.height - topPadding)
            }

            TooltipArrowDirection.RIGHT -> {
                // The arrow is centred vertically, with its tip on the right edge and its base 15
                // dp inside.
                val smallestSide = size.height / 2
                moveTo(size.width - topPadding, smallestSide - (triangleWidth / 2))
                lineTo(size.width, smallestSide)
                lineTo(size.width - topPadding, smallestSide + (triangleWidth / 2))
            }
            // LEFT adds no triangle, although the rectangle still leaves the right-side gap.
            TooltipArrowDirection.LEFT -> Unit
        }
        // Closes the open triangle subpath back to its first point.
        close()
    }

    return path
}
