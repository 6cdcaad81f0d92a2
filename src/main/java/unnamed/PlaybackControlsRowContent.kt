package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itv.core.player.controls.ui.PLAY_PAUSE_BUTTON_SIZE_LARGE
import com.valbelio.itv.core.player.controls.ui.PlayPauseButton
import com.valbelio.itv.core.player.controls.ui.PlaybackControlsDimensions
import com.valbelio.itv.core.player.controls.ui.SeekBackTenButton
import com.valbelio.itv.core.player.controls.ui.SeekForwardTenButton

/**
 * Playback control row shown inside an AnimatedVisibility, in a full or compact form.
 */
class PlaybackControlsRowContent(
    private val dimensions: PlaybackControlsDimensions,
    private val useCompactLayout: Boolean,
    private val onSeek: (Int) -> Unit,
    private val seekSecondsState: State<Int>,
    private val controlsState: PlaybackControlsState,
    private val onSeekTo: (Int) -> Unit,
    private val onPlayPause: () -> Unit,
    private val onIconClick: () -> Unit
) {
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensions.seekButtonSpacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The full layout shows seek back, play/pause and seek forward. The compact layout
            // replaces all three with one icon button.
            if (!useCompactLayout) {
                // Both seek buttons take weight 1, so they split the width left after the
                // fixed-size play/pause button and keep it centred. Reading seekSecondsState.value
                // here recomposes the row when it changes.
                SeekBackTenButton(
                    modifier = Modifier.weight(1f),
                    onInteraction = onSeek,
                    seekSeconds = seekSecondsState.value,
                    enabled = controlsState.areSeekButtonsAvailable,
                    onSeek = onSeekTo
                )
                PlayPauseButton(
                    modifier = Modifier.size(PLAY_PAUSE_BUTTON_SIZE_LARGE),
                    onInteraction = onSeek,
                    isPlaying = controlsState.isPlaying,
                    enabled = controlsState.isPlayPauseButtonAvailable,
                    onClick = onPlayPause
                )
                SeekForwardTenButton(
                    modifier = Modifier.weight(1f),
                    onInteraction = onSeek,
                    seekSeconds = seekSecondsState.value,
                    enabled = controlsState.areSeekButtonsAvailable,
                    onSeek = onSeekTo
                )
            } else {
                IconButton(onClick = onIconClick) {
                    // this@Row passes the row's scope, not the IconButton's.
                    CompactControlsIconContent(this@Row)
                }
            }
        }
    }
}
