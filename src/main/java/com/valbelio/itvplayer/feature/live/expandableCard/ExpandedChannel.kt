package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.live.state.ChannelState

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
    showRestart: Boolean,
    callbacks: Callbacks,
) {

    // Hiding the card shrinks it vertically instead of dropping it at once; after the exit
    // animation ends the content leaves composition.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        // isExpanded is separate from isVisible, so the content can be shown while still
        // collapsed.
        ExpandedChannelContent(
            modifier = modifier,
            nowProgrammeState =
                nowProgramme,
            isExpanded = isExpanded,
            showRestart = showRestart,
            callbacks = callbacks,
            isFavourite = isFavourite,
            nextProgrammeState = nextProgramme,
        )
    }
}

@DevicePreviews
@Composable
fun ChannelInfoExpandedViewPreview() {
    ItvTheme {
        // The preview calls the content directly, without AnimatedVisibility, so it always renders
        // regardless of visibility.
        ExpandedChannelContent(
            nowProgrammeState =
                Success(
                    progress = .7f,
                    programmeMetadata =
                        ProgrammeMetadata(
                            title = "Placeholder Title",
                            subtitle = "Placeholder Subtitle",
                            description = "A richly engaging description of a show or programme.",
                            startDateTime = "19:40",
                            endDateTime = "20:40",
                            duration = "1hr",
                            seriesAndEpisode = "S1 E5",
                            3051,
                        ),
                ),
            nextProgrammeState =
                Success(
                    programmeMetadata =
                        ProgrammeMetadata(
                            title = "Placeholder Next Title",
                            startDateTime = "08:40",
                            endDateTime = "09:40",
                        ),
                ),
            showRestart = false,
            isExpanded = true,
            callbacks = Callbacks(),
        )
    }
}
