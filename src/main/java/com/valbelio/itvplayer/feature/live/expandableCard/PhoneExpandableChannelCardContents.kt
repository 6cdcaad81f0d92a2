/*
 * Lays out a phone channel card from a ChannelState, with expansion and visibility driven by the
 * caller's flags. A header row holds the logo, tags and an optional chevron. Below it come the
 * current programme title, a progress bar and the expanded section. isExpanded decides which of
 * the progress bar and expanded section shows, and callbacks reach only the expanded section. A
 * divider is emitted after the padded column.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.ui.common.ChevronToggleImage
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.ChannelState

@Composable
internal fun PhoneExpandableChannelCardContents(
    state: ChannelState,
    isExpanded: Boolean,
    showToggle: Boolean,
    showTags: Boolean,
    callbacks: Callbacks,
) {
    // All content sits inside spacing_05 padding; the divider is outside this Column, so it is not
    // padded.
    Column(modifier = Modifier.padding(spacing_05)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The logo is fixed at 50dp whatever the image size.
            ItvxImage(url = state.channel.logoUrl, modifier = Modifier.size(50.dp))

            // The weighted spacer takes the free width, pushing tags and chevron to the row's
            // right end.
            Spacer(modifier = Modifier.weight(1f))

            // showTags drives the now-watching tag here and also the restart option passed to
            // ExpandedChannel below.
            ExpandableChannelTags(isNowWatching = showTags, isLive = state.nowProgramme.isLive)

            // talkback
            if (showToggle) {
                // The spoken text names the action a tap would take: collapse when expanded,
                // expand when collapsed, formatted with the channel name.
                val talkbackDirection = stringResource(
                    if (isExpanded) {
                        R.string.talkback_action_collapse_card
                    } else {
                        R.string.talkback_action_expand_card
                    },
                    state.channel.name,
                )
                // isOpen mirrors isExpanded, so the chevron points the same way the spoken
                // description describes.
                ChevronToggleImage(
                    modifier = Modifier.padding(spacing_04),
                    isOpen = isExpanded,
                    contentDescription = talkbackDirection,
                )
            }
        }

        ExpandableChannelCardProgramTitleView(
            modifier = Modifier.padding(vertical = spacing_02),
            isExpanded = isExpanded,
            title = state.nowProgramme.title,
        )

        // The progress bar appears only while collapsed and shouldShowProgress is true; expanding
        // hides it.
        ProgressBarAndTimeLeft(
            visible = !isExpanded && state.shouldShowProgress,
            state = state.nowProgramme.progress,
        )

        // isExpanded is passed as both isExpanded and isVisible, so the expanded section is shown
        // exactly when the card is expanded.
        ExpandedChannel(
            canWatch = state.canWatch,
            nowProgramme = state.nowProgramme,
            nextProgramme = state.nextProgramme,
            isExpanded = isExpanded,
            isVisible = isExpanded,
            showRestart = showTags,
            callbacks = callbacks,
        )
    }

    // Emitted after the Column, this divider is a sibling in the caller's layout rather than part
    // of the padded content.
    CardDivider()
}

@DevicePreviews
@Composable
private fun PhoneExpandableChannelCardContentsPreview() {
    ItvTheme {
        // Collapsed live sample with toggle and tags on, so the header, title and progress bar
        // path can be checked.
        PhoneExpandableChannelCardContents(
            state = ChannelState(
                Channel(ChannelId("sampletv"), "Sample TV", "", "", false, false),
                canWatch = true,
                nowProgramme = ChannelState.NowProgrammeState(title = "The Sample Show", isLive = true),
            ),
            isExpanded = false,
            showToggle = true,
            showTags = true,
            callbacks = Callbacks(),
        )
    }
}
