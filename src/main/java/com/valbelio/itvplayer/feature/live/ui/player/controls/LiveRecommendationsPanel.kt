/*
 * Shows a bottom sheet of programme recommendations over the live player that the user drags
 * between a collapsed offset and fully expanded. The sheet's pixel offset becomes an expansion
 * progress from 0 to 1, which sets the background alpha, the header chevron's shape and, on
 * phones, an extra downward bleed. LiveRecommendationsPanel reads the caller-owned swipeable state
 * and lays out a header above a horizontally scrolling rail of cards. It reports drag or scroll
 * activity back to the caller and reports false when it leaves composition. Plain helper functions
 * hold the sizes, colours and title clean-up, and fixed window infos and sample tiles serve the
 * previews.
 */
package com.valbelio.itvplayer.feature.live.ui.player.controls

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_05_5
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlin.text.Regex
import kotlin.text.trim
import com.valbelio.itvplayer.core.ui.R as CoreR

/**
 * Fixed tablet landscape window; passing it takes the tablet branch of every isTablet check in
 * this file.
 */
internal val tabletWindowInfo = WindowInfo(
    screenWidthClass = WindowSize.Expanded,
    screenHeightClass = WindowSize.Expanded,
    screenWidth = 1280.dp,
    screenHeight = 980.dp,
    isTablet = true,
    layout = WindowInfo.ScreenLayout.TABLET_LANDSCAPE,
)

/**
 * Fixed phone portrait window; isTablet is false, so phone sizes and the bottom bleed apply.
 */
internal val mobileWindowInfo = WindowInfo(
    screenWidthClass = WindowSize.Compact,
    screenHeightClass = WindowSize.Medium,
    screenWidth = 412.dp,
    screenHeight = 915.dp,
    isTablet = false,
    layout = WindowInfo.ScreenLayout.MOBILE_PORTRAIT,
)

/**
 * Each sample tile has a distinct ccid because the rail uses ccid as its item key.
 */
internal val previewRecommendationTiles = listOf(
    LivePlayerState.RecommendationTileState(
        programmeId = "preview-programme-1",
        ccid = "preview-ccid-1",
        title = "Trigger Point",
        imageUrl = "https://picsum.photos/284/430?random=21",
        metadata = "S2 • E6 • OVER THE LINE",
        description = "Lana is pulled into a high-risk bomb disposal operation that starts to unravel fast.",
        contentType = ContentType.PROGRAMME,
    ),
    LivePlayerState.RecommendationTileState(
        programmeId = "preview-programme-2",
        ccid = "preview-ccid-2",
        title = "Mr Bates vs The Post Office",
        imageUrl = "https://picsum.photos/284/430?random=22",
        metadata = "LIMITED SERIES • DRAMA",
        description = "A group of sub-postmasters push back against the system after years of devastating fallout.",
        contentType = ContentType.PROGRAMME,
    ),
    LivePlayerState.RecommendationTileState(
        programmeId = "preview-programme-3",
        ccid = "preview-ccid-3",
        title = "Malpractice",
        imageUrl = "https://picsum.photos/284/430?random=23",
        metadata = "S1 • E3 • CONSEQUENCES",
        description = "An investigation tightens as every decision around a late-night emergency comes under scrutiny.",
        contentType = ContentType.PROGRAMME,
    ),
)

/**
 * Its contentId starts each impression id, e.g. the first tile gets
 * "preview-recommendations-panel-preview-ccid-1-0".
 */
internal val previewRecommendationsPanelState = LivePlayerState.RecommendationsPanelState(
    contentId = "preview-recommendations-panel",
    recommendations = previewRecommendationTiles,
)

/**
 * How far below its expanded position the sheet rests when collapsed. It is also the fallback
 * maximum offset when no anchors are given, and it is the collapsed key of the preview anchors.
 */
internal val tabletCollapsedOffset = 215.dp
internal val mobileCollapsedOffset = 185.dp
/**
 * Stroke width of the header chevron; half of it insets the path so round caps stay inside the
 * canvas.
 */
internal val thinStrokeWidth = 3.dp
internal val smallSpacing = spacing_02
/**
 * Only the top corners are rounded because the sheet rises from the bottom edge.
 */
