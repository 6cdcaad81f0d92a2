package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.valbelio.itvplayer.feature.live.state.ChannelState

/**
 * Row of the programme's [ChannelTimeStamp] and time left, followed by the subtitles and BSL tags.
 */
@Composable
fun TimesAndTags(state: ChannelState.NowProgrammeState.TimesAndTagsState) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The timestamp comes first so the tags follow the time left in this start-aligned row.
        ChannelTimeStamp(state.timeStamp, state.timeLeft)
        ChannelTags(
            hasSubtitles = state.hasSubtitles,
            hasBritishSignLanguage = state.hasBSL,
        )
    }
}
