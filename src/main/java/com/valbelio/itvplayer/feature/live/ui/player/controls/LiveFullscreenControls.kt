/*
 * Draws the live player's fullscreen controls and runs a swipeable recommendations sheet under
 * them. LiveFullscreenControls keeps three flags keyed on the panel's content id (expanded,
 * interaction active, interaction started) and a SwipeableState anchored at 0 for expanded and at
 * a collapsed pixel offset. A set of LaunchedEffects keeps the flag and the sheet in step in both
 * directions. The pure helpers at the end turn the sheet offset into bar offsets, alphas, a
 * keep-visible flag and a settle decision, and an expansion progress sends expanded and
 * collapsed-or-moving actions once per transition. Everything reaches
 * PlayerControlsInteractionGroup through the lambda built by liveFullscreenControlsContent.
 */
package com.valbelio.itvplayer.feature.live.ui.player.controls

import android.view.accessibility.AccessibilityEvent
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.valbelio.itv.core.player.accessibility.ui.HandleAccessibilityEvents
import com.valbelio.itv.core.player.accessibility.ui.getAccessibilityManager
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBanner
import com.valbelio.itv.core.player.bottombar.state.AudioDescriptionState
import com.valbelio.itv.core.player.bottombar.state.BottomBarState
import com.valbelio.itv.core.player.bottombar.state.LiveProgressState
import com.valbelio.itv.core.player.bottombar.state.SubtitlesState
import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.ui.LivePlayerControls
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.controls.ui.selectPlayerControlsDimensions
import com.valbelio.itv.core.player.loading.ui.PlayerLoadingView
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.state.TopBarState
import com.valbelio.itv.core.player.ui.PlayerControlsInteractionGroup
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.spacing_10
import com.valbelio.itvplayer.core.ui.theme.spacing_12
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import kotlin.math.abs

/**
 * Per-device lifts of the bottom bar, picked by liveBottomBarVerticalOffset;
 * liveProgressBarBaseOffset is the fixed total from which the progress bar offset is derived.
 */
private val smartphoneCollapsedBottomBarOffset = spacing_08
private val smartphoneBottomBarOffset = spacing_12
private val tabletBottomBarOffset = spacing_08
private val liveProgressBarBaseOffset = spacing_10

private val previewTopBarState = TopBarState(
    title = "Good Morning Britain",
    contentMeta = "itv1",
    contentTime = "13:00 - 17:00",
    isCastAllowed = true,
    isCastConnected = false,
)

private val previewPlaybackControlsState = PlaybackControlsState(
    areSeekButtonsAvailable = true,
    areLiveControlButtonsEnabled = true,
    isPlaying = false,
    isPlayPauseButtonAvailable = true,
    isLiveStreamDelayed = true,
    isRestartPossible = true,
)

private val previewSubtitlesState = SubtitlesState(
    hasSubtitles = true,
)

private val previewAudioDescriptionState = AudioDescriptionState(
    hasAudioDescription = true,
)

private val previewLiveProgressState = LiveProgressState(
    isVisible = true,
    position = 13_000L,
    programmeStart = 0L,
    programmeEnd = 30 * 60 * 1000L,
    liveWindowStart = 0L,
)

private val previewBottomBarState = BottomBarState(
    subtitlesState = previewSubtitlesState,
    audioDescriptionState = previewAudioDescriptionState,
    liveProgressState = previewLiveProgressState,
)

private val previewPlayerControlsState = PlayerControlsState(
    topBarState = previewTopBarState,
    playbackControlsState = previewPlaybackControlsState,
    bottomBarState = previewBottomBarState,
)