internal val topRoundedCornerShape = RoundedCornerShape(
    topStart = spacing_05,
    topEnd = spacing_05,
    bottomEnd = 0.dp,
    bottomStart = 0.dp,
)

/**
 * The largest anchor key is treated as the collapsed offset. A header tap sends
 * onFetchedFocusResult(!isFullscreen), a tap on the collapsed body sends true, a card's onClick
 * calls onRecommendationFocused, and its onToggleMyList calls onRecommendationClicked, each with
 * the item and its index.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LiveRecommendationsPanel(
    windowInfo: WindowInfo,
    state: LivePlayerState.RecommendationsPanelState,
    isFullscreen: Boolean,
    swipeableState: SwipeableState<RecommendationsPanelSheetValue>,
    anchors: Map<Float, RecommendationsPanelSheetValue>,
    modifier: Modifier = Modifier,
    isCollapsedPanelClickable: Boolean = true,
    sheetInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    topInset: Dp = spacing_00,
    bottomBleed: Dp = spacing_00,
    onFetchedFocusResult: (Boolean) -> Unit,
    onRecommendationFocused: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    onRecommendationClicked: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    onRecommendationImpression: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    onSheetInteractionStarted: (Boolean) -> Unit = {},
) {
    // This early return also skips the effects below. If availability turns false after the panel
    // was shown, the DisposableEffect leaves composition and its onDispose reports false.
    if (!state.isAvailable) return

    // Fall back to the layout's collapsed offset when no anchors are provided yet
    val maxOffset = anchors.keys.maxOrNull()
        ?: with(LocalDensity.current) { recommendationsPanelCollapsedOffset(windowInfo).toPx() }
    val isTablet = windowInfo.isTablet
    val sheetHorizontalPadding = if (isTablet) spacing_07 else spacing_05
    val railBottomPadding = recommendationsRailBottomContentPadding(isTablet = isTablet)
    val railContentSpacing = if (isTablet) spacing_04 else spacing_03
    val density = LocalDensity.current
    // Only phones bleed; on tablets bottomBleed is ignored and the offset stays 0.
    val bottomBleedOffsetPx = if (isTablet) 0f else with(density) { bottomBleed.toPx() }

    // Outside fullscreen the rail is drawn at half opacity, and the change between the two states
    // is animated.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isFullscreen) 1f else 0.5f,
        label = "recommendationsPanelContentAlpha",
    )
    val recommendationsListState = rememberLazyListState()
    val isSheetDragged by sheetInteractionSource.collectIsDraggedAsState()
    // Active while the sheet is dragged through the shared interaction source or while the rail
    // scrolls; this flag feeds both the offset below and onSheetInteractionStarted.
    val isSheetInteractionActive =
        isSheetDragged || recommendationsListState.isScrollInProgress
    // The drawn offset comes from this helper rather than the raw swipeable offset. Progress,
    // colour and bleed are all derived from it, so they stay in step with where the sheet is
    // actually placed.
    val effectiveOffsetPx = effectiveRecommendationsSheetOffsetPx(
        maxOffset,
        swipeableState.offset.value,
        swipeableState.currentValue,
        isFullscreen,
        isSheetInteractionActive,
    )
    // 0 when the sheet is at maxOffset, rising to 1 at offset 0.
    val expansionProgress = recommendationsExpansionProgress(maxOffset, effectiveOffsetPx)
    // The colour is animated, so a sudden jump in progress fades in rather than snapping.
    val panelBackgroundColor by animateColorAsState(
        targetValue = recommendationsPanelBackgroundColor(expansionProgress),
        label = "recommendationsPanelBackgroundColor",
    )
    val effectiveBottomBleedOffsetPx = recommendationsPanelBottomBleedOffsetPx(
        isTablet = isTablet,
        bottomBleedPx = bottomBleedOffsetPx,
        collapsedOffsetPx = maxOffset,
        currentOffsetPx = effectiveOffsetPx,
    )
    // Outside fullscreen, and only when allowed, a tap anywhere on the sheet calls
    // onFetchedFocusResult(true). Otherwise the body gets no click handler and only the header and
    // cards respond.
    val panelInteractionModifier = if (isFullscreen) {
        Modifier
    } else if (!isCollapsedPanelClickable) {
        Modifier
    } else {
        Modifier
            .clickableWithoutIndication { onFetchedFocusResult(true) }
    }
    // Relaunches on each change of the flag, so the caller gets true when a drag or scroll starts
    // and false once both have stopped.
    LaunchedEffect(isSheetInteractionActive) {
        onSheetInteractionStarted(isSheetInteractionActive)
    }
    // Keyed on Unit, so it is set up once; on leaving composition it reports false so the caller
    // is not left in an interaction state.
    DisposableEffect(Unit) {
        onDispose {
            onSheetInteractionStarted(false)
        }
    }

    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // A card spans the rail on a phone; a tablet shows two side by side.
        val railWidth = maxWidth - sheetHorizontalPadding * 2
        // Height is capped at maxHeight minus topInset, so the expanded sheet stops below the
        // inset. The offset comes before swipeable, background and the click handler, so the drag
        // area, background and tap target all move with the sheet.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = maxHeight - topInset)
                .offset {
                    // The offset is read inside the layout lambda and rounded to whole pixels,
                    // e.g. an offset of 100.6 plus a bleed of 20 places the sheet 121 px down.
                    IntOffset(
                        x = 0,
                        y = (effectiveOffsetPx + effectiveBottomBleedOffsetPx).roundToInt(),
                    )
                }
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    interactionSource = sheetInteractionSource,
                )
                .background(
                    color = panelBackgroundColor,
                    shape = topRoundedCornerShape,
                )
                .then(panelInteractionModifier),
        ) {
            // The header is always shown; its tap asks for fullscreen when not fullscreen and asks
            // to leave it when fullscreen.
            RecommendationPanelHeader(
                isTablet = isTablet,
                expansionProgress = expansionProgress,
                showHeader = true,
                onPanelClick = { onFetchedFocusResult(!isFullscreen) },
            )
            // Only the rail takes contentAlpha, so the header keeps full opacity. On a tablet each
            // card is (railWidth − spacing_04) / 2, so two cards and one gap fill the rail
            // exactly; on a phone one card takes the whole rail width.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = contentAlpha },
                state = recommendationsListState,
                contentPadding = PaddingValues(
                    start = sheetHorizontalPadding,
                    top = smallSpacing,
                    end = sheetHorizontalPadding,
                    bottom = railBottomPadding,
                ),
                horizontalArrangement = Arrangement.spacedBy(railContentSpacing),
            ) {
                // Items are keyed by ccid, so ccids must be unique within the panel. LazyRow rejects
                // duplicate keys, and stable keys keep each card's state when the list changes.
                itemsIndexed(
                    items = state.recommendations,
                    key = { _, item -> item.ccid },
                ) { index, recommendation ->
                    RecommendationCard(
                        state = recommendation,
                        isTablet = isTablet,
                        isRecommendationsEnabled = isFullscreen,
                        recommendationImpressionId = "${state.contentId}-${recommendation.ccid}-$index",
                        cardWidth = if (isTablet) (railWidth - railContentSpacing) / 2 else railWidth,
                        onImpression = { onRecommendationImpression(recommendation, index) },
                        onClick = { onRecommendationFocused(recommendation, index) },
                        onToggleMyList = { onRecommendationClicked(recommendation, index) },
                    )
                }
            }
        }
    }
}

/**
 * Wraps preview content in the app theme at a fixed height, bottom-aligned like the real panel.
 */
