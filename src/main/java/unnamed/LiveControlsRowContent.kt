package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.ui.LiveBackButton
import com.valbelio.itv.core.player.controls.ui.LiveForwardButton
import com.valbelio.itv.core.player.controls.ui.PLAY_PAUSE_BUTTON_SIZE_LARGE
import com.valbelio.itv.core.player.controls.ui.PlayPauseButton
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

/**
 * Row content for live controls, including the back, play/pause, and forward buttons.
 *
 * @param alpha The alpha value for the row.
 * @param dimensions The dimensions of the player controls.
 * @param playerState The current state of the player controls.
 * @param interactionSource The interaction source for the back and forward buttons.
 * @param onBackClick The interactions of each of the buttons.
 * @param onAction Callback for player control actions.
 * @param liveControlsVisible State that must be true for the back button to be enabled.
 */
fun LiveControlsRowContent(
    alpha: Float,
    dimensions: PlayerControlsDimensions,
    playerState: PlayerControlsState,
    interactionSource: MutableInteractionSource,
    onBackClick: (Interaction) -> Unit,
    onAction: (PlayerControlsAction) -> Unit,
    liveControlsVisible: MutableState<Boolean>
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .alpha(alpha),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimensions.playerButtonSpacing,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Read once here so every button below sees the same snapshot of the playback controls
        // state.
        val playerControlsState = playerState.playbackControlsState
        // Reading the value inside this content means a change to liveControlsVisible recomposes
        // the row; the back button is enabled only while it is true.
        val buttonsVisible = liveControlsVisible.value
        // The back and forward buttons both take weight 1f, so they share the leftover width
        // equally around the fixed-size play/pause button.
        LiveBackButton(
            modifier = Modifier.weight(1f),
            source = interactionSource,
            isVisible = playerControlsState.areSeekButtonsAvailable,
            onInteraction = onBackClick,
            onClick = {
                // Watching from the start once disables the button until the controls show again.
                onAction(LivePlayerControlsAction.LivePlayerWatchFromStartButtonClicked)
                liveControlsVisible.value = false
            },
            isEnabled = buttonsVisible && playerControlsState.areLiveControlButtonsEnabled
        )
        PlayPauseButton(
            modifier = Modifier.size(size = PLAY_PAUSE_BUTTON_SIZE_LARGE),
            onInteraction = onBackClick,
            isPlaying = playerControlsState.isPlaying,
            isVisible = playerControlsState.isPlayPauseButtonAvailable,
            onClick = { onAction(PlayerControlsAction.PlayPauseToggled) }
        )
        // Forward is enabled only while the stream is delayed and live control buttons are
        // enabled; liveControlsVisible is not consulted here.
        val isLiveForwardButtonEnabled = playerControlsState.isLiveStreamDelayed &&
            playerControlsState.areLiveControlButtonsEnabled
        LiveForwardButton(
            modifier = Modifier.weight(1f),
            source = interactionSource,
            isVisible = playerControlsState.areSeekButtonsAvailable,
            onInteraction = onBackClick,
            onClick = { onAction(LivePlayerControlsAction.LivePlayerJumpToLiveButtonClicked) },
            isEnabled = isLiveForwardButtonEnabled
        )
    }
}
