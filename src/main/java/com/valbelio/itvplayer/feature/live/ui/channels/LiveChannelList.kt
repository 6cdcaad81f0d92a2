package com.valbelio.itvplayer.feature.live.ui.channels

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.feature.live.expandableCard.ExpandableChannelCard
import com.valbelio.itvplayer.feature.live.state.ChannelState

import kotlinx.coroutines.launch

/**
 * Vertical list of channels for Live Mode.
 * Handles channel selection, auto-scrolling, and card expansion/collapse.
 *
 * @param channels The current list of channels.
 * @param selectedIndex The index of the currently selected channel (for highlight & scroll).
 * @param modifier Modifier for this Composable.
 * @param windowInfo WindowInfo to determine device type and orientation.
 * @param showLabels Whether to show channel names/labels; cards only expand when true.
 * @param onChannelFocus Invoked when a user expands a channel card by pressing it.
 * @param onExpandChange Invoked with false from a card's decline action and with true when its modal opens.
 * @param onScrollStart Forwarded to each channel card.
 * @param onScrollEnd Forwarded to each channel card.
 */
@Composable
fun LiveChannelList(
    channels: List<ChannelState>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    showLabels: Boolean,
    onChannelFocus: (ChannelState, Int) -> Unit,
    onExpandChange: (ChannelState, Boolean, Int) -> Unit,
    onScrollStart: () -> Unit,
    onScrollEnd: () -> Unit,
) {
    // Clamps a negative selection such as -1 to 0 so the scroll target is always a valid index.
    val initialIndex = selectedIndex.coerceAtLeast(0)

    val expandedIndex = remember(initialIndex) {
        // Seeded from the raw selectedIndex, so a negative selection matches no card and nothing
        // starts expanded. Recreated only when initialIndex changes, so a press-made expansion
        // survives other recompositions.
        mutableIntStateOf(selectedIndex)
    }

    // A scroll offset of -48 px leaves a gap above the item instead of pinning it to the top edge.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = initialIndex,
        initialFirstVisibleItemScrollOffset = -48
    )
    val scope = rememberCoroutineScope()

    // keep focused channel visible
    LaunchedEffect(channels.map { it.channel.id } to initialIndex) {
        // Reruns when channel ids, their order or the selection change; this jump uses no offset,
        // so the item lands flush at the top.
        lazyListState.scrollToItem(initialIndex)
    }

    LazyColumn(
        modifier = modifier,
        state = lazyListState
    ) {
        // Keys must be unique; duplicate channel ids make LazyColumn throw.
        itemsIndexed(
            channels,
            // key (stable id)
            key = { _, channelState -> channelState.channel.id.toString() }
        ) { index, channel ->
            val isFocused = (index == selectedIndex)
            // expandedIndex keeps its value while labels are hidden, so the same card re-expands
            // when they return.
            val expanded = showLabels && (index == expandedIndex.intValue)
            ExpandableChannelCard(
                channelState = channel,
                isHighlighted = isFocused,
                isTablet = windowInfo.isTablet(),
                isLive = channel.nowProgramme.isLive,
                isExpanded = expanded,
                isNowWatching = isFocused,
                onWatchLive = {
                    onExpandChange(it, false, index)
                },
                onRestartPlayback = {
                    onExpandChange(it, true, index)
                },
                onCardClick = {
                    if (showLabels) {
                        if (expanded) {
                            // Collapsing calls no callback; only expanding notifies
                            // onChannelFocus.
                            expandedIndex.intValue = -1
                        } else {
                            expandedIndex.intValue = index
                            onChannelFocus(channel, index)
                            scope.launch {
                                // keep it away from the top edge
                                lazyListState.animateScrollToItem(
                                    index = index,
                                    scrollOffset = -48
                                )
                            }
                        }
                    }
                },
                onExpand = {},
                onCollapse = {},
            )
        }
    }
}
