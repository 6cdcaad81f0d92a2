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
import kotlin.random.Random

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
    val (accumulatedSeek, onSeekDirection) = rememberSeekHandler(
        config = seekButtonConfig,
        onSeek = onSeek,
    )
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

@PlayerDevicePreviews
@Composable
fun PlaybackControlsPreview() {
    ItvTheme {
        PlaybackControls(
            onInteraction = {},
            visible = true,
            enabled = true,
            state = PlaybackControlsState(
                isPlaying = false,
                progressPosition = Random.nextFloat(),
                start = "00:01",
                end = "28:30",
            ),
            onPlayPause = {},
            onSeek = {},
            onClose = {},
        )
    }
}

@Composable
fun rememberSeekHandler(
    config: SeekButtonConfig,
    onSeek: (Long) -> Unit,
): Pair<State<Int>, (SeekDirection) -> Unit> {
    // Net tap count: positive for forward, negative for back. It is also returned so the row can
    // show the pending seek.
    val accumulatedSeek = remember { mutableIntStateOf(0) }
    // Taps are collected and applied as one seek of ten seconds per tap after the tap delay
    LaunchedEffect(accumulatedSeek.intValue) {
        // Each tap changes the key and cancels any pending delay, so the seek fires only once taps
        // stop for tapDelay. Taps that cancel out to zero seek nothing.
        if (accumulatedSeek.intValue != 0) {
            delay(config.tapDelay)
            // Example: three forward taps give 3 * 10 = 30 s, so onSeek(30000); one back tap gives
            // -10000. The 10L keeps the product in Long.
            onSeek(TimeUnit.SECONDS.toMillis(accumulatedSeek.intValue * 10L))
            // Resetting re-keys the effect, and the zero check makes that run do nothing.
            accumulatedSeek.intValue = 0
        }
    }
    val onSeekDirection: (SeekDirection) -> Unit = remember(config) {
        { direction ->
            accumulatedSeek.intValue += if (direction == SeekDirection.Back) -1 else 1
        }
    }
    return accumulatedSeek to onSeekDirection
}