/**
 * Composes only in fullscreen mode. It derives every layout value from the resolved sheet offset
 * on each recomposition, so a drag frame updates offsets, alphas and control visibility together.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LiveFullscreenControls(
    playerState: LivePlayerState,
    onSeek: (Float) -> Unit,
    onAction: (PlayerControlsAction) -> Unit,
    onRecommendationClick: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    onRecommendationFocus: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    onRecommendationLongClick: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    pipManager: PipManager,
) {
    // Because of this early return, the remembered flags below leave the composition outside
    // fullscreen and start again from false when fullscreen returns.
    if (playerState.playerMode != PlayerMode.Fullscreen) {
        return
    }

    val windowInfo = rememberWindowInfo()
    val recommendationsPanelState = playerState.recommendationsPanelState
    val accessibilityManager = getAccessibilityManager()
    // Keyed on the manager so the handler keeps one identity across recompositions. Announcements
    // are sent only while accessibility is on (the manager refuses them otherwise).
    val accessibilityActionHandler: (String) -> Unit = remember(accessibilityManager) {
        { message ->
            accessibilityManager?.takeIf { it.isEnabled }?.sendAccessibilityEvent(
                AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT).apply { text.add(message) },
            )
        }
    }
    val isPlaying = playerState.playerControlsState.playbackControlsState.isPlaying
    // TalkBack event handling is composed only while touch exploration is on; a null manager
    // counts as off.
    if (accessibilityManager?.isTouchExplorationEnabled == true) {
        HandleAccessibilityEvents(
            state = playerState.talkbackState,
            isAdvert = playerState.adItem != null,
            isPlaying = isPlaying,
            announce = accessibilityActionHandler,
        )
    }

    val dimensions = selectPlayerControlsDimensions()
    // Keyed on contentId so new panel content starts collapsed. This flag is the value the sheet
    // is animated towards by the effect keyed on it further down.
    val recommendationsExpanded = remember(recommendationsPanelState.contentId) { mutableStateOf(false) }

    // Set by the panel's onSheetInteractionStarted callback, true while the user is dragging the
    // sheet.
    val recommendationsInteractionActive = remember(recommendationsPanelState.contentId) { mutableStateOf(false) }

    // Marks that a drag actually began, so the settle effect reacts to a drag ending and not to
    // the initial false value of interactionActive.
    val recommendationsInteractionStarted = remember(recommendationsPanelState.contentId) { mutableStateOf(false) }

    // The collapsed offset in pixels is both the collapsed anchor and the denominator of every
    // progress and alpha ratio below.
    val recommendationsCollapsedOffsetPx = with(LocalDensity.current) {
        recommendationsPanelCollapsedOffset(windowInfo).toPx()
    }

    // initialValue is read only when the state is first remembered. confirmStateChange accepts
    // every new value and copies it into recommendationsExpanded, so a fling that settles the
    // sheet also updates the flag.
    val recommendationsSheetState = androidx.compose.material.rememberSwipeableState(
        initialValue = if (recommendationsExpanded.value) {
            RecommendationsPanelSheetValue.Expanded
        } else {
            RecommendationsPanelSheetValue.Collapsed
        },
        confirmStateChange = remember(recommendationsExpanded) {
            { newValue: RecommendationsPanelSheetValue ->
                recommendationsExpanded.value = newValue == RecommendationsPanelSheetValue.Expanded
                true
            }
        },
    )
    // Offsets grow downward: with a 600 px collapsed offset the sheet rests at 600 when collapsed
    // and at 0 when expanded. The map is rebuilt when the collapsed offset changes.
    val recommendationsSheetAnchors = remember(recommendationsCollapsedOffsetPx) {
        mapOf(
            recommendationsCollapsedOffsetPx to RecommendationsPanelSheetValue.Collapsed,
            0f to RecommendationsPanelSheetValue.Expanded,
        )
    }
    // This resolved offset, not the raw swipeable offset, feeds the motion test, alphas, settle
    // decision and expansion progress.
    val recommendationsSheetOffsetPx = effectiveRecommendationsSheetOffsetPx(
        collapsedOffsetPx = recommendationsCollapsedOffsetPx,
        swipeableOffsetPx = recommendationsSheetState.offset.value,
        currentValue = recommendationsSheetState.currentValue,
        isExpanded = recommendationsExpanded.value,
        isInteractionActive = recommendationsInteractionActive.value,
    )
    // Any offset above the collapsed anchor counts as motion, including a sheet resting fully
    // expanded at 0.
    val areRecommendationsPanelInMotion = recommendationsSheetOffsetPx < recommendationsCollapsedOffsetPx
    // Either the flag or the sheet's settled value is enough, so the layout switches as soon as
    // one side reports expanded.
    val isRecommendationsOverlayAboveBottomBar = recommendationsExpanded.value ||
        recommendationsSheetState.currentValue == RecommendationsPanelSheetValue.Expanded

    val areCollapsedRecommendationsVisible = shouldShowCollapsedRecommendations(
        isAdPlaying = playerState.adItem != null,
        recommendationsAvailable = recommendationsPanelState.isAvailable,
        isRecommendationsOverlayAboveBottomBar = isRecommendationsOverlayAboveBottomBar,
    )
    // Example: on a smartphone with the collapsed panel showing, the bar uses
    // smartphoneCollapsedBottomBarOffset; once the panel is over the bar, spacing_00 is used on
    // any device.
    val bottomBarVerticalOffset = liveBottomBarVerticalOffset(
        isTablet = windowInfo.isTablet(),
        isSmartphone = windowInfo.isSmartphone(),
        areCollapsedRecommendationsVisible = areCollapsedRecommendationsVisible,
        isRecommendationsOverlayAboveBottomBar = isRecommendationsOverlayAboveBottomBar,
    )
    val progressBarVerticalOffset = liveProgressBarVerticalOffset(
        bottomBarVerticalOffset = bottomBarVerticalOffset,
    )
    val keepControlsVisible = shouldKeepLiveControlsVisible(
        isRecommendationsExpanded = recommendationsExpanded.value,
        isRecommendationsPanelInMotion = areRecommendationsPanelInMotion,
        isRecommendationsInteractionActive = recommendationsInteractionActive.value,
    )
    // Example: with a 600 px collapsed offset and the sheet dragged to 300 px on a smartphone, the
    // buttons are drawn at alpha 0.5.
    val controlButtonsAlpha = liveControlButtonsAlpha(
        isTablet = windowInfo.isTablet(),
        recommendationsAvailable = recommendationsPanelState.isAvailable,
        collapsedOffsetPx = recommendationsCollapsedOffsetPx,
        currentOffsetPx = recommendationsSheetOffsetPx,
    )
    val progressBarAlpha = liveProgressBarAlpha(
        recommendationsAvailable = recommendationsPanelState.isAvailable,
        collapsedOffsetPx = recommendationsCollapsedOffsetPx,
        currentOffsetPx = recommendationsSheetOffsetPx,
    )
    // The effect keyed on this value treats 1 or more as fully expanded and 0 or less as fully
    // collapsed.
    val recommendationsExpansionProgress = recommendationsExpansionProgress(
        recommendationsCollapsedOffsetPx,
        recommendationsSheetOffsetPx,
    )
    // Holds the previous progress so the action effect can tell whether the sheet moved since the
    // last frame.
    var lastRecommendationsExpansionProgress by remember(recommendationsPanelState.contentId) {
        mutableFloatStateOf(recommendationsExpansionProgress)
    }
    // One-shot guards: each action is sent once per transition instead of on every frame of a
    // drag.
    var isRecommendationsExpandedActionSent by remember(recommendationsPanelState.contentId) {
        mutableStateOf(false)
    }
    var isRecommendationsCollapsedOrAbsentActionSent by remember(recommendationsPanelState.contentId) {
        mutableStateOf(false)
    }

    // When recommendations stop being available, the panel is snapped shut without animation and
    // any started drag is forgotten, so the settle effect cannot act on it.
    LaunchedEffect(recommendationsPanelState.isAvailable) {
        if (!recommendationsPanelState.isAvailable) {
            recommendationsExpanded.value = false
            recommendationsInteractionStarted.value = false
            recommendationsSheetState.snapTo(RecommendationsPanelSheetValue.Collapsed)
        }
    }

    // Also runs on first composition and on each new content id, resetting to a collapsed sheet.
    LaunchedEffect(playerState.playerMode, recommendationsPanelState.contentId) {
        recommendationsExpanded.value = false
        recommendationsInteractionStarted.value = false
        recommendationsSheetState.snapTo(RecommendationsPanelSheetValue.Collapsed)
    }

    // Drives the sheet from the flag. The targetValue check avoids a second animation when the
    // change came from the sheet itself, through confirmStateChange or the currentValue effect.
    LaunchedEffect(recommendationsExpanded.value) {
        val targetSheetValue = if (recommendationsExpanded.value) {
            RecommendationsPanelSheetValue.Expanded
        } else {
            RecommendationsPanelSheetValue.Collapsed
        }
        if (recommendationsSheetState.targetValue != targetSheetValue) {
            recommendationsSheetState.animateTo(targetSheetValue)
        }
    }

    // A drag start only records that it began; when the drag ends, the second branch settles the
    // sheet to one anchor.
    LaunchedEffect(recommendationsInteractionActive.value) {
        when {
            recommendationsInteractionActive.value -> {
                recommendationsInteractionStarted.value = true
            }

            shouldSettleRecommendationsSheetAfterInteraction(
                isRecommendationsInteractionActive = recommendationsInteractionActive.value,
                hasRecommendationsInteractionStarted = recommendationsInteractionStarted.value,
                recommendationsAvailable = recommendationsPanelState.isAvailable,
            ) -> {
                // Uses the offset captured in this composition, the last resolved position when
                // the drag ended.
                val settledValue = settledRecommendationsSheetValue(
                    currentValue = recommendationsSheetState.currentValue,
                    collapsedOffsetPx = recommendationsCollapsedOffsetPx,
                    currentOffsetPx = recommendationsSheetOffsetPx,
                )
                // Clearing the started flag here means a later false interaction value with no new
                // drag settles nothing.
                recommendationsExpanded.value = settledValue == RecommendationsPanelSheetValue.Expanded
                recommendationsInteractionStarted.value = false

                // Animates only if the sheet is on a different anchor or more than half a pixel
                // away from it; for example, collapsed at 599.8 px with a 600 px anchor needs no
                // animation.
                val targetOffsetPx = settledValue.offsetPx(recommendationsCollapsedOffsetPx)
                if (
                    recommendationsSheetState.currentValue != settledValue ||
                    !(abs(recommendationsSheetOffsetPx - targetOffsetPx) < 0.5f)
                ) {
                    recommendationsSheetState.animateTo(settledValue)
                }
            }
        }
    }

    // Copies the sheet's settled value back into the flag; the comparison skips writes that would
    // change nothing.
    LaunchedEffect(recommendationsSheetState.currentValue) {
        val sheetExpanded = recommendationsSheetState.currentValue == RecommendationsPanelSheetValue.Expanded
        if (sheetExpanded != recommendationsExpanded.value) {
            recommendationsExpanded.value = sheetExpanded
        }
    }

    LaunchedEffect(recommendationsExpansionProgress) {
        // With no recommendations, progress is still tracked so motion is measured from the right
        // value once they return, but no action is sent.
        if (!recommendationsPanelState.isAvailable) {
            lastRecommendationsExpansionProgress = recommendationsExpansionProgress
            return@LaunchedEffect
        }

        val isFullyExpanded = recommendationsExpansionProgress >= 1f
        val isFullyCollapsed = recommendationsExpansionProgress <= 0f
        // Changes of 0.001 or less count as standing still, so rounding noise does not report
        // motion.
        val isMoving = abs(recommendationsExpansionProgress - lastRecommendationsExpansionProgress) > 0.001f

        when {
            // Reaching full expansion sends the expanded action once and clears the other guard,
            // so leaving again is reported.
            isFullyExpanded && !isRecommendationsExpandedActionSent -> {
                onAction(LivePlayerControlsAction.RecommendationsPanelExpanded)
                isRecommendationsExpandedActionSent = true
                isRecommendationsCollapsedOrAbsentActionSent = false
            }

            // Example: after expanding at 1, a drag to 0.9 (change 0.1) sends CollapsedOrMoving
            // once, and later frames send nothing. Reaching 0 clears the guard so the next
            // movement reports again. At 1 with the action already sent, no branch runs.
            !isFullyExpanded -> {
                isRecommendationsExpandedActionSent = false
                if (isMoving && !isRecommendationsCollapsedOrAbsentActionSent) {
                    onAction(LivePlayerControlsAction.RecommendationsPanelCollapsedOrMoving)
                    isRecommendationsCollapsedOrAbsentActionSent = true
                }
                if (isFullyCollapsed) {
                    isRecommendationsCollapsedOrAbsentActionSent = false
                }
            }
        }

        // Updated after the when, so the next run compares against this frame.
        lastRecommendationsExpansionProgress = recommendationsExpansionProgress
    }

    // hasFocus receives keepControlsVisible, so the controls stay up while the panel is expanded,
    // moving or being dragged.
    PlayerControlsInteractionGroup(
        onLabel = accessibilityActionHandler,
        onAction = onAction,
        isPaused = !isPlaying,
        showHint = playerState.shouldShowCastIntro,
        wasPlaying = isPlaying,
        hasFocus = keepControlsVisible,
        content = liveFullscreenControlsContent(
            playerState = playerState,
            onAction = onAction,
            isRecommendationsOverlayAboveBottomBar = isRecommendationsOverlayAboveBottomBar,
            recommendationsExpanded = recommendationsExpanded,
            dimensions = dimensions,
            onSeek = onSeek,
            controlButtonsAlpha = controlButtonsAlpha,
            progressBarAlpha = progressBarAlpha,
            bottomBarVerticalOffset = bottomBarVerticalOffset,
            progressBarVerticalOffset = progressBarVerticalOffset,
            pipManager = pipManager,
            windowInfo = windowInfo,
            recommendationsPanelState = recommendationsPanelState,
            recommendationsSheetState = recommendationsSheetState,
            recommendationsSheetAnchors = recommendationsSheetAnchors,
            onRecommendationClick = onRecommendationClick,
            onRecommendationFocus = onRecommendationFocus,
            onRecommendationLongClick = onRecommendationLongClick,
            recommendationsInteractionActive = recommendationsInteractionActive,
        ),
    )
}

/** Where the recommendations sheet rests: collapsed at the bottom, or expanded over the controls. */
enum class RecommendationsPanelSheetValue { Collapsed, Expanded }

