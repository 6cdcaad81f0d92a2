/*
 * Shows a channel's expanded programme details with a vertical animation: ExpandedChannel wraps
 * ExpandedChannelContent in AnimatedVisibility, so the content expands in when isVisible turns
 * true and shrinks away when it turns false. The caller's modifier, programme states, flags and
 * callbacks are handed straight to the content, and a device preview renders it with sample
 * programme data.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.live.state.ChannelState
import unnamed.ExpandedChannelContent

/**
 * The expanded channel content to show within a channel info view.
 */
@Composable
fun ExpandedChannel(
    modifier: Modifier = Modifier,
    isExpanded: Boolean,
    nowProgramme: ChannelState.NowProgrammeState,
    nextProgramme: ChannelState.NextProgrammeState,
    isVisible: Boolean,
    isFavourite: Boolean = false,
    canWatch: Boolean,
    isCompact: Boolean = false,
    showRestart: Boolean,
    callbacks: Callbacks,
) {

    // Only isVisible drives the animation; once the shrink finishes, the content leaves
    // composition until isVisible turns true again.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // canWatch becomes the content's isInteractive flag, and the modifier is applied to the
        // content rather than to the animated container.
        ExpandedChannelContent(
            modifier = modifier,
            nowProgramme =
                nowProgramme,
            isInteractive = canWatch,
            showRestart = showRestart,
            callbacks = callbacks,
            isCompact = isCompact,
            nextProgramme = nextProgramme,
        )
    }
}

@DevicePreviews
@Composable
fun ChannelInfoExpandedViewPreview() {
    ItvTheme {
        // The preview sets progress to .7f and hasNext to true so both the now and next sections
        // have data, while isFavourite and isCompact keep their false defaults.
        ExpandedChannel(
            nowProgramme = ChannelState.NowProgrammeState(
                title = "Placeholder Title",
                timesAndTags = ChannelState.NowProgrammeState.TimesAndTagsState(timeStamp = "19:40 - 20:40"),
                contentInfo = ChannelState.NowProgrammeState.ContentInfoState(
                    contentInfo = "S1 E5",
                    description = "A richly engaging description of a show or programme.",
                ),
                progress = ChannelState.NowProgrammeState.ProgressAndTimeState(progress = .7f),
            ),
            nextProgramme = ChannelState.NextProgrammeState(
                hasNext = true,
                title = "Placeholder Next Title",
                timeRange = "08:40 - 09:40",
            ),
            isVisible = true,
            canWatch = true,
            showRestart = false,
            isExpanded = true,
            callbacks = Callbacks(),
        )
    }
}
