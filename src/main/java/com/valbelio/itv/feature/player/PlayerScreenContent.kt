package com.valbelio.itv.feature.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.advert.AdBreakLozenge
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBanner
import com.valbelio.itv.core.player.banner.upsell.ui.UpsellBanner
import com.valbelio.itv.core.player.controls.ui.PlayerBroadcastReceiver
import com.valbelio.itv.core.player.controls.ui.VodPlayerControls
import com.valbelio.itv.core.player.controls.ui.selectPlayerControlsDimensions
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.pip.PipStatus
import com.valbelio.itv.core.player.pip.enablePip
import com.valbelio.itv.core.player.ui.PlayerControlsInteractionGroup
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import unnamed.PipRegistrationEffect

/**
 * The VOD player screen: the video, the ads container over it, the player controls (shown and
 * hidden by a tap on the screen, hidden again after a while), the guidance and upsell banners, an ad's
 * countdown lozenge and, while buffering, a progress indicator. Picture-in-picture shows the video alone.
 */
@Composable
fun PlayerScreenContent(
    viewState: PlayerUiState,
    pipModeState: Boolean,
    uiListener: (PlayerControlsAction) -> Unit,
    pipManager: PipManager,
    onExperimentFlags: (ExperimentFlags) -> Unit,
    player: Player?,
    playerView: @Composable (Modifier) -> Unit,
    adsContainer: @Composable (Modifier) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        playerView(Modifier.fillMaxSize())
        adsContainer(Modifier.fillMaxSize())
        if (!pipModeState) {
            val isPlaying = viewState.playerControlsState.playbackControlsState.isPlaying
            PlayerControlsInteractionGroup(
                onLabel = {},
                onAction = uiListener,
                isPaused = !isPlaying,
                showHint = false,
                wasPlaying = isPlaying,
            ) { interactionSource, onInteraction, showControls, _, onToggleControls ->
                VodPlayerControls(
                    playerState = viewState.playerControlsState,
                    onwardJourneyState = viewState.onwardJourneyUiState,
                    talkbackState = viewState.talkbackState,
                    onAction = uiListener,
                    interactionSource = interactionSource,
                    onInteraction = onInteraction,
                    isLoading = showControls,
                    isReplayAvailable = viewState.playerControlsState.isReplayAvailable,
                    onSelect = {},
                    onBack = onToggleControls,
                    onSeek = { position ->
                        uiListener(PlayerControlsAction.PlayerSeek(SeekSource.Seekbar, position))
                    },
                    onSettings = {},
                    pipManager = pipManager,
                )
                GuidanceBanner(
                    state = viewState.guidanceBannerState,
                    onAction = uiListener,
                    onAnnounce = {},
                    controlsVisible = showControls,
                )
                UpsellBanner(
                    state = viewState.upsellBannerState,
                    onAction = uiListener,
                    onExperimentFlags = onExperimentFlags,
                )
                // While an ad plays, its lozenge counts the break down, moving aside for the
                // controls' buttons while they show.
                AdBreakLozenge(
                    adItem = viewState.adItem,
                    currentAdPositionMs = viewState.adPosition,
                    player = player,
                    isFullscreen = true,
                    showCountdown = showControls,
                    showIcon = showControls,
                    dimensions = selectPlayerControlsDimensions(),
                )
            }
        }
        // In picture-in-picture the window's own play/pause and seek buttons stand for the controls.
        PlayerBroadcastReceiver(
            registered = pipModeState,
            onAction = uiListener,
            onSeek = { offset ->
                uiListener(
                    PlayerControlsAction.PlayerSeek(
                        SeekSource.RemotePlayerControls,
                        (viewState.contentPosition + offset).coerceAtLeast(0L),
                    ),
                )
            },
        )
        if (viewState.loadingState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The media3 view showing [PlayerViewModel.itvPlayer]'s video (no media3 controls); subtitles are
 * left out in picture-in-picture. The player is created in onStart, after this view may be. While
 * it is shown, leaving the app enters picture-in-picture with the controls the state allows, and
 * the mode's changes reach the view model.
 */
@Composable
internal fun PlayerActivity.PlayerView(modifier: Modifier, pipState: Boolean) {
    val context = LocalContext.current
    val playerView = remember { PlayerView(context).apply { useController = false } }
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val viewState by viewModel.viewState.collectAsState()
    val playback = viewState.playerControlsState.playbackControlsState
    DisposableEffect(playerView) {
        PipRegistrationEffect(
            lifecycleOwnerState = lifecycleOwner,
            pipManager = viewModel.pipManager,
            context = context,
            request = viewModel.playlistRequest,
            playerView = playerView,
            player = viewModel.itvPlayer,
            // The activity itself initialises and releases the player (onStart, onStop).
            onPipEnter = {},
            onPipExit = {},
            onPipRelease = {},
            onPipAction = { status ->
                when (status) {
                    PipStatus.PIP_OPENED -> viewModel.onUiEvent(PlayerControlsAction.PipModeEntered)
                    PipStatus.IN_APP_PIP_OPENED -> viewModel.onUiEvent(PlayerControlsAction.InAppPipModeEntered)
                    else -> viewModel.onUiEvent(PlayerControlsAction.PipModeExited)
                }
            },
        )
    }
    AndroidView(
        modifier = modifier.enablePip(
            playerView = playerView,
            pipManager = viewModel.pipManager,
            shouldAutoEnterPip = playback.isPlaying,
            isPlaying = playback.isPlaying,
            areSeekButtonsAvailable = playback.areSeekButtonsAvailable,
            isPausingAllowed = playback.isPlayPauseButtonAvailable,
        ),
        factory = { playerView },
        update = { view ->
            val player = runCatching { viewModel.itvPlayer.player }.getOrNull()
            if (view.player !== player) view.player = player
            view.subtitleView?.visibility = if (pipState) android.view.View.GONE else android.view.View.VISIBLE
        },
    )
}

/**
 * The layer over the video that ad overlays draw in; empty in picture-in-picture.
 */
@Composable
internal fun PlayerActivity.AdsContainer(modifier: Modifier, pipState: Boolean) {
    if (!pipState) {
        Box(modifier = modifier)
    }
}

/**
 * Wraps the player screen in the user's display settings; the app applies none beyond the system's
 * own yet.
 */
@Composable
fun UserSettingsProvider(content: @Composable () -> Unit) {
    content()
}
