/*
 * Lays out the live screen once channels have loaded. It shows a zoomable player with its overlay,
 * the channel list and a centred preview box. All three are driven by one clamped index into
 * liveState.channels. The list and the info box are tagged with layoutId strings, and the
 * enclosing constraint layout places them by those ids.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.layoutId
import androidx.media3.ui.PlayerView

import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.ui.ZoomablePlayer
import com.valbelio.itv.core.player.ui.rememberZoomableState
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.ui.channels.LiveChannelList
import com.valbelio.itvplayer.feature.live.ui.info.LivePreviewInfoView

/**
 * The caller supplies the callbacks and the PipManager. This function only forwards them to the
 * player overlay and the channel list.
 */
@Composable
private fun LiveSuccessContent(
    liveState: LiveUiState,
    playerView: PlayerView,
    zoomChangeListener: (Float) -> Unit,
    windowInfo: WindowInfo,
    channelListContent: (ChannelState, Int) -> Unit,
    playerInfoOverlay: (ChannelState, Int, Boolean) -> Unit,
    onBackClick: () -> Unit,
    onPipClick: () -> Unit,
    pipManager: PipManager,
    onPlayPauseClick: () -> Unit
) {
    // Keep the selected index inside the channel list
    val index = liveState.selectedChannelIndex.coerceIn(0, liveState.channels.size - 1)
    // The selected channel feeds both the player overlay and the info box, so they always show the
    // same channel. For example, an index of 7 with 5 channels clamps to 4, and -1 clamps to 0.
    // With zero channels the range 0..-1 is empty and coerceIn throws, so callers must pass at
    // least one channel.
    val selectedChannel = liveState.channels[index]

    // The zoom state is remembered at this call site, so it survives recomposition. The overlay
    // gets the same zoomChangeListener as the player, so zoom changes from either place reach the
    // caller.
    ZoomablePlayer(
        zoomableState = rememberZoomableState(),
        canZoom = liveState.playerState.zoomState.canZoom,
        playerView = playerView,
        zoomChangeListener = zoomChangeListener,
        content = {
            LivePlayerOverlayContent(
                state = liveState,
                selectedChannel = selectedChannel,
                playerView = playerView,
                pipManager = pipManager,
                onPlayPauseClick = onPlayPauseClick,
                zoomChangeListener = zoomChangeListener
            )
        })

    // This gets the clamped index, so its selection matches
    // what the player shows.
    LiveChannelList(
        channelsState = liveState.channels,
        selectedChannelIndex = index,
        modifier = Modifier.layoutId("channelList"),
        windowInfo = windowInfo,
        canCollapseLiveChannelListCards = liveState.canCollapseCards,
        channelListContent = channelListContent,
        playerInfoOverlay = playerInfoOverlay,
        onBackClick = onBackClick,
        onPipClick = onPipClick,
    )

    // The "playerInfo" and "channelList" strings must match the ids used in the parent layout's
    // constraints. Otherwise these children are not positioned.
    Box(modifier = Modifier.layoutId("playerInfo"), contentAlignment = Alignment.Center) {
        // Takes 70% of the box width and is centred by the Box. It reads the logo, title and
        // progress of the current programme from the clamped channel.
        LivePreviewInfoView(
            modifier = Modifier.fillMaxWidth(0.7f),
            imageUrl = selectedChannel.channel.logoUrl,
            nowTitle = selectedChannel.nowProgramme.title,
            showNext = false,
            progress = selectedChannel.nowProgramme.progress,
        )
    }
}
