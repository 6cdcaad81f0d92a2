/*
 * Shows the live tab by collecting the view model's UI state while the screen is at least started,
 * then picking a loading, error or content view from it. In the content view a ConstraintLayout
 * arranges the player, a channel list, a preview of the chosen channel's current programme and a
 * full-screen box, using one of three constraint sets chosen from the fullscreen flag, the tablet
 * check and the orientation. The callbacks of the player and the list are routed to the view model
 * here. A lifecycle observer keeps the activity in landscape during fullscreen, and a focused box
 * turns the back key into a player action.
 */
package com.valbelio.itvplayer.feature.live.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import androidx.constraintlayout.compose.layoutId
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.message.ui.PlayerMessageDialog
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.ui.ZoomablePlayer
import com.valbelio.itv.core.player.ui.rememberZoomableState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.error.ErrorView
import com.valbelio.itvplayer.core.ui.utils.rememberSafeUriHandler
import com.valbelio.itvplayer.feature.live.LiveViewModel
import com.valbelio.itvplayer.feature.live.state.ChannelState
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.state.PlayerMode
import com.valbelio.itvplayer.feature.live.ui.channels.LiveChannelList
import com.valbelio.itvplayer.feature.live.ui.info.LivePreviewInfoView
import com.valbelio.itvplayer.feature.live.ui.player.LivePlayer
import com.valbelio.itvplayer.feature.live.ui.player.styleSubtitles

/**
 * These ids tie each child's layoutId modifier to the reference of the same name in the constraint
 * sets below, so renaming one side must rename the other.
 */
private const val ChannelListLayoutId = "channelList"
private const val PlayerInfoLayoutId = "playerInfo"
private const val PlayerFullscreenControlsLayoutId = "playerControls"

