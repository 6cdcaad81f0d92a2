package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.bottombar.ui.LiveBottomBar
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.ui.TopBar
import com.valbelio.itvplayer.core.ui.theme.duration1

/**
 * Draws the overlay, the bars column and the centre controls row in that order; later items draw
 * on top of earlier ones in the Box.
 */
@Composable
fun BoxScope.LivePlayerControlsContent2(
    showOverlay: Boolean,
    playerOverlay: @Composable BoxScope.() -> Unit,
    controlsAlpha: Float,
    isAvailable: Boolean,
    controlsState: PlayerControlsState,
    handleTopBarClick: (Any?) -> Unit,
    handleBottomBarClick: (Any?) -> Unit,
    talkbackState: TalkbackState,
    showPipButton: Boolean,
    pipManager: PipManager,
    bottomBarOffset: Dp,
    controlsDimensions: PlayerControlsDimensions,
    isSeekEnabled: Boolean,
    startPadding: Dp,
    endPadding: Dp,
    barContent: @Composable RowScope.() -> Unit,
    interactionSource: MutableInteractionSource,
    visibilityState: MutableState<Boolean>,
) {
    // The overlay is drawn either below or above the controls column
    if (!showOverlay) {
        // Without showOverlay, the overlay goes first so both bars cover it.
        playerOverlay.invoke(this)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same two click handlers go to the top bar and the bottom bar, in the same order.
        TopBar(
            handleTopBarClick,
            handleBottomBarClick,
            controlsState.topBarState,
            talkbackState,
            isAvailable,
            showPipButton,
            false,
            pipManager,
        )
        // Takes all spare height, keeping the top bar at the top and the bottom bar at the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Modifier.offset moves the bottom bar only when placed; the column still reserves space
        // at its unshifted position.
        LiveBottomBar(
            controlsDimensions.bottomBarDimensions,
            handleTopBarClick,
            handleBottomBarClick,
            isSeekEnabled,
            controlsState.bottomBarState.subtitlesState,
            controlsState.bottomBarState.audioDescriptionState,
            controlsState.bottomBarState.liveProgressState,
            Modifier.offset(y = bottomBarOffset),
            startPadding,
            endPadding,
            barContent,
        )
    }
    // With showOverlay, the overlay goes after the column and covers both bars.
    if (showOverlay) {
        playerOverlay.invoke(this)
    }
    // When the alpha reaches zero the row leaves composition at once, so no fade-out plays then.
    if (controlsAlpha > 0f) {
        // Shows only when the stream is available and play/pause is offered; the exit fade lasts
        // half the enter fade.
        AnimatedVisibility(
            visible = isAvailable && controlsState.playbackControlsState.isPlayPauseButtonAvailable,
            enter = fadeIn(animationSpec = tween(duration1)),
            exit = fadeOut(
                animationSpec = tween(
                    duration1 / 2
                )
            )
        ) {
            LiveControlsRowContent(
                controlsAlpha = controlsAlpha,
                playerControlsDimensions = controlsDimensions,
                controlsState = controlsState,
                interactionSource = interactionSource,
                onTopBarAction = handleTopBarClick,
                onBottomBarAction = handleBottomBarClick,
                visibilityState = visibilityState,
            )
        }
    }
}
