/*
 * Shows the playback control row with a fade in and out, and turns the row's seek presses into
 * calls to onSeek through a seek handler. The handler's accumulated seek value and its direction
 * callback go down to the row content. Play/pause, close and interaction events pass straight
 * through to the caller.
 */
package com.valbelio.itv.core.player.controls.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import com.valbelio.itv.core.player.controls.state.PlaybackControlsState
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.duration1
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit
import unnamed.PlaybackControlsRowContent

@Composable
fun PlaybackControls(
    dimensions: PlaybackControlsDimensions = selectPlaybackControlsDimensions(),
    onInteraction: (Interaction) -> Unit,
    seekButtonConfig: SeekButtonConfig = SeekButtonConfig(),
    visible: Boolean,
    enabled: Boolean,
    state: PlaybackControlsState,
    onPlayPause: () -> Unit,
    onSeek: (Long) -> Unit,
    onClose: () -> Unit,
) {
    // The row never calls onSeek directly. It reports a SeekDirection, and the handler built from
    // seekButtonConfig decides what Long value reaches onSeek. The handler sits outside
    // AnimatedVisibility, so hiding the row does not remove it from composition.
    val (accumulatedSeek, onSeekDirection) = rememberSeekHandler(
        config = seekButtonConfig,
        onSeek = onSeek,
    )
    // The exit fade lasts half of duration1, so hiding is quicker than showing. Integer division
    // rounds an odd duration down.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = duration1)),
        exit = fadeOut(animationSpec = tween(durationMillis = duration1 / 2)),
    ) {
        PlaybackControlsRowContent(
            dimensions = dimensions,
            enabled = enabled,
            onInteraction = onInteraction,
            accumulatedSeek = accumulatedSeek,
            state = state,
            onSeek = onSeekDirection,
            onPlayPause = onPlayPause,
            onClose = onClose,
        )
    }
}

/**
 * This preview uses the default dimensions and seek config with a paused state. Every callback
 * does nothing.
 */
@PlayerDevicePreviews
@Composable
fun PlaybackControlsPreview() {
    ItvTheme {
        PlaybackControls(
            onInteraction = {},
            visible = true,
            enabled = true,
            state = PlaybackControlsState(isPlaying = false),
            onPlayPause = {},
            onSeek = {},
            onClose = {},
        )
    }
}
