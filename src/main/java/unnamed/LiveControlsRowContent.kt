package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.valbelio.itv.core.player.controls.state.PlayerControlsState
import com.valbelio.itv.core.player.controls.ui.LiveBackButton
import com.valbelio.itv.core.player.controls.ui.LiveForwardButton
import com.valbelio.itv.core.player.controls.ui.PLAY_PAUSE_BUTTON_SIZE_LARGE
import com.valbelio.itv.core.player.controls.ui.PlayPauseButton
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

/**
 * Row content for live controls, including the back, play/pause, and forward buttons.
 *
 * @param alpha The alpha value for the row.
 * @param dimensions The dimensions of the player controls.
 * @param playerState The current state of the player controls.
 * @param interactionSource The interaction source for the back and forward buttons.
 * @param onBackClick Callback passed to each of the buttons.
 * @param onAction Callback for player control actions.
 * @param liveControlsVisible State that must be true for the back button to be enabled.
 */
fun LiveControlsRowContent(
    alpha: Float,
    dimensions: PlayerControlsDimensions,
    playerState: PlayerControlsState,
    interactionSource: MutableInteractionSource,
    onBackClick: (PlayerControlsAction) -> Unit,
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
            interactionSource = interactionSource,
            isBottomBarVisible = playerControlsState.areSeekButtonsAvailable,
            onBackButtonClick = onBackClick,
            onClick = remember(onAction, liveControlsVisible) {
                // Remembered against onAction and liveControlsVisible, so the same click action is
                // reused across recompositions until either of them changes.
                LiveBackClickAction(2, onAction, liveControlsVisible)
            },
            isEnabled = buttonsVisible && playerControlsState.areLiveControlButtonsEnabled
        )
        PlayPauseButton(
            modifier = Modifier.size(size = PLAY_PAUSE_BUTTON_SIZE_LARGE),
            onBackButtonClick = onBackClick,
            isPlaying = playerControlsState.isPlaying,
            isEnabled = playerControlsState.isPlayPauseButtonAvailable,
            onClick = remember(onAction) {
                // Remembered against onAction only, so a new click action is built only when that
                // callback changes.
                PlayPauseClickAction(onAction, 2)
            }
        )
        // Forward is enabled only while the stream is delayed and live control buttons are
        // enabled; liveControlsVisible is not consulted here.
        val isLiveForwardButtonEnabled = playerControlsState.isLiveStreamDelayed &&
            playerControlsState.areLiveControlButtonsEnabled
        LiveForwardButton(
            modifier = Modifier.weight(1f),
            interactionSource = interactionSource,
            isBottomBarVisible = playerControlsState.areSeekButtonsAvailable,
            onBackButtonClick = onBackClick,
            onClick = remember(onAction) {
                LiveForwardClickAction(onAction, 2)
            },
            isEnabled = isLiveForwardButtonEnabled
        )
    }
}
