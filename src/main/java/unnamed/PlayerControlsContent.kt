/*
 * Lays out the player controls inside a Box: an overlay slot, then a full-size column, then an
 * animated playback row. The column holds the top bar at the top and the live bottom bar pushed to
 * the bottom. Where the overlay slot is composed relative to the column decides which one draws on
 * top, because later Box children draw above earlier ones. Callbacks flow out as
 * PlayerControlsAction values through onAction and as interactions through onInteraction.
 * showControls drives the bottom bar's expansion, the top bar's talkback flag and the row's
 * visibility.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.bottombar.ui.LiveBottomBar
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.ui.TopBar
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.theme.duration1

/**
 * isRestartPossible is passed as the MutableState itself, so the row can read its current value;
 * topBarPadding and topBarContent end up on the bottom bar, not the top bar.
 */
@Composable
fun BoxScope.PlayerControlsContent(
    dimensions: PlayerControlsDimensions,
    state: PlayerControlsState,
    talkbackState: TalkbackState,
    interactionSource: MutableInteractionSource,
    onInteraction: (Interaction) -> Unit,
    onAction: (PlayerControlsAction) -> Unit,
    alpha: Float,
    overlayAlpha: Float,
    showControls: Boolean,
    isLive: Boolean,
    isPipSupported: Boolean,
    isRestartPossible: MutableState<Boolean>,
    pipManager: PipManager,
    showOverlayBefore: Boolean,
    topBarPadding: Dp,
    bottomBarPadding: Dp,
    topBarContent: @Composable (BoxScope.() -> Unit)?,
    bottomBarContent: @Composable BoxScope.() -> Unit,
) {
    // The overlay is drawn either below or above the controls column
    if (!showOverlayBefore) {
        // Without showOverlayBefore, the overlay goes first so both bars cover it.
        bottomBarContent.invoke(this)
    }
    // Top arrangement with Start alignment stacks children from the top, aligned to the start edge
    // for the current layout direction.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar's close (back) button leaves the full screen.
        TopBar(
            onBackClick = { onAction(PlayerControlsAction.BackPressed) },
            onMenuClick = onAction,
            state = state.topBarState,
            talkbackState = talkbackState,
            isTalkbackEnabled = showControls,
            isPipEnabled = isPipSupported,
            isExpanded = false,
            pipManager = pipManager,
        )
        // Weight 1f gives this spacer all the height left after both bars, which keeps the bottom
        // bar at the column's bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // Modifier.offset moves the bottom bar only when placed; the column still reserves space
        // at its unshifted position. The bar fades with overlayAlpha.
        LiveBottomBar(
            dimensions = dimensions.bottomBarDimensions,
            onFirstAction = onInteraction,
            onSecondAction = onAction,
            expanded = showControls,
            subtitlesState = state.bottomBarState.subtitlesState,
            audioDescriptionState = state.bottomBarState.audioDescriptionState,
            liveProgressState = state.bottomBarState.liveProgressState,
            modifier = Modifier.offset(y = topBarPadding).alpha(overlayAlpha),
            spacing = bottomBarPadding,
            content = topBarContent,
        )
    }
    // With showOverlayBefore, the overlay goes after the column and covers both bars.
    if (showOverlayBefore) {
        // This is still drawn below the playback row that is added afterwards.
        bottomBarContent.invoke(this)
    }
    // At zero alpha the row leaves composition at once, so no exit fade runs.
    if (alpha > 0f) {
        // The row shows only while controls are shown and play/pause is available; the exit fade
        // uses half of duration1, rounded down by integer division.
        AnimatedVisibility(
            visible = showControls && state.playbackControlsState.isPlayPauseButtonAvailable,
            enter = fadeIn(animationSpec = tween(duration1)),
            exit = fadeOut(
                animationSpec = tween(
                    duration1 / 2
                )
            ),
            content = LiveControlsRowContent(
                alpha = alpha,
                dimensions = dimensions,
                playerState = state,
                interactionSource = interactionSource,
                onBackClick = onInteraction,
                onAction = onAction,
                liveControlsVisible = isRestartPossible,
            ),
        )
    }
}
