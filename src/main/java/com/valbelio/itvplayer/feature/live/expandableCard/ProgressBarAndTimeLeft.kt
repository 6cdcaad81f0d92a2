package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource

import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.ChannelState

@Composable
internal fun ProgressBarAndTimeLeft(
    visible: Boolean,
    state: ChannelState.NowProgrammeState.ProgressAndTimeState
) {
    // remainingTime picks the plural form and also fills the number, e.g. 1 gives the singular
    // string. This runs even while the bar is hidden.
    val timeLeftText = pluralStringResource(
        id = R.plurals.talkback_minutes_left,
        count = state.remainingTime,
        state.remainingTime
    )

    // Hiding is twice as fast as showing: 100ms against 200ms, both linear.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 200, easing = LinearEasing)
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = 100, easing = LinearEasing)
        )
    ) {
        ProgressBarAndTimeLeft(state, timeLeftText)
    }
}
