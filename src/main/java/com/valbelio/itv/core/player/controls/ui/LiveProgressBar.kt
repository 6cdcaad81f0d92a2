/*
 * Draws a live programme's progress, a bar with the time left at its right end and the elapsed
 * time below it, from a LiveProgressState. Elapsed time, time left and a 0..1 fraction come from
 * the state's position between programme start and end. The fraction both fills the bar and slides
 * the elapsed label to the right. Nothing is drawn unless showLive is true and the state is
 * visible.
 */
package com.valbelio.itv.core.player.controls.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import com.valbelio.itv.core.player.bottombar.state.LiveProgressState
import com.valbelio.itv.core.player.ui.getDefaultLabelFormatter
import com.valbelio.itv.core.player.ui.getTalkbackFormatter
import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.accentTertiary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun LiveProgressBar(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    state: LiveProgressState,
    showLive: Boolean,
    labelFormatter: (Long) -> String = getDefaultLabelFormatter(true),
    talkbackLabelFormatter: (Long) -> String = getTalkbackFormatter(context.resources),
) {

    // This runs before the early return, so it is called on every composition whether or not the
    // bar is shown.
    val windowInfo = rememberWindowInfo()
    // Returning here emits no layout at all, so the caller's modifier takes no space while the bar
    // is hidden.
    if (!showLive || !state.isVisible) {
        return
    }

    val duration = state.programmeEnd - state.programmeStart
    // Position is measured from programme start, then clamped
    // to 0..duration. With start 1000, window start 400, position 1600 and end 3000: duration
    // 2000, position 600, remaining 1400, progress 0.3.
    val currentPosition = (state.position - state.programmeStart)
        .coerceAtLeast(0L)
        .coerceAtMost(duration)
    // If programme end comes before programme start, duration and the clamped position are both
    // negative, and this clamp shows zero time left.
    val remainingDuration = (duration - currentPosition).coerceAtLeast(0L)
    // A zero or negative duration gives an empty bar instead of a division by zero.
    val progress = if (duration > 0) currentPosition.toFloat() / duration else 0f

    val body3TextStyle = body3(MaterialTheme.typography, windowInfo.screenWidthInfo)
    // These sample strings set each label's minimum width, so the labels keep a fixed width as the
    // digits change.
    val labelWidth = measureTextWidth("00:00:00", body3TextStyle)
    val remainingWidth = measureTextWidth("-00:00:00-", body3TextStyle)
    // Holds the last pixel offset of the elapsed-time label. It is written from inside the offset
    // lambda during layout.
    val calculation = remember { mutableIntStateOf(0) }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives the bar all of the row's width that the time-left label does not use.
            ProgressBar(modifier = Modifier.weight(1f), type = ProgressBarType.Live, progress = progress)
            Text(
                text = labelFormatter(remainingDuration),
                color = textSecondary,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(start = spacing_02)
                    .defaultMinSize(minWidth = remainingWidth)
            )
        }
        // The slide is measured in label widths, not bar widths. With a label 120 px wide and
        // progress 0.3, the label moves right by 36 px, and by at most 120 px at the programme's
        // end.
        Text(
            text = labelFormatter(currentPosition),
            textAlign = TextAlign.Right,
            color = accentTertiary,
            modifier = Modifier.defaultMinSize(minWidth = labelWidth).offset {
                // Shifts the position label along with the progress
                calculation.intValue = (labelWidth.toPx() * progress).roundToInt()
                IntOffset(x = calculation.intValue, y = 0)
            }
        )
    }
}

@Preview
@Composable
fun PreviewLiveProgressBar() = ItvTheme {}
