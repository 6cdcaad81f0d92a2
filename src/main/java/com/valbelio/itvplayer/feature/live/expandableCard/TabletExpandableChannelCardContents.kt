/*
 * Lays out one channel card for tablets as a padded row, with a full-width divider below it. The
 * row holds the channel logo, the current programme's title, tags and an expand chevron. isCompact
 * moves these pieces. Non-compact puts an animated logo left of a text column, with the chevron
 * after it. Compact puts a fixed logo in the column's top row, with the chevron inside that row
 * and the title below it. isExpanded grows the logo, hides the progress bar and shows the
 * ExpandedChannel section, which receives the callbacks.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.common.ChevronToggleImage
import com.valbelio.itvplayer.core.ui.image.ItvxImage
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.feature.live.R
import com.valbelio.itvplayer.feature.live.state.ChannelState

/**
 * Layout for each card when on a tablet device.
 */
@Composable
fun TabletExpandableChannelCardContents(
    state: ChannelState,
    isExpanded: Boolean,
    isCompact: Boolean,
    showTags: Boolean,
    hasSubtitles: Boolean,
    callbacks: Callbacks,
) {
    // The target is 45 dp collapsed and 60 dp expanded, and the size animates whenever isExpanded
    // flips. Only the non-compact logo uses it.
    val animatedImageSize: Dp by animateDpAsState(
        targetValue = if (isExpanded) 60.dp else 45.dp,
        label = "animatedImageSize",
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Compact cards use the narrower spacing_07 horizontal padding, and non-compact cards use
        // spacing_08.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = if (isCompact) spacing_07 else spacing_08,
                    vertical = spacing_05,
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // In non-compact mode the logo sits outside the text column. The gap after it shrinks
            // from spacing_05 to spacing_04 while the logo grows, which offsets some of its 15 dp
            // growth.
            if (!isCompact) {
                ItvxImage(state.channel.logoUrl, Modifier.size(animatedImageSize))
                Spacer(Modifier.size(if (isExpanded) spacing_04 else spacing_05))
            }

            // weight(1f) gives the column all the width left after the logo and chevron, so the
            // trailing chevron stays pinned to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Compact mode shows a fixed 45 dp logo in this row instead of the title. The
                    // title moves under the row.
                    if (isCompact) {
                        ItvxImage(state.channel.logoUrl, Modifier.size(45.dp))
                    }

                    if (!isCompact) {
                        ExpandableChannelCardProgramTitleView(
                            modifier = Modifier.weight(1f),
                            isExpanded = isExpanded,
                            title = state.nowProgramme.title,
                        )
                    }

                    // In compact mode no weighted title fills this row, so this spacer pushes the
                    // tags and chevron to the right end.
                    if (isCompact) Spacer(Modifier.weight(1f))

                    if (showTags) {
                        ExpandableChannelTags(
                            isNowWatching = hasSubtitles,
                            isLive = state.nowProgramme.isLive,
                        )
                    }

                    // The chevron needs showTags in both layouts. Its TalkBack description names
                    // the channel and says collapse or expand to match the current state.
                    if (isCompact && showTags) {
                        ChevronToggleImage(
                            modifier = Modifier.padding(start = spacing_07).size(24.dp),
                            isOpen = isExpanded,
                            contentDescription = when (isExpanded) {
                                true -> stringResource(R.string.talkback_action_collapse_card, state.channel.name)
                                false -> stringResource(R.string.talkback_action_expand_card, state.channel.name)
                            },
                        )
                    }
                }

                if (isCompact) {
                    ExpandableChannelCardProgramTitleView(
                        isExpanded = isExpanded,
                        title = state.nowProgramme.title,
                    )
                }

                // Expanding a card always hides the progress bar, even when shouldShowProgress is
                // true.
                ProgressBarAndTimeLeft(
                    visible = !isExpanded && state.shouldShowProgress,
                    state = state.nowProgramme.progress,
                )

                // Visibility is tied to isExpanded, so this section only appears on expanded
                // cards.
                ExpandedChannel(
                    modifier = Modifier.padding(top = spacing_04),
                    canWatch = state.canWatch,
                    nowProgramme = state.nowProgramme,
                    nextProgramme = state.nextProgramme,
                    isExpanded = isExpanded,
                    isCompact = isCompact,
                    isVisible = isExpanded,
                    showRestart = hasSubtitles,
                    callbacks = callbacks,
                )
            }

            // The non-compact chevron sits after the weighted column, so it stays top-aligned at
            // the row's end.
            if (!isCompact && showTags) {
                ChevronToggleImage(
                    modifier = Modifier.padding(start = spacing_07).size(24.dp),
                    isOpen = isExpanded,
                    contentDescription = when (isExpanded) {
                        true -> stringResource(R.string.talkback_action_collapse_card, state.channel.name)
                        false -> stringResource(R.string.talkback_action_expand_card, state.channel.name)
                    },
                )
            }
        }

        // The divider sits outside the padded row, so it spans the card's full width.
        CardDivider()
    }
}

@DevicePreviews
@Composable
fun TabletExpandableChannelCardContents_Preview() {
    ItvTheme {
    }
}