@Composable
private fun LiveRecommendationsPreviewContainer(
    height: Dp = 360.dp,
    alignment: Alignment = Alignment.BottomCenter,
    content: @Composable BoxScope.() -> Unit,
) {
    ItvTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = alignment,
            content = content,
        )
    }
}

/**
 * Builds the two anchors, with the collapsed offset in pixels mapped to Collapsed and 0 to
 * Expanded. For example, a phone at density 2 gets 370f for Collapsed. The map is remembered per
 * pixel value, so it is rebuilt only when density or layout changes.
 */
@Composable
private fun rememberPreviewRecommendationsPanelAnchors(windowInfo: WindowInfo): Map<Float, RecommendationsPanelSheetValue> {
    val collapsedOffsetPx = with(LocalDensity.current) {
        recommendationsPanelCollapsedOffset(windowInfo).toPx()
    }
    return remember(collapsedOffsetPx) {
        mapOf(
            collapsedOffsetPx to RecommendationsPanelSheetValue.Collapsed,
            0f to RecommendationsPanelSheetValue.Expanded,
        )
    }
}

/**
 * The handle icon sits above the one-line title. The click handler is attached only when
 * showHeader is true.
 */
@Composable
internal fun RecommendationPanelHeader(
    isTablet: Boolean,
    expansionProgress: Float,
    showHeader: Boolean,
    onPanelClick: () -> Unit,
) {
    val titleContentDescription = recommendationsTitleContentDescription()
    val clickModifier = if (showHeader) {
        Modifier.clickableWithoutIndication(onClick = onPanelClick)
    } else {
        Modifier
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // With mergeDescendants, screen readers announce the header as one node using the
                // talkback description.
                contentDescription = titleContentDescription
            }
            .then(clickModifier)
            .padding(horizontal = if (isTablet) spacing_07 else spacing_05),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The box is as wide as the fully expanded handle (66dp or 52dp), so the icon can widen
        // inside it without moving the title.
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .width(if (isTablet) 66.dp else 52.dp)
                .height(if (isTablet) 15.dp else spacing_04),
            contentAlignment = Alignment.Center,
        ) {
            RecommendationsHeaderMorphIcon(
                expansionProgress = expansionProgress,
                isTablet = isTablet,
            )
        }
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(
                    R.string.live_player_recommendations_title,
                ),
                color = textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.button,
            )
        }
    }
}

