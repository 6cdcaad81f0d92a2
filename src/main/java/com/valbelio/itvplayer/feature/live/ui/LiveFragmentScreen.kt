/*
 * Composables for the live screen. LiveScreen turns the view model's UI state flow into Compose
 * state and hands it, with the window info, URI handler and navigation callbacks, to
 * LiveScreenContent inside a full-size Surface. RenderLoading, RenderSuccess and RenderError draw
 * the loading, loaded and error states. RenderSuccess shows the player message dialog, keeps one
 * PlayerView for its composition, picks a ConstraintSet from device type and orientation, and
 * passes the view, state and callbacks to LiveSuccessContent. Player actions go back up through
 * dispatchPlayerControls instead of being handled here.
 */
package com.valbelio.itvplayer.feature.live.ui

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.message.ui.PlayerMessageDialog
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.utils.rememberSafeUriHandler
import com.valbelio.itvplayer.feature.live.LiveViewModel
import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.feature.live.ui.player.styleSubtitles
import unnamed.LiveScreenContent
import unnamed.LiveSuccessContent

@Composable
fun LiveScreen(
    viewModel: LiveViewModel,
    info: WindowInfo = rememberWindowInfo(),
    handler: UriHandler = rememberSafeUriHandler(),
    onImageLoadingError: (String) -> Unit,
    onNavigateToWebView: (String) -> Unit,
) {

    // The flow is collected only while the lifecycle is at least STARTED. Until the first value
    // arrives, a default LiveUiState() is shown, so the content must cope with that empty state.
    val state by viewModel.uiState
        .collectAsStateWithLifecycle(
            minActiveState = Lifecycle.State.STARTED,
            initialValue = LiveUiState()
        )

    Surface(modifier = Modifier.fillMaxSize()) {
        LiveScreenContent(
            info = info,
            viewModel = viewModel,
            handler = handler,
            onImageLoadingError = onImageLoadingError,
            onNavigateToWebView = onNavigateToWebView,
            state = state
        )
    }
}

@Composable
fun RenderLoading() {
    LoadingView()
}

@Composable
fun RenderSuccess(
    state: LiveUiState,
    info: WindowInfo,
    handler: UriHandler,
    pipManager: PipManager,
    getPlayer: () -> Player?,
    dispatchPlayerControls: (PlayerControlsAction) -> Unit,
    onChangeChannel: (ChannelState, Int) -> Unit,
    onToggleFavouriteChannel: (channelState: ChannelState, favourite: Boolean, index: Int) -> Unit,
    onImageLoadingError: (String) -> Unit,
    onNavigateToWebView: (String) -> Unit,
) {
    PlayerMessageDialog(
        messageState = state.playerState.messageState,
        dispatchPlayerControls = dispatchPlayerControls
    )

    val context = LocalContext.current
    // Keyed on the back dispatcher so the lambda keeps one identity across recompositions and
    // LiveSuccessContent is not recomposed just for a new callback.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val onBackClick = remember(onBackPressedDispatcher) {
        {
            // The safe call yields Unit? when the dispatcher exists, or null when it is missing.
            onBackPressedDispatcher?.onBackPressed()
            // The trailing Unit makes the lambda's type () -> Unit rather than () -> Unit?, which
            // the onBackClick parameter expects.
            Unit
        }
    }
    // Keyed on context, so the lambda keeps one identity while the context stays the same. Calling
    // it evaluates to the package name.
    val onSettingsClick = remember(context) { { context.packageName } }
    val orientation = LocalConfiguration.current.orientation
    // A tablet in landscape gets landscapeTabletFullscreenConstraints. A phone in landscape or a
    // tablet in portrait gets defaultConstraints.
    val isTabletLandscape = info.isTablet() && orientation == ORIENTATION_LANDSCAPE
    val constraints =if (isTabletLandscape) ConstraintSet { landscapeTabletFullscreenConstraints() } else ConstraintSet { defaultConstraints() }

    // With no keys, the PlayerView is built once per composition. Subtitle styling uses the tablet
    // flag read at creation and is not reapplied if info later changes.
    val playerView = remember {
        PlayerView(context).apply {
            useController = false
            // Controls start hidden. The LaunchedEffect below turns them on only in fullscreen.
            styleSubtitles(this, info.isTablet())
        }
    }
    // True only when playerMode is PlayerMode.Fullscreen; every other mode leaves the built-in
    // controller off.
    val isFullscreen = state.playerState.playerMode == PlayerMode.Fullscreen
    // When the launched activity returns, its ActivityResult is converted with toString() and
    // passed to onNavigateToWebView.
    val decoderLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) {
        onNavigateToWebView(it.toString())
    }
    // Runs again each time isFullscreen changes and sets useController to match it.
    LaunchedEffect(isFullscreen) {
        playerView.useController = isFullscreen
    }

    ConstraintLayout(
        constraintSet = constraints,
    ) {
        // The same remembered playerView is passed on every recomposition, so the player surface
        // is not rebuilt when the state changes.
        LiveSuccessContent(
            state = state,
            playerView = playerView,
            dispatchPlayerControls = dispatchPlayerControls,
            info = info,
            onChangeChannel = onChangeChannel,
            onToggleFavouriteChannel = onToggleFavouriteChannel,
            onBackClick = onBackClick,
            onSettingsClick = onSettingsClick,
            pipManager = pipManager,
            getPlayer = getPlayer,
        )
    }
}

@Composable
fun RenderError(
    info: WindowInfo, dispatchPlayerControls: () -> Unit, showLoading: Boolean,
    onNavigateToWebView: () -> Unit
) {

    // The callbacks take no arguments, so ErrorView cannot pass any error detail back through
    // them.
    ErrorView(
        info = info,
        dispatchPlayerControls = dispatchPlayerControls,
        showLoading = showLoading,
        onNavigateToWebView = onNavigateToWebView,
    )

}
