/*
 * Renders the live-channel player and ties its video surface to the host lifecycle. LivePlayer
 * sizes a black box, either full screen or a width-filling 16:9 frame, and passes flat fields read
 * from LivePlayerState down to LivePlayerView. LivePlayerView attaches the player to the shared
 * PlayerView on start and detaches it on stop. It stacks the video, the inline preview controls
 * and the placeholder, and the last two appear only outside full screen. A broadcast receiver is
 * registered only while in picture-in-picture. A preview renders the inline layout with fixed
 * state, and an extension resizes subtitle text on tablets.
 */
package com.valbelio.itvplayer.feature.live.ui.player

import androidx.annotation.OptIn
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.controls.ui.PlayerBroadcastReceiver
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.pip.enablePip
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.feature.live.previewdata.NoOpAppConfigFlagReader
import com.valbelio.itvplayer.feature.live.previewdata.PreviewData
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.ui.player.controls.PreviewControls

/**
 * Does layout only. isPlaying and play/pause availability come from the nested
 * playbackControlsState, and loading comes from loadingState.
 */
@Composable
@UnstableApi
fun LivePlayer(
    livePlayerState: LivePlayerState,
    playerView: PlayerView,
    pipManager: PipManager,
    isFullScreen: Boolean,
    modifier: Modifier,
    playerProvider: () -> Player,
    channel: Channel,
    onAction: (PlayerControlsAction) -> Unit
) {

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {

        // The inline frame derives its height from its width: a 360dp width gives 202.5dp.
        // animateContentSize animates the change when isFullScreen flips between the two
        // modifiers.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = (
                if (isFullScreen) Modifier.fillMaxSize()
                else Modifier
                    .fillMaxWidth()
                    // 16:9
                    .aspectRatio(ratio = 16f / 9f)
                )
                .background(Color.Black)
                .animateContentSize(),
        ) {
            LivePlayerView(
                playerView = playerView,
                playerProvider = playerProvider,
                hasVolume = livePlayerState.hasVolume,
                isPlaying = livePlayerState.playerControlsState.playbackControlsState.isPlaying,
                isLoading = livePlayerState.loadingState.isLoading,
                isFullScreen = isFullScreen,
                isInPipMode = livePlayerState.isInPipMode,
                isPlayPauseAvailable = livePlayerState.playerControlsState.playbackControlsState.isPlayPauseButtonAvailable,
                shouldShowPlaceholder = livePlayerState.shouldShowPlaceholder,
                channel = channel,
                onAction = onAction,
                pipManager = pipManager,
            )
        }
    }

}

/**
 * Takes flat values instead of LivePlayerState, so the preview below can call it with literals.
 */
@Composable
@UnstableApi
fun LivePlayerView(
    playerView: PlayerView,
    playerProvider: () -> Player,
    hasVolume: Boolean,
    isPlaying: Boolean,
    isLoading: Boolean,
    isFullScreen: Boolean,
    isInPipMode: Boolean,
    isPlayPauseAvailable: Boolean,
    shouldShowPlaceholder: Boolean,
    channel: Channel,
    onAction: (PlayerControlsAction) -> Unit,
    pipManager: PipManager,
) {

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so the effect runs once per entry into composition. The observer keeps the
    // playerView, provider, pipManager and onAction captured on that first run, even if later
    // recompositions pass new ones.
    DisposableEffect(Unit) {
        // The provider is invoked once here. Every later ON_START re-attaches this same Player
        // instance.
        val playerProvider = playerProvider()

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    playerView.onResume()
                    playerView.player = playerProvider
                }

                // The player is detached on every stop, even in picture-in-picture. Only outside
                // picture-in-picture is the view paused and OnStopped sent.
                Lifecycle.Event.ON_STOP -> {
                    playerView.player = null
                    if (!pipManager.isInPipMode(context)) {
                        playerView.onPause()
                        onAction.invoke(PlayerControlsAction.OnStopped)
                    }
                }

                else -> {
                    Unit
                }
            }
        }

        // Delivers ON_START by hand so the view gets its player on first composition.
        observer.onStateChanged(lifecycleOwner, Lifecycle.Event.ON_START)
        lifecycleOwner.lifecycle.addObserver(observer)

        // Only the observer is removed on dispose; the PlayerView keeps whatever player it last
        // held.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The third enablePip argument is true only in full screen while playing or loading. For
    // example, full screen but paused and not loading gives false.
    PlayerView(
        playerView,
        channel,
        Modifier.enablePip(
            playerView,
            pipManager,
            isFullScreen && (isPlaying || isLoading),
            isPlaying,
            false,
            isPlayPauseAvailable,
        ),
        onAction,
    )

    // Inline mode only. Tapping the controls requests program-details navigation with this
    // channel's id and name, and muted is the inverse of hasVolume.
    if (!isFullScreen) {
        PreviewControls(
            modifier =
                Modifier.clickable(
                    onClick = {
                        onAction(
                            PlayerControlsAction.OnProgramDetailsNavigation(
                                channelId = channel.id,
                                title = channel.name,
                            ),
                        )
                    },
                ),
            muted = !hasVolume,
            title = channel.name,
            onAction = onAction,
        )

        // Emitted after the controls, so inside the parent Box it is drawn on top of both the
        // video and the controls.
        PlayerViewPlaceholder(shouldShowPlaceholder)
    }

    // Registered only while isInPipMode is true, and routes whatever it receives to the same
    // onAction.
    PlayerBroadcastReceiver(
        registered = isInPipMode,
        onAction = onAction,
    )
}

@Preview(
    device = "spec:width=720dp,height=1280dp,orientation=portrait",
    name = "phone",
)
@Preview(
    device = "spec:width=673dp,height=841dp,dpi=480,orientation=portrait",
    name = "foldable",
)
@Preview(
    device = "spec:width=1280dp,height=980dp,dpi=480,orientation=landscape",
    name = "landscape",
)
@Preview(
    device = "spec:width=1280dp,height=980dp,dpi=480,orientation=portrait",
    name = "tablet",
)
/**
 * The four annotations render the inline layout at phone, foldable, landscape and tablet sizes,
 * with a locally built PipManager and a no-op flag reader.
 */
@OptIn(UnstableApi::class)
@Composable
@Suppress("ktlint:compose:vm-forwarding-check")
fun PreviewLivePreviewPlayerView() {
    val context = LocalContext.current
    val dummyPlayerView = remember { PlayerView(context) }
    val reader = remember { NoOpAppConfigFlagReader() }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
        content = {
            LivePlayerView(
                playerView = dummyPlayerView,
                playerProvider = { error("No player available in preview") },
                hasVolume = true,
                isPlaying = true,
                isLoading = false,
                isFullScreen = false,
                isInPipMode = false,
                isPlayPauseAvailable = true,
                shouldShowPlaceholder = false,
                channel = PreviewData.channel,
                onAction = { },
                pipManager = PipManager(
                    context = context,
                    logger = DebugLog,
                    appConfigFlagReader = reader,
                ),
            )
        },
    )
}

/**
 * Has an effect only on tablets, and only when the view has a subtitle view; otherwise the
 * subtitle styling is left untouched.
 */
@UnstableApi
fun PlayerView.styleSubtitles(isTablet: Boolean) {
    if (isTablet) {
        subtitleView?.let { subtitles ->
            val fontSize = 0.03731F
            subtitles.setFractionalTextSize(fontSize)
            // Disabling embedded font sizes keeps cues from overriding the fractional size set
            // above.
            subtitles.setApplyEmbeddedFontSizes(false)
        }
    }
}