/**
 * The controls [PlayerControlsInteractionGroup] shows over the live picture: the loading view, then,
 * outside picture-in-picture, the live player controls with the recommendations panel (under the
 * bars, or over them while it is expanded; hidden while an ad plays, and collapsed only while the
 * controls show) and the guidance banner. A tap on the picture collapses an expanded panel, else
 * shows or hides the controls.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun liveFullscreenControlsContent(
    playerState: LivePlayerState,
    onAction: (PlayerControlsAction) -> Unit,
    isRecommendationsOverlayAboveBottomBar: Boolean,
    recommendationsExpanded: MutableState<Boolean>,
    dimensions: PlayerControlsDimensions,
    onSeek: (Float) -> Unit,
    controlButtonsAlpha: Float,
    progressBarAlpha: Float,
    bottomBarVerticalOffset: Dp,
    progressBarVerticalOffset: Dp,
    pipManager: PipManager,
    windowInfo: WindowInfo,
    recommendationsPanelState: LivePlayerState.RecommendationsPanelState,
    recommendationsSheetState: SwipeableState<RecommendationsPanelSheetValue>,
    recommendationsSheetAnchors: Map<Float, RecommendationsPanelSheetValue>,
    onRecommendationClick: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    onRecommendationFocus: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    onRecommendationLongClick: (LivePlayerState.RecommendationTileState, Int) -> Unit,
    recommendationsInteractionActive: MutableState<Boolean>,
): @Composable (MutableInteractionSource, (Interaction) -> Unit, Boolean, (String) -> Unit, () -> Unit) -> Unit =
    { interactionSource, onInteraction, controlsVisible, onLabel, onToggleControls ->
        PlayerLoadingView(loadingState = playerState.loadingState, visible = controlsVisible, onAction = onAction)
        if (!playerState.isInPipMode) {
            // The bottom bar offset goes in as topBarPadding and the progress bar offset as
            // bottomBarPadding. Picture-in-picture is offered only while the controls show and the
            // panel is not over the bars.
            LivePlayerControls(
                dimensions = dimensions,
                state = playerState.playerControlsState,
                talkbackState = playerState.talkbackState,
                onAction = onAction,
                interactionSource = interactionSource,
                onInteraction = onInteraction,
                showControls = controlsVisible,
                isLive = true,
                onClose = {
                    if (shouldCollapseRecommendationsOnPlayerAreaClick(isRecommendationsOverlayAboveBottomBar)) {
                        recommendationsExpanded.value = false
                    } else {
                        onToggleControls()
                    }
                },
                onSeek = onSeek,
                isPipSupported = controlsVisible && !isRecommendationsOverlayAboveBottomBar,
                alpha = controlButtonsAlpha,
                overlayAlpha = progressBarAlpha,
                showOverlayBefore = isRecommendationsOverlayAboveBottomBar,
                topBarPadding = bottomBarVerticalOffset,
                bottomBarPadding = progressBarVerticalOffset,
                bottomBarContent = {
                    if (playerState.adItem == null && (controlsVisible || isRecommendationsOverlayAboveBottomBar)) {
                        // onSheetInteractionStarted feeds the interaction flag that starts the
                        // settle effect. onFetchedFocusResult writes the expansion flag directly,
                        // and the flag-keyed effect then animates the sheet.
                        LiveRecommendationsPanel(
                            windowInfo = windowInfo,
                            state = recommendationsPanelState,
                            isFullscreen = recommendationsExpanded.value,
                            swipeableState = recommendationsSheetState,
                            anchors = recommendationsSheetAnchors,
                            topInset = dimensions.topPadding,
                            bottomBleed = dimensions.bottomPadding,
                            onFetchedFocusResult = { recommendationsExpanded.value = it },
                            onRecommendationFocused = onRecommendationClick,
                            onRecommendationClicked = onRecommendationFocus,
                            onRecommendationImpression = onRecommendationLongClick,
                            onSheetInteractionStarted = { recommendationsInteractionActive.value = it },
                        )
                    }
                },
                pipManager = pipManager,
            )
            // Announcements from the banner go through onLabel, the announcer the interaction
            // group passes in.
            GuidanceBanner(
                state = playerState.guidanceBannerState,
                onAction = onAction,
                onAnnounce = onLabel,
                controlsVisible = controlsVisible,
            )
        }
    }

/**
 * True only when no ad plays, recommendations exist and the panel is not over the bar; this
 * selects the smartphone's collapsed-panel lift.
 */
