/*
 * Renders the live channel screen from the view model's state. It picks between two layouts: on a
 * landscape tablet the channel list sits beside the preview player, and in every other case the
 * player is stacked above the list. LiveScreen derives the display values and click callbacks once
 * per composition and hands the same ones to whichever layout it picks, so taps behave the same in
 * both. Pin guidance text from the view model is forwarded to the caller, and the view model is
 * then told to reset it. Both layouts get the player through a lambda that reads
 * viewModel.exoPlayer.
 */
package com.valbelio.itvplayer.feature.live

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.neutral100

@Composable
fun LiveScreen(
    viewModel: LiveViewModel,
    onShowPinGuidance: (String) -> Unit,
    previewCallbacks: PreviewCallbacks,
    windowInfo: WindowInfo = rememberWindowInfo(),
    uriHandler: UriHandler = LocalUriHandler.current
) {
    val viewState = viewModel.viewState

    // Collected as Compose state, so a new guidance value recomposes this screen and restarts the
    // effect keyed on it below.
    val guidance = viewModel.channelGuidance.collectAsState()

    // Keyed on the guidance value, so the effect reruns only when that value changes. Calling
    // onResetGuidance after the callback matters because if the value stayed the same, a repeated
    // message would not restart the effect.
    LaunchedEffect(guidance.value) {
        val guidanceState = guidance.value
        if (guidanceState is GuidanceState.ShowPinGuidanceText) {
            onShowPinGuidance(guidanceState.text)
            viewModel.onResetGuidance()
        }
    }

    // "NONE" is used as the player's content description when no channel is selected.
    val selectedChannelName = viewState.selectedChannel?.channelName ?: "NONE"

    // Each callback either forwards to the view model or opens a page, and both layouts receive
    // these same instances.
    val onExpandCard: (String) -> Unit = { channelName -> viewModel.onExpandCard(channelName) }
    val onChannelClicked: (ChannelInfoWithStartAgainInfo) -> Unit = { channel -> viewModel.onChannelClicked(channel) }
    // Opens a fixed app store page through the URI handler, which is a parameter so the default
    // platform handler can be swapped.
    val onDownloadStv: () -> Unit = {
        uriHandler.openUri(
            "https://play.google.com/store/apps/details?id=tv.stv.android.player&hl=en_GB&gl=UK"
        )
    }
    val onNavigationTextClicked: () -> Unit = {
        uriHandler.openUri(
            "https://support.example/"
        )
    }

    // Both flags must be true for the side-by-side layout. For example, isLandscape true with
    // isTablet false goes to PortraitLiveScreen.
    if (windowInfo.isLandscape && windowInfo.isTablet) {
        // A missing selection or expansion becomes an empty id string, so the list compares ids
        // against "" rather than null. Only this layout also gets the selected channel entity,
        // which it needs for its info panel.
        LandscapeTabletLiveScreen(
            viewModel = viewModel,
            channels = viewState.channels,
            selectedChannelId = viewState.selectedChannel?.channelId ?: "",
            windowInfo = windowInfo,
            canCollapseCards = viewState.canCollapseCards,
            shouldShowPreviewPlaceholder = viewState.previewState.isPreviewPlaceholderShowing,
            shouldMutePlayer = viewState.previewState.isPreviewMuted,
            selectedChannelEntity = viewState.selectedChannel,
            selectedChannelName = selectedChannelName,
            expandedCardId = viewState.expandedChannelId ?: "",
            previewCallbacks = previewCallbacks,
            onExpandCard = onExpandCard,
            onChannelWatchLive = onChannelClicked,
            onDownloadStvApp = onDownloadStv,
            onNavigationTextClicked = onNavigationTextClicked
        )
    } else {
        PortraitLiveScreen(
            viewModel = viewModel,
            channels = viewState.channels,
            selectedChannelId = viewState.selectedChannel?.channelId ?: "",
            windowInfo = windowInfo,
            canCollapseCards = viewState.canCollapseCards,
            shouldShowPreviewPlaceholder = viewState.previewState.isPreviewPlaceholderShowing,
            shouldMutePlayer = viewState.previewState.isPreviewMuted,
            selectedChannelName = selectedChannelName,
            expandedCardId = viewState.expandedChannelId ?: "",
            previewCallbacks = previewCallbacks,
            onExpandCard = onExpandCard,
            onChannelWatchLive = onChannelClicked,
            onDownloadStvApp = onDownloadStv,
            onNavigationTextClicked = onNavigationTextClicked
        )
    }
}

