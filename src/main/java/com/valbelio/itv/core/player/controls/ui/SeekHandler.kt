package com.valbelio.itv.core.player.controls.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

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
            // The tap count stays within [-maxTaps, maxTaps]: further taps the same way add nothing.
            accumulatedSeek.intValue = (accumulatedSeek.intValue + if (direction == SeekDirection.Back) -1 else 1)
                .coerceIn(-config.maxTaps, config.maxTaps)
        }
    }
    return accumulatedSeek to onSeekDirection
}
