package com.valbelio.itv.core.player.bottombar.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.valbelio.itv.core.player.bottombar.state.SeekBarState

/**
 * Synchronises [scrubFraction] and [playheadPosition] with the current playhead and duration from [state].
 *
 * Does nothing while the user is dragging or a seek is in progress.
 */
internal suspend fun playheadSync(
    state: SeekBarState,
    dragging: MutableState<Boolean>,
    seeking: MutableState<Boolean>,
    scrubFraction: MutableFloatState,
    playheadPosition: MutableLongState,
) {
    // Skipped while dragging or seeking, so a stale playhead does not overwrite the position the
    // user has scrubbed or just sought to.
    if (!dragging.value && !seeking.value) {
        // For example, playhead 30000 of duration 120000 gives 0.25.
        scrubFraction.floatValue = if (state.duration > 0) state.playhead.toFloat() / state.duration else 0f
        playheadPosition.longValue = state.playhead
    }
}
