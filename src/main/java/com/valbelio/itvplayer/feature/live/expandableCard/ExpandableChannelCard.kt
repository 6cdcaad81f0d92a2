/*
 * Draws one live-channel card and the small pieces it is built from: a tag row, a divider and
 * previews. ExpandableChannelCard picks a background from isHighlighted, wraps the caller's watch
 * and restart handlers so they carry the card's ChannelState, and hands them to either the tablet
 * or the phone contents. The whole card is one tap target that calls onCardClick. Expanded or
 * collapsed state is not kept here; the caller passes isExpanded in and gets tap events back.
 */
package com.valbelio.itvplayer.feature.live.expandableCard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.neutral100
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.feature.live.state.ChannelState

@Composable
internal fun ExpandableChannelCard(
    channelState: ChannelState,
    isHighlighted: Boolean,
    isTablet: Boolean,
    isLive: Boolean,
    isExpanded: Boolean,
    isNowWatching: Boolean,
    onWatchLive: (ChannelState) -> Unit,
    onRestartPlayback: (ChannelState) -> Unit,
    onCardClick: () -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
) {
    // A highlighted card uses the tertiary background and every other card uses the secondary one,
    // so the card stands out from its neighbours.
    val backgroundColor = if (isHighlighted) {
        backgroundTertiary
    } else {
        backgroundSecondary
    }
    // Each lambda closes over channelState, so the contents can fire a plain no-argument action
    // and the parent still receives the state of this exact card.
    val callbacks = Callbacks(
        onWatchLive = { onWatchLive(channelState) },
        onRestartPlayback = { onRestartPlayback(channelState) },
    )

    // remember keeps the same interaction source across recompositions, so one tap is tracked
    // against one source and not a new one on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // The clickable comes before background in the chain, and with indication = null a tap shows
    // no ripple or press highlight.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onCardClick,
            )
            .background(backgroundColor),
    ) {
        // The tablet layout always shows tags and is never compact, and isNowWatching is passed on
        // as hasSubtitles. The phone layout always shows the toggle, and isNowWatching decides
        // whether tags appear.
        if (isTablet) {
            TabletExpandableChannelCardContents(
                state = channelState,
                isExpanded = isExpanded,
                isCompact = false,
                showTags = true,
                hasSubtitles = isNowWatching,
                callbacks = callbacks,
            )
        } else {
            PhoneExpandableChannelCardContents(
                state = channelState,
                isExpanded = isExpanded,
                showToggle = true,
                showTags = isNowWatching,
                callbacks = callbacks,
            )
        }
    }
}

@Composable
fun ExpandableChannelTags(
    isNowWatching: Boolean,
    isLive: Boolean,
) {
    // The padding is applied outside the height, so the tags get 16dp of height and the row grows
    // by spacing_02 on each side. If both flags are false, the row still takes up that space while
    // empty.
    Row(
        modifier = Modifier
            .padding(spacing_02)
            .height(16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The "now watching" tag is placed before the live tag, with a 4dp gap when both are
        // shown.
        if (isNowWatching) {
            ITVXTag(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
                type = TagType.NowWatching,
            )
        }
        if (isLive) {
            ITVXTag(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
                type = TagType.Live,
            )
        }
    }
}

@Composable
fun CardDivider() {
    // The divider is neutral100 at 25% alpha, giving a faint line over either card background.
    Divider(
        color = neutral100.copy(alpha = 0.25f),
    )
}

@DevicePreviews
@Composable
fun ClosedExpandableChannelCardPreview() {
    ItvTheme {
        // Both previews build the same channel and programme and use the tablet layout. They
        // differ only in isExpanded, so they show the collapsed and expanded sizes side by side.
        val channelState = ChannelState(
            channel = Channel(ChannelId("bbcnews"), "BBC News", "", "", false, false),
            nowProgramme = ChannelState.NowProgrammeState(title = "BBC News at Six"),
        )
        ExpandableChannelCard(
            channelState = channelState,
            isHighlighted = false,
            isExpanded = false,
            isNowWatching = true,
            isLive = true,
            onWatchLive = { },
            onRestartPlayback = { },
            onCardClick = { },
            onExpand = { },
            onCollapse = { },
            isTablet = true
        )
    }
}

@DevicePreviews
@Composable
fun ExpandedExpandableChannelCardPreview() {
    ItvTheme {
        val channelState = ChannelState(
            channel = Channel(ChannelId("bbcnews"), "BBC News", "", "", false, false),
            nowProgramme = ChannelState.NowProgrammeState(title = "BBC News at Six"),
        )
        ExpandableChannelCard(
            channelState = channelState,
            isHighlighted = false,
            isExpanded = true,
            isNowWatching = true,
            isLive = true,
            onWatchLive = { },
            onRestartPlayback = { },
            onCardClick = { },
            onExpand = { },
            onCollapse = { },
            isTablet = true
        )
    }
}

@DevicePreviews
@Composable
fun ExpandableChannelTagsPreview() {
    ItvTheme {
        ExpandableChannelTags(isNowWatching = true, isLive = true)
    }
}
