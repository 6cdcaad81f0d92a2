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
    // The divider is emitted after this Column, so the spacing_05 padding does not inset it.
    Column(modifier = Modifier.padding(spacing_05)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ItvxImage(imageUrl = state.channel.logoUrl, modifier = Modifier.size(50.dp), showPlaceholder = false)

            // The weighted spacer takes all free width, pushing the tags and toggle to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            ExpandableChannelTags(isHD = showTags, isLive = state.nowProgramme.isLive)

            // talkback
            if (showToggle) {
                // The announcement names what a tap will do: collapse while expanded, expand while
                // collapsed. The channel name fills the string's argument.
                val talkbackDirection = stringResource(
                    if (isExpanded) {
                        R.string.talkback_action_collapse_card
                    } else {
                        R.string.talkback_action_expand_card
                    },
                    state.channel.name,
                )
                ChevronToggleImage(
                    modifier = Modifier.padding(spacing_04),
                    ifToggled = isExpanded,
                    talkbackDirection = talkbackDirection,
                )
            }
        }

        ExpandableChannelCardProgramTitleView(
            modifier = Modifier.padding(vertical = spacing_02),
            isExpanded = isExpanded,
            programTitle = state.nowProgramme.title,
        )

        ProgressBarAndTimeLeft(
            shouldShow = !isExpanded && state.shouldShowProgress,
            progress = state.nowProgramme.progress,
        )

        ExpandedChannel(
            canWatch = state.canWatch,
            nowProgramme = state.nowProgramme,
            nextProgramme = state.nextProgramme,
            isExpanded = isExpanded,
            shouldExtendBackgroundGradientOnTablet = false,
            callbacks = callbacks,
        )
    }

    CardDivider()
}

@DevicePreviews
@Composable
private fun PhoneExpandableChannelCardContentsPreview() {
    ItvTheme {
        PhoneExpandableChannelCardContents(
            state = ChannelState.default(
                canWatch = true,
                channelName = "Sample TV",
                programmeTitle = "The Sample Show",
                programmeDescription = "Oooh, what's this!",
                showUpNext = true,
                isLive = true,
            ),
            isExpanded = false,
            showToggle = true,
            showTags = true,
            callbacks = Callbacks.Empty,
        )
    }
}
