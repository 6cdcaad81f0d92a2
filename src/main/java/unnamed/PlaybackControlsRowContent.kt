package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itv.core.player.controls.ui.PLAY_PAUSE_BUTTON_SIZE_LARGE
import com.valbelio.itv.core.player.controls.ui.PlayPauseButton
import com.valbelio.itv.core.player.controls.ui.PlaybackControlsDimensions
import com.valbelio.itv.core.player.controls.ui.SeekBackTenButton
import com.valbelio.itv.core.player.controls.ui.SeekDirection
import com.valbelio.itv.core.player.controls.ui.SeekForwardTenButton
import com.valbelio.itv.core.player.controls.ui.UpButton

/**
 * Playback control row shown inside an AnimatedVisibility: seek back, play/pause and seek forward
 * while enabled; otherwise only the close button.
 */
@Composable
fun PlaybackControlsRowContent(
    dimensions: PlaybackControlsDimensions,
    enabled: Boolean,
    onInteraction: (Interaction) -> Unit,
    accumulatedSeek: State<Int>,
    state: PlaybackControlsState,
    onSeek: (SeekDirection) -> Unit,
    onPlayPause: () -> Unit,
    onClose: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensions.seekButtonSpacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The full layout shows seek back, play/pause and seek forward. The compact layout
        // replaces all three with one close button.
        if (enabled) {
            // Both seek buttons take weight 1, so they split the width left after the
            // fixed-size play/pause button and keep it centred. Reading accumulatedSeek.value
            // here recomposes the row when it changes.
            SeekBackTenButton(
                modifier = Modifier.weight(1f),
                onInteraction = onInteraction,
                steps = accumulatedSeek.value,
                isVisible = state.areSeekButtonsAvailable,
                onSeekRequest = onSeek
            )
            PlayPauseButton(
                modifier = Modifier.size(PLAY_PAUSE_BUTTON_SIZE_LARGE),
                onInteraction = onInteraction,
                isPlaying = state.isPlaying,
                isVisible = state.isPlayPauseButtonAvailable,
                onClick = onPlayPause
            )
            SeekForwardTenButton(
                modifier = Modifier.weight(1f),
                onInteraction = onInteraction,
                steps = accumulatedSeek.value,
                isVisible = state.areSeekButtonsAvailable,
                onSeekRequest = onSeek
            )
        } else {
            UpButton(onInteraction = onInteraction, onClick = onClose)
        }
    }
}