private fun shouldShowCollapsedRecommendations(
    isAdPlaying: Boolean,
    recommendationsAvailable: Boolean,
    isRecommendationsOverlayAboveBottomBar: Boolean,
): Boolean {
    return !isAdPlaying && recommendationsAvailable && !isRecommendationsOverlayAboveBottomBar
}

// Sheet offset in pixels at which the given value rests.
private fun RecommendationsPanelSheetValue.offsetPx(collapsedOffsetPx: Float): Float {
    return when (this) {
        RecommendationsPanelSheetValue.Collapsed -> collapsedOffsetPx
        RecommendationsPanelSheetValue.Expanded -> 0f
    }
}

/**
 * The order of the cases matters: an overlay over the bar wins over device type, smartphone is
 * tested before tablet, and a window that is neither gets spacing_00.
 */
fun liveBottomBarVerticalOffset(
    isTablet: Boolean,
    isSmartphone: Boolean,
    areCollapsedRecommendationsVisible: Boolean,
    isRecommendationsOverlayAboveBottomBar: Boolean,
): Dp {
    return when {
        isRecommendationsOverlayAboveBottomBar -> spacing_00
        isSmartphone && areCollapsedRecommendationsVisible -> smartphoneCollapsedBottomBarOffset
        isSmartphone -> smartphoneBottomBarOffset
        isTablet -> tabletBottomBarOffset
        else -> spacing_00
    }
}

