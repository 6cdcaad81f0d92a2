/*
 * Turns one seek bar's interaction stream into scrubbing, seeking and TalkBack announcements. It
 * shares dragging, seeking, playheadPosition and scrubFraction with playheadSync, which changes
 * them only while neither flag is set. Collection suspends the caller for as long as the stream is
 * collected.
 */
package com.valbelio.itv.core.player.bottombar.ui

import android.content.Context
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itvplayer.core.player.ui.R
import kotlinx.coroutines.delay

/**
 * Observes the [interactionSource] and translates drag/press events into seek callbacks and TalkBack
 * announcements.
 *
 * Drag stop and cancel events seek to the scrubbed position, mark a seek as in progress for 200 ms and
 * announce the new position after a further 200 ms. Press events move [scrubFraction] to the press
 * position; a press release seeks there.
 */
internal suspend fun interactionObserver(
    interactionSource: MutableInteractionSource,
    onInteraction: (Interaction) -> Unit,
    onScrubStart: (Long) -> Unit,
    state: SeekBarState,
    onScrubEnd: () -> Unit,
    onSeek: (Long, SeekSource) -> Unit,
    seekSource: SeekSource,
    announce: (String) -> Unit,
    context: Context,
    formatTime: (Long) -> String,
    dragging: MutableState<Boolean>,
    seeking: MutableState<Boolean>,
    playheadPosition: MutableLongState,
    scrubFraction: MutableFloatState,
    trackSize: MutableState<IntSize>,
) {
    // Every interaction goes to onInteraction first, including ones the branches below ignore.
    interactionSource.interactions.collect { interaction ->
        onInteraction(interaction)

        when (interaction) {
            is DragInteraction.Start -> {
                dragging.value = true
                seeking.value = false
                // The scrub start gets the last synced playhead, not a position derived from the
                // drag.
                onScrubStart(playheadPosition.longValue)
            }

            is DragInteraction.Stop, is DragInteraction.Cancel -> {
                // The position comes from the scrub fraction, truncated toward zero; for example,
                // 0.25 of a 60000 duration gives 15000.
                val clampedPosition = (scrubFraction.floatValue * state.duration).toLong()
                onScrubEnd()
                dragging.value = false
                // While seeking is true, playheadSync stops overwriting scrubFraction with the
                // playhead from before the seek.
                seeking.value = true
                onSeek(clampedPosition, seekSource)
                // The collector is suspended here, so any later interaction waits about 400 ms in
                // total before it is handled.
                delay(200L)
                seeking.value = false
                delay(200L)
                announce(context.getString(R.string.talkback_now_at_position, formatTime(clampedPosition)))
            }

            is PressInteraction.Press -> {
                val trackWidth = trackSize.value.width
                // The press x and the track width are both in pixels; for example, a press at 150
                // on a 600-wide track gives 0.25.
                val fraction = interaction.pressPosition.x / trackWidth
                scrubFraction.floatValue = fraction
            }

            is PressInteraction.Release -> {
                val trackWidth = trackSize.value.width
                // This uses where the original press landed, not where it was released.
                val fraction = interaction.press.pressPosition.x / trackWidth
                // This path always reports SeekSource.Seekbar, unlike the drag path, which uses
                // seekSource.
                onSeek((fraction * state.duration).toLong(), SeekSource.Seekbar)
                onScrubEnd()
            }

            else -> { /* no-op */ }
        }
    }
}