/**
 * Stacks the preview player above the channel list with no info panel, so it takes no channel
 * entity. Channel selection is passed on as a no-op.
 */
@Composable
fun PortraitLiveScreen(
    viewModel: LiveViewModel,
    channels: List<ChannelInfoViewEntity>,
    selectedChannelId: String,
    windowInfo: WindowInfo,
    canCollapseCards: Boolean,
    shouldShowPreviewPlaceholder: Boolean,
    shouldMutePlayer: Boolean,
    selectedChannelName: String,
    expandedCardId: String,
    previewCallbacks: PreviewCallbacks,
    onExpandCard: (String) -> Unit,
    onChannelWatchLive: (ChannelInfoWithStartAgainInfo) -> Unit,
    onDownloadStvApp: () -> Unit,
    onNavigationTextClicked: () -> Unit
) {
    Column {
        // The player is passed as a lambda, so the view reads viewModel.exoPlayer when it calls it
        // rather than at this call site.
        LivePreviewPlayerView(
            player = { viewModel.exoPlayer },
            showPlaceholder = shouldShowPreviewPlaceholder,
            mutePlayer = shouldMutePlayer,
            contentDescription = selectedChannelName,
            listener = previewCallbacks
        )

        LiveChannelList(
            viewModel = viewModel,
            channels = channels,
            selectedChannelId = selectedChannelId,
            windowInfo = windowInfo,
            canCollapseCards = canCollapseCards,
            onExpandCard = onExpandCard,
            expandedCardId = expandedCardId,
            onChannelSelected = {},
            onChannelClicked = onChannelWatchLive,
            onDownloadStvApp = onDownloadStvApp,
            onNavigationTextClicked = onNavigationTextClicked
        )
    }
}

/**
 * Splits the row by weight 0.8 to 1, so after the 1dp divider the list gets about 44% (0.8 / 1.8)
 * of the width and the preview column about 56%.
 */
@Composable
fun LandscapeTabletLiveScreen(
    viewModel: LiveViewModel,
    channels: List<ChannelInfoViewEntity>,
    selectedChannelId: String,
    windowInfo: WindowInfo,
    canCollapseCards: Boolean,
    shouldShowPreviewPlaceholder: Boolean,
    shouldMutePlayer: Boolean,
    selectedChannelEntity: ChannelInfoViewEntity?,
    selectedChannelName: String,
    expandedCardId: String,
    previewCallbacks: PreviewCallbacks,
    onExpandCard: (String) -> Unit,
    onChannelWatchLive: (ChannelInfoWithStartAgainInfo) -> Unit,
    onDownloadStvApp: () -> Unit,
    onNavigationTextClicked: () -> Unit
) {
    Row {
        LiveChannelList(
            viewModel = viewModel,
            channels = channels,
            selectedChannelId = selectedChannelId,
            modifier = Modifier.weight(0.8f),
            windowInfo = windowInfo,
            canCollapseCards = canCollapseCards,
            onExpandCard = { onExpandCard(it) },
            expandedCardId = expandedCardId,
            onChannelSelected = {},
            onChannelClicked = { onChannelWatchLive(it) },
            onDownloadStvApp = { onDownloadStvApp() },
            onNavigationTextClicked = { onNavigationTextClicked() }
        )

        // A full-height 1dp line at quarter opacity separates the list from the preview pane.
        TabRowDefaults.Divider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
            color = neutral100.copy(alpha = 0.25f)
        )

        Column(modifier = Modifier.weight(1f)) {
            LivePreviewPlayerView(
                player = { viewModel.exoPlayer },
                showPlaceholder = shouldShowPreviewPlaceholder,
                mutePlayer = shouldMutePlayer,
                contentDescription = selectedChannelName,
                listener = previewCallbacks
            )

            // The info panel is shown only when a channel is selected, at 70% of the column's
            // width and centred; with no selection the column holds just the player.
            selectedChannelEntity?.let { channel ->
                LivePreviewInfoView(
                    modifier = Modifier
                        .fillMaxWidth(0.7f)
                        .align(Alignment.CenterHorizontally),
                    channelInfo = channel
                )
            }
        }
    }
}
