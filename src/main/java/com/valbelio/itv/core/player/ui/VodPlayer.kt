package com.valbelio.itv.core.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.ui.PlayerView

import com.valbelio.itv.core.player.ItvPlayer
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest

/**
 * Composable function for displaying and managing a VOD (Video on Demand) player.
 *
 * This composable renders the VOD player inside a [ZoomablePlayer] and registers the PiP actions
 * while it is in the composition.
 *
 * @param player The VOD player used for playback.
 * @param playerView The view for displaying the video content.
 * @param pipManager Manager for Picture-in-Picture functionality.
 * @param modifier Modifier for styling the player.
 * @param zoomState The state object for managing zoom functionality.
 * @param zoomEnabled Flag indicating whether zoom functionality is enabled.
 * @param onAction Callback for player controls actions.
 * @param request Optional request object for playlist player actions.
 */
@Suppress("LongParameterList")
@Composable
fun VodPlayer(
    player: ItvPlayer,
    playerView: PlayerView,
    pipManager: PipManager,
    allowPip: Boolean,
    hasAudio: Boolean,
    showControls: Boolean,
    modifier: Modifier = Modifier,
    zoomState: ZoomableState,
    zoomEnabled: Boolean,
    onBack: () -> Unit,
    onFullscreen: () -> Unit,
    onPip: () -> Unit,
    onAction: (PlayerControlsAction) -> Unit,
    request: PlaylistPlayerRequest? = null,
) {
    val context = LocalContext.current
    // Read once when the effect below starts, so the actions and observer attach to the lifecycle
    // current at that moment.
    val currentLifecycleOwner = rememberUpdatedState(newValue = LocalLifecycleOwner.current)
    ZoomablePlayer(
        state = zoomState,
        canZoom = zoomEnabled,
        view = playerView,
        onAction = onAction,
    ) { scale ->
        VodPlayerComposable(
            modifier = modifier,
            playerView = playerView,
            pipManager = pipManager,
            allowPip = allowPip,
            hasAudio = hasAudio,
            showControls = showControls,
        )
    }

    // Keyed on Unit, so the PiP actions and observer register once per entry into composition, and
    // the lambdas keep the parameters from that composition.
    DisposableEffect(Unit) {
        val lifecycle = currentLifecycleOwner.value.lifecycle
        val unregisterActions = pipManager.registerAction(
            lifecycle = lifecycle,
            context = context,
            onActionGo15Forward = {
                PlayerActionsController.onActionGo15Forward(
                    request = request,
                    playerView = playerView,
                    player = player,
                )
            },
            onActionGo15Backwards = {
                PlayerActionsController.onActionGo15BackWards(
                    request = request,
                    playerView = playerView,
                    player = player,
                )
            },
            onPlayPauseButtonClicked = { playWhenReady ->
                if (!playWhenReady) {
                    // Toggles only when the reported value is false; a true value is ignored.
                    PlayerActionsController.onActionTogglePlayPause(
                        player = player,
                        request = request,
                        playerView = playerView,
                    )
                }
            },
        )
        // Lifecycle events drive the screen mode: pausing enters PiP, resuming returns to
        // fullscreen and destruction navigates back.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> onPip()
                Lifecycle.Event.ON_RESUME -> onFullscreen()
                Lifecycle.Event.ON_DESTROY -> onBack()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Both registrations are undone here, so no PiP action or lifecycle callback reaches this
        // player after it leaves composition.
        onDispose {
            unregisterActions()
            lifecycle.removeObserver(observer)
        }
    }
}