/**
 * Formats the talkback title with a shared core string as its argument.
 */
@Composable
private fun recommendationsTitleContentDescription(): String =
    stringResource(
        R.string.live_player_recommendations_title_talkback,
        stringResource(CoreR.string.talkback_itvx),
    )

/**
 * At progress 0 it draws an upward chevron spacing_07 wide at full opacity. At progress 1 it draws
 * a flat line of the full handle width at alpha 0.66.
 */
@Composable
internal fun RecommendationsHeaderMorphIcon(expansionProgress: Float, isTablet: Boolean) {
    // Clamping keeps overshoot outside 0..1 from over-widening the icon or flipping the chevron
    // downward.
    val progress = expansionProgress.coerceIn(0f, 1f)
    val chevronWidth = spacing_07

    val liveHeight = spacing_04

    // Grows from the chevron width to the full handle width as the panel expands
    val iconWidth = chevronWidth + ((if (isTablet) 66.dp else 52.dp) - chevronWidth) * progress

    // Alpha falls from 1 at collapsed to 0.66 when fully expanded.
    val iconColor = textPrimary.copy(alpha = 1f - (0.34f * progress))

    androidx.compose.foundation.Canvas(
        modifier = Modifier
            .width(iconWidth)
            .height(liveHeight),
    ) {
        val strokeWidthPx = thinStrokeWidth.toPx()
        // The ends are inset by half the stroke so the round caps are not clipped at the canvas
        // sides.
        val startX = strokeWidthPx / 2f
        val endX = size.width - (strokeWidthPx / 2f)
        val centerX = size.width / 2f
        val centerY = size.height / 2f
        // The chevron flattens into a straight handle as progress reaches 1
        val chevronDepth = ((size.height - strokeWidthPx) / 2f) * (1f - progress)

        // The sides start low and the apex is high, so it points up. For a 32 px tall canvas with
        // a 6 px stroke, progress 0 gives a depth of 13, putting the ends at y 29 and the apex at
        // y 3. Progress 0.5 gives a depth of 6.5, and progress 1 gives a flat line at y 16.
        val path = Path().apply {
            moveTo(startX, centerY + chevronDepth)
            lineTo(centerX, centerY - chevronDepth)
            lineTo(endX, centerY + chevronDepth)
        }

        drawPath(
            path = path,
            color = iconColor,
            style = Stroke(
                width = strokeWidthPx,
                cap = StrokeCap.Round,
                join = StrokeJoin.Round,
            ),
        )
    }
}

/**
 * A clickable without a ripple or other indication. Its interaction source is remembered at the
 * call site, so it lives across recompositions.
 */