/**
 * The bar lift and the progress bar offset always add up to liveProgressBarBaseOffset; with a lift
 * of spacing_00 the progress bar gets the whole base offset.
 */
fun liveProgressBarVerticalOffset(
    bottomBarVerticalOffset: Dp,
): Dp {
    return liveProgressBarBaseOffset - bottomBarVerticalOffset
}

/**
 * Tablets, a missing panel and a collapsed offset of zero or less give full opacity, and the last
 * check also prevents a division by zero. Otherwise alpha follows the sheet: at 450 px of a 600 px
 * collapsed offset it is 0.75.
 */
fun liveControlButtonsAlpha(
    isTablet: Boolean,
    recommendationsAvailable: Boolean,
    collapsedOffsetPx: Float,
    currentOffsetPx: Float,
): Float {
    if (isTablet || !recommendationsAvailable || collapsedOffsetPx <= 0f) {
        return 1f
    }

    return (currentOffsetPx / collapsedOffsetPx).coerceIn(0f, 1f)
}

/**
 * Example with a 600 px collapsed offset: at 600 the alpha is 1, at 555 the ratio is 0.925 and the
 * alpha is 0.5, and at 510 or above the panel (ratio 0.85 or less) the alpha is 0.
 */
fun liveProgressBarAlpha(
    recommendationsAvailable: Boolean,
    collapsedOffsetPx: Float,
    currentOffsetPx: Float,
): Float {
    if (!recommendationsAvailable || collapsedOffsetPx <= 0f) {
        return 1f
    }

    // Fades the progress bar out over the first 15% of the panel's travel.
    return (((currentOffsetPx / collapsedOffsetPx).coerceIn(0f, 1f) - 0.85f) / (1f - 0.85f)).coerceIn(0f, 1f)
}