@Composable
internal fun LiveScreen(
    viewModel: LiveViewModel,
    windowInfo: WindowInfo = rememberWindowInfo(),
    uriHandler: UriHandler = rememberSafeUriHandler(),
    context: Context = LocalContext.current,
) {
    // Collection pauses below STARTED, and until the first emission the default LiveUiState() is
    // what gets rendered.
    val state by viewModel.uiState.collectAsStateWithLifecycle(
        initialValue = LiveUiState(),
        minActiveState = Lifecycle.State.STARTED,
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Derived again on each recomposition from the player mode; it keys the orientation effect and
    // selects the fullscreen constraint set.
    val isFullscreen = state.playerState.playerMode == PlayerMode.Fullscreen

    // Keeps the orientation in step with the fullscreen mode while the screen is started.
    DisposableEffect(lifecycleOwner, isFullscreen) {
        // Because the effect is keyed on isFullscreen, a mode change disposes this observer and
        // adds a new one; an observer added to a started lifecycle is brought up to the current
        // state and receives ON_START, so the orientation changes at once rather than on the next
        // start.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Only an Activity has requestedOrientation; with any other Context this
                    // branch does nothing.
                    if (context is Activity) {
                        context.requestedOrientation = if (isFullscreen) {
                            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    if (context is Activity) {
                        // Reset on stop so the landscape lock does not outlast the visible screen,
                        // for instance after leaving the app while in fullscreen.
                        context.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer here keeps a stale closure, holding the old isFullscreen value,
        // from setting the orientation later.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Surface(modifier = Modifier.fillMaxSize()) {
        // Loading is checked before error, so a state with both flags set shows only the loading
        // view.
        when {
            state.isLoading -> RenderLoading()
            state.hasError -> RenderError(
                windowInfo = windowInfo,
                onRefresh = { viewModel.refresh() },
                shouldShowDownloadsButton = viewModel.shouldShowDownloadsButton(),
                onGoToDownloads = { viewModel.goToDownloads() },
            )

            else -> RenderSuccess(
                uiState = state,
                isFullscreen = isFullscreen,
                windowInfo = windowInfo,
                uriHandler = uriHandler,
                pipManager = viewModel.pipManager,
                playerProvider = viewModel.playerProvider,
                onPlayerAction = viewModel::onAction,
                onExpandCard = { channel, index -> viewModel.onExpandCard(channel.channel, index) },
                onChannelClicked = { channel, isSelected, index ->
                    viewModel.onChannelClicked(channel.channel, isSelected, index)
                },
            )
        }
    }
}

// Consumes the back key while fullscreen so that it leaves fullscreen instead of the screen.
@Composable
fun FullScreenBackHandler(
    isFullscreen: Boolean,
    onPlayerAction: (PlayerControlsAction) -> Unit,
) {
    // Remembered so the same requester survives recomposition and stays attached to the box it
    // asked focus for.
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when this enters composition, letting the box
    // receive key events.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .focusRequester(focusRequester)
            .focusable()
            .onPreviewKeyEvent { event ->
                if (event.key == Key.Back && event.type == KeyEventType.KeyUp && isFullscreen) {
                    onPlayerAction(PlayerControlsAction.BackPressed)
                    true
                } else {
                    false
                }
            },
    )
}

@Composable
fun RenderLoading() {
    LoadingView()
}

@Composable
fun RenderError(
    windowInfo: WindowInfo,
    onRefresh: () -> Unit,
    shouldShowDownloadsButton: Boolean,
    onGoToDownloads: () -> Unit,
) {
    ErrorView(
        info = windowInfo,
        onTryAgain = onRefresh,
        showGoToDownloads = shouldShowDownloadsButton,
        onGoToDownloads = onGoToDownloads,
    )
}

@Composable
fun RenderSuccess(
    uiState: LiveUiState,
    isFullscreen: Boolean,
    windowInfo: WindowInfo,
    uriHandler: UriHandler,
    pipManager: PipManager,
    playerProvider: () -> Player,
    onPlayerAction: (PlayerControlsAction) -> Unit,
    onExpandCard: (ChannelState, Int) -> Unit,
    onChannelClicked: (ChannelState, Boolean, Int) -> Unit,
) {
    // Composed only on the success path, so the back handling and the message dialog exist while
    // channels are shown, not during loading or error.
    FullScreenBackHandler(isFullscreen, onPlayerAction)

    PlayerMessageDialog(
        playerMessageState = uiState.playerState.messageState,
        onAction = onPlayerAction,
    )

    val context = LocalContext.current

    // Help opens through the injected UriHandler, while the guide is started directly as an
    // ACTION_VIEW intent on the composition's context.
    val onInfoClicked = { uriHandler.openUri("https://help.tv.example/live") }
    val onSeeAllClicked = {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tv.example/guide")))
    }

    // Read from LocalConfiguration so a rotation recomposes this function and selects the
    // constraint set again.
    val orientation = LocalConfiguration.current.orientation

    // Fullscreen is checked first, so it takes priority over the tablet layout even on a tablet in
    // landscape.
    val constraintSet = when {
        // Hides the list and the info and stretches the controls box over the whole parent.
        isFullscreen -> ConstraintSet {
            val channelList = createRefFor(ChannelListLayoutId)
            val playerInfo = createRefFor(PlayerInfoLayoutId)
            val playerControls = createRefFor(PlayerFullscreenControlsLayoutId)
            constrain(channelList) {
                visibility = Visibility.Gone
            }
            constrain(playerInfo) {
                visibility = Visibility.Gone
            }
            constrain(playerControls) {
                linkTo(parent.start, parent.top, parent.end, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        }

        // Side by side: the list takes 40% of the width on the right at full height, and the info
        // spans from the left edge to the list's start; for example, a 1000 px wide parent gives a
        // 400 px list and 600 px of info.
        windowInfo.isTablet() && orientation == Configuration.ORIENTATION_LANDSCAPE -> ConstraintSet {
            val channelList = createRefFor(ChannelListLayoutId)
            val playerInfo = createRefFor(PlayerInfoLayoutId)
            val playerControls = createRefFor(PlayerFullscreenControlsLayoutId)
            constrain(playerInfo) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(channelList.start)
                width = Dimension.fillToConstraints
            }
            constrain(channelList) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                width = Dimension.percent(0.4f)
                height = Dimension.fillToConstraints
            }
            constrain(playerControls) {
                visibility = Visibility.Gone
            }
        }

        else -> ConstraintSet {
            val channelList = createRefFor(ChannelListLayoutId)
            val playerInfo = createRefFor(PlayerInfoLayoutId)
            val playerControls = createRefFor(PlayerFullscreenControlsLayoutId)
            // Stacked: the info sits at the top, centred horizontally at its own size, and the
            // list fills the height left between the info's bottom and the parent's bottom.
            constrain(playerInfo) {
                top.linkTo(parent.top)
                linkTo(parent.start, parent.end)
            }
            constrain(channelList) {
                top.linkTo(playerInfo.bottom)
                bottom.linkTo(parent.bottom)
                linkTo(parent.start, parent.end)
                height = Dimension.fillToConstraints
            }
            constrain(playerControls) {
                visibility = Visibility.Gone
            }
        }
    }

    // Created once and kept across recompositions, so styleSubtitles only uses the tablet check
    // from the first pass; the view's built-in controller is turned off.
    val playerView = remember {
        PlayerView(context).apply {
            useController = false
        }.apply {
            styleSubtitles(windowInfo.isTablet())
        }
    }

    ConstraintLayout(constraintSet) {
        // Clamps the index into the list: index 7 with 5 channels picks index 4, and -1 picks 0.
        // This relies on at least one channel, since an empty list gives the range 0..-1.
        val selectedChannel = uiState.channels[
            uiState.selectedChannelIndex.coerceIn(0, uiState.channels.size - 1)
        ]
        // Zoom state is remembered here and handed to ZoomablePlayer, which receives the
        // permission to zoom separately from the player state.
        val zoomableState = rememberZoomableState()

        ZoomablePlayer(
            zoomableState,
            uiState.playerState.zoomState.canZoom,
            playerView,
            onPlayerAction,
        ) {
            LivePlayer(
                livePlayerState = uiState.playerState,
                isFullScreen = isFullscreen,
                channel = selectedChannel.channel,
                playerView = playerView,
                pipManager = pipManager,
                modifier = Modifier,
                playerProvider = playerProvider,
                onAction = onPlayerAction,
            )
        }

        // The same clamp as above keeps the highlighted row in step with the channel that the
        // player and the info show.
        LiveChannelList(
            channels = uiState.channels,
            selectedIndex = uiState.selectedChannelIndex.coerceIn(0, uiState.channels.size - 1),
            modifier = Modifier.layoutId(ChannelListLayoutId),
            windowInfo = windowInfo,
            showLabels = uiState.canCollapseCards,
            onChannelFocus = onExpandCard,
            onExpandChange = onChannelClicked,
            onScrollStart = {},
            onScrollEnd = {},
        )

        Box(
            modifier = Modifier.layoutId(PlayerInfoLayoutId),
            contentAlignment = Alignment.Center,
        ) {
            // Takes 70% of the box width, centred, and shows the selected channel's logo with its
            // current programme's title and progress.
            LivePreviewInfoView(
                modifier = Modifier.fillMaxWidth(0.7f),
                imageUrl = selectedChannel.channel.logoUrl,
                title = selectedChannel.nowProgramme.title,
                canWatch = selectedChannel.canWatch,
                progressAndTime = selectedChannel.nowProgramme.progress,
            )
        }

        // The full-screen controls (LiveFullscreenControls) are not in the build yet: full screen is
        // the live player's own screen (LivePlayerActivity), which the tab opens.
        Box(
            modifier = Modifier
                .layoutId(PlayerFullscreenControlsLayoutId)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {}
    }
}