@Composable
internal fun Modifier.clickableWithoutIndication(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    onClick: () -> Unit,
): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        onClick = onClick,
    )
}

/**
 * Card height per layout: 215dp on tablets and 158dp on phones.
 */
internal fun recommendationCardHeight(isTablet: Boolean): Dp =
    if (isTablet) 215.dp else 158.dp

/**
 * Trims first, then joins breaks that split a word, then turns the remaining breaks into spaces,
 * then collapses runs of whitespace. The joining must run before newlines become spaces, or split
 * words would stay apart. For example, "Mal\npractice" becomes "Malpractice" and "Mr Bates\nvs
 * The" becomes "Mr Bates vs The".
 */
internal fun recommendationTitleText(title: String): String =
    title.trim()
        .replace(lineBreakJoinRegex, "")
        .replace(newlineRegex, " ")
        .replace(whitespaceRegex, " ")

/**
 * A collapsed offset of zero or less returns 0, which avoids dividing by zero. For example,
 * collapsed 370 and current 92.5 gives 1 − 0.25 = 0.75; negative overshoot clamps to 1.
 */
internal fun recommendationsExpansionProgress(collapsedOffsetPx: Float, currentOffsetPx: Float): Float {
    if (collapsedOffsetPx <= 0f) return 0f
    return 1f - (currentOffsetPx / collapsedOffsetPx).coerceIn(0f, 1f)
}

/**
 * Expanded gets spacing_05_5; otherwise the spacing is spacing_00 whether or not the header shows.
 */
internal fun recommendationsHeaderRailSpacing(isExpanded: Boolean, showHeader: Boolean): Dp =
    if (isExpanded) {
        spacing_05_5
    } else if (showHeader) {
        spacing_00
    } else {
        spacing_00
    }

/**
 * Alpha rises linearly to 0.55, e.g. progress 0.5 gives 0.275; progress 0 returns fully
 * transparent.
 */
internal fun recommendationsPanelBackgroundColor(expansionProgress: Float): Color {
    val alpha = expansionProgress.coerceIn(0f, 1f) * 0.55f
    if (alpha == 0f) return Color.Transparent
    return backgroundPrimary.copy(alpha = alpha)
}

/**
 * Returns 0 on tablets, or when the bleed or the collapsed offset is not positive. Otherwise the
 * bleed scales with expansion, e.g. a 40 px bleed, collapsed 370 and current 185 gives 20 px.
 */
internal fun recommendationsPanelBottomBleedOffsetPx(
    isTablet: Boolean,
    bottomBleedPx: Float,
    collapsedOffsetPx: Float,
    currentOffsetPx: Float,
): Float {
    if (isTablet || bottomBleedPx <= 0f || collapsedOffsetPx <= 0f) return 0f
    return (1f - (currentOffsetPx / collapsedOffsetPx).coerceIn(0f, 1f)) * bottomBleedPx
}

/**
 * Picks the tablet or phone collapsed distance.
 */
internal fun recommendationsPanelCollapsedOffset(windowInfo: WindowInfo): Dp =
    if (windowInfo.isTablet) tabletCollapsedOffset else mobileCollapsedOffset

internal fun recommendationsRailBottomContentPadding(isTablet: Boolean): Dp =
    if (isTablet) spacing_07 else spacing_05

/**
 * Boolean overload giving the two end colours: transparent when collapsed, backgroundPrimary at
 * 0.55 alpha when expanded.
 */
internal fun recommendationsPanelBackgroundColor(isExpanded: Boolean): Color =
    if (isExpanded) {
        recommendationsPanelBackgroundColor(expansionProgress = 1f)
    } else {
        recommendationsPanelBackgroundColor(expansionProgress = 0f)
    }

// Drops a line break between two lowercase letters or digits, joining a word split across lines
internal val lineBreakJoinRegex = Regex("(?<=[\\p{Ll}\\d])(?:\\r\\n|[\\r\\n])(?=[\\p{Ll}\\d])")

/**
 * CRLF is tried first so a Windows line ending counts as one break, not two.
 */
internal val newlineRegex = Regex("\\r\\n|[\\r\\n]")

/**
 * Any run of spaces, tabs or other whitespace becomes a single space.
 */
internal val whitespaceRegex = Regex("\\s+")
