/*
 * Shows the current programme's live progress bar with a minutes-left caption beside it. The
 * internal composable turns the remaining time into the caption and fades the content in and out.
 * The private overload with the same name lays out the bar and the caption in a Row.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource

import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.ProgressBarType
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.ChannelState

@Composable
internal fun ProgressBarAndTimeLeft(
    visible: Boolean,
    state: ChannelState.NowProgrammeState.ProgressAndTimeState
) {
    // remainingTime both picks the plural form and fills in the number. For example, 1 gives the
    // locale's singular form and 5 a plural form. The text is resolved on every recomposition,
    // even while the content is hidden.
    val timeLeftText = pluralStringResource(
        id = R.plurals.talkback_minutes_left,
        count = state.remainingTime,
        state.remainingTime
    )

    // Fading in takes 200ms and fading out takes 100ms, both linear. Once the fade-out ends, the
    // content leaves composition, so the space it took collapses without animation.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing)
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 100, easing = LinearEasing)
        )
    ) {
        // This calls the private overload, not this function again: the arguments are a state and
        // a String.
        ProgressBarAndTimeLeft(state, timeLeftText)
    }
}

/**
 * The programme's progress bar with the minutes left ([timeLeftText]) beside it.
 */
@Composable
private fun ProgressBarAndTimeLeft(
    state: ChannelState.NowProgrammeState.ProgressAndTimeState,
    timeLeftText: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing_02),
        horizontalArrangement = Arrangement.spacedBy(spacing_03),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the bar fill all the width that remains after the caption and the
        // spacing_03 gap. Because the caption is unweighted, it is measured first, so a longer
        // caption shortens the bar.
        ProgressBar(
            modifier = Modifier.weight(1f),
            type = ProgressBarType.Live,
            progress = state.progress,
        )
        Text(
            text = timeLeftText,
            color = textPrimary,
            style = MaterialTheme.typography.caption,
        )
    }
}
