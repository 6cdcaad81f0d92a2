/*
 * Lays out the expanded card for a channel as one column, aligned to the top and the start edge:
 * now-programme times and tags, content info, guidance, playback buttons, then the next programme.
 * Each child reads its own part of the now-programme state. The flags and callbacks passed in go
 * to the children that use them.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.feature.live.expandableCard.Callbacks
import com.valbelio.itvplayer.feature.live.expandableCard.ContentInfo
import com.valbelio.itvplayer.feature.live.expandableCard.GuidanceView
import com.valbelio.itvplayer.feature.live.expandableCard.NextSection
import com.valbelio.itvplayer.feature.live.expandableCard.PlaybackButtons
import com.valbelio.itvplayer.feature.live.expandableCard.TimesAndTags
import com.valbelio.itvplayer.feature.live.state.ChannelState

@Composable
internal fun AnimatedVisibilityScope.ExpandedChannelContent(
    modifier: Modifier,
    nowProgramme: ChannelState.NowProgrammeState,
    isInteractive: Boolean,
    isCompact: Boolean,
    callbacks: Callbacks,
    showRestart: Boolean,
    nextProgramme: ChannelState.NextProgrammeState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TimesAndTags(state = nowProgramme.timesAndTags)
        // isInteractive sets availability here and also liveness for the buttons below; the large
        // variant is simply the inverse of isCompact.
        ContentInfo(
            state = nowProgramme.contentInfo,
            isAvailable = isInteractive,
            isLarge = !isCompact,
            onClick = callbacks.onNavigationTextClicked,
        )
        GuidanceView(text = nowProgramme.guidance)
        // showRestart is passed as isPlaying, while restart availability comes from the programme
        // state itself.
        PlaybackButtons(
            isLive = isInteractive,
            isCompact = isCompact,
            isRestartAvailable = nowProgramme.isRestartable,
            isPlaying = showRestart,
            callbacks = callbacks,
        )
        NextSection(state = nextProgramme)
    }
}