/**
 * A NaN offset falls back to the anchor of the current value. Example: collapsed, idle and
 * reporting 0.3 px, the sheet is placed at the collapsed offset, while the same 0.3 px during a
 * drag is kept as it is.
 */
fun effectiveRecommendationsSheetOffsetPx(
    collapsedOffsetPx: Float,
    swipeableOffsetPx: Float,
    currentValue: RecommendationsPanelSheetValue,
    isExpanded: Boolean,
    isInteractionActive: Boolean,
): Float {
    val resolvedOffsetPx = swipeableOffsetPx.takeIf { !it.isNaN() } ?: when (currentValue) {
        RecommendationsPanelSheetValue.Collapsed -> collapsedOffsetPx
        RecommendationsPanelSheetValue.Expanded -> 0f
    }

    // A collapsed, idle sheet reporting a near-zero offset is treated as resting at its collapsed anchor.
    return if (
        !isExpanded &&
        !isInteractionActive &&
        currentValue == RecommendationsPanelSheetValue.Collapsed &&
        resolvedOffsetPx <= 0.5f
    ) {
        collapsedOffsetPx
    } else {
        resolvedOffsetPx
    }
}

/**
 * Applies hysteresis: from either anchor, moving 35% of the travel is enough to switch. Example
 * with a 600 px collapsed offset: a collapsed sheet at 350 px (0.58) expands and one at 400 px
 * (0.67) stays collapsed; an expanded sheet at 240 px (0.4) collapses. A collapsed offset of zero
 * or less keeps the current value.
 */
