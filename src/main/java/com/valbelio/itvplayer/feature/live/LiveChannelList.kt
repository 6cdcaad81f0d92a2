/*
 * Shows a scrolling list of channel cards, one per channel and keyed by channel id. When cards can
 * collapse, at most one card is expanded; otherwise every card is expanded. Which card is open is
 * held in a local index that starts at a sentinel, so the card matching expandedCardId opens first
 * and the user's taps take over after that. Each item wires its visibility to the view model's
 * tracking add and remove calls. The watch callbacks wrap the chosen channel with a start-again
 * flag.
 */
package com.valbelio.itvplayer.feature.live

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tracking.ItemVisibility
import com.valbelio.itvplayer.feature.live.expandableCard.ExpandableChannelCard

/**
 * Kept apart from INITIAL_ITEM_EXPANDED so that after a collapse, expandedCardId no longer reopens
 * its card.
 */
const val NO_ITEM_EXPANDED = -1

// Until the user expands or collapses a card, the card matching expandedCardId is shown expanded
const val INITIAL_ITEM_EXPANDED = -2

@Composable
fun LiveChannelList(
    viewModel: LiveViewModel,
    channels: List<ChannelInfoViewEntity>,
    selectedChannel: String,
    modifier: Modifier = Modifier,
    windowInfo: WindowInfo,
    canCollapseCards: Boolean,
    onExpandCard: (String) -> Unit,
    expandedCardId: String,
    onCollapseCard: (String) -> Unit,
    onChannelWatchLiveSelected: (ChannelInfoWithStartAgainInfo) -> Unit,
    onDownloadStvApp: () -> Unit,
    onNavigationTextClicked: () -> Unit,
) {
    // Holds a list position or one of the two sentinels; once a tap sets it to either,
    // expandedCardId stops counting.
    var expandedItemIndex by remember { mutableStateOf(INITIAL_ITEM_EXPANDED) }
    val listState = rememberLazyListState()
    // Wrapping layoutInfo in derivedStateOf lets items read the visible range as state.
    val listLayoutInfo by remember {
        derivedStateOf { listState.layoutInfo }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(bottom = 120.dp),
    ) {
        // Keying by channelId lets Compose match items to channels when the list changes.
        itemsIndexed(channels, key = { _, channel -> channel.channelId }) { index, item ->
            val isLastVisible = index == listLayoutInfo.visibleItemsInfo.lastOrNull()?.index

            val itemVisibility = ItemVisibility(
                listState = listState,
                isHorizontal = false,
                isOnBottom = isLastVisible,
                onItemVisible = { viewModel.addToTracking(it) },
                onItemNotVisible = { viewModel.removeFromTracking(it) },
                index = index,
            )

            val isSelectedChannel = item.channelId == selectedChannel
            // Example: with collapsing on, expandedItemIndex at -2 and expandedCardId "b", only
            // channel "b" is open; once card 3 is tapped, only index 3 is open.
            val isExpanded = !canCollapseCards ||
                index == expandedItemIndex ||
                (expandedItemIndex == INITIAL_ITEM_EXPANDED && expandedCardId == item.channelId)

            ExpandableChannelCard(
                item = item,
                isSelectedChannel = isSelectedChannel,
                isTablet = windowInfo.isTablet,
                isLandscape = windowInfo.isLandscape,
                isCardExpanded = isExpanded,
                animationEnabled = canCollapseCards,
                canWatchChannel = item.canWatchChannel,
                onCardLiveSelected = remember(onChannelWatchLiveSelected) {
                    {
                        // false picks the live stream.
                        onChannelWatchLiveSelected(
                            ChannelInfoWithStartAgainInfo(it, false),
                        )
                    }
                },
                onCardStartAgainSelected = remember(onChannelWatchLiveSelected) {
                    {
                        // true picks start-again playback.
                        onChannelWatchLiveSelected(
                            ChannelInfoWithStartAgainInfo(it, true),
                        )
                    }
                },
                onExpandWideLayoutCard = {
                    if (canCollapseCards) {
                        // This toggles on the computed isExpanded, so tapping the first-opened
                        // card collapses it; the callbacks receive the channel name, not the id.
                        if (!isExpanded) {
                            expandedItemIndex = index
                            onExpandCard(item.channelName)
                        } else {
                            expandedItemIndex = NO_ITEM_EXPANDED
                            onCollapseCard(item.channelName)
                        }
                    }
                },
                onDownloadStvApp = onDownloadStvApp,
                onNavigationTextClicked = onNavigationTextClicked,
                itemVisibility = itemVisibility,
            )
        }
    }
}