fun settledRecommendationsSheetValue(
    currentValue: RecommendationsPanelSheetValue,
    collapsedOffsetPx: Float,
    currentOffsetPx: Float,
): RecommendationsPanelSheetValue {
    if (collapsedOffsetPx <= 0f) {
        return currentValue
    }

    val progress = (currentOffsetPx / collapsedOffsetPx).coerceIn(0f, 1f)
    return when (currentValue) {
        RecommendationsPanelSheetValue.Collapsed -> {
            if (progress < 0.65f) {
                RecommendationsPanelSheetValue.Expanded
            } else {
                RecommendationsPanelSheetValue.Collapsed
            }
        }

        RecommendationsPanelSheetValue.Expanded -> {
            if (progress > 0.35f) {
                RecommendationsPanelSheetValue.Collapsed
            } else {
                RecommendationsPanelSheetValue.Expanded
            }
        }
    }
}

/**
 * A tap on the picture collapses the panel only while it covers the bars; otherwise the tap
 * toggles the controls.
 */
fun shouldCollapseRecommendationsOnPlayerAreaClick(
    isRecommendationsOverlayAboveBottomBar: Boolean,
): Boolean {
    return isRecommendationsOverlayAboveBottomBar
}

/**
 * Settles only at the end of a drag that actually began, and only while recommendations are
 * available.
 */
fun shouldSettleRecommendationsSheetAfterInteraction(
    isRecommendationsInteractionActive: Boolean,
    hasRecommendationsInteractionStarted: Boolean,
    recommendationsAvailable: Boolean,
): Boolean {
    return !isRecommendationsInteractionActive &&
        hasRecommendationsInteractionStarted &&
        recommendationsAvailable
}

/**
 * Any one of the three conditions is enough to keep the controls on screen.
 */
fun shouldKeepLiveControlsVisible(
    isRecommendationsExpanded: Boolean,
    isRecommendationsPanelInMotion: Boolean,
    isRecommendationsInteractionActive: Boolean,
): Boolean {
    return isRecommendationsInteractionActive ||
        isRecommendationsExpanded ||
        isRecommendationsPanelInMotion
}
