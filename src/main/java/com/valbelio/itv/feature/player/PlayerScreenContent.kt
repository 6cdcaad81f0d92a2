package com.valbelio.itv.feature.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState

/**
 * The VOD player screen: the video, the ads container over it and, while buffering, a progress
 * indicator. Outside picture-in-picture a tap on the video plays or pauses it.
 */
@Composable
fun PlayerScreenContent(
    viewState: PlayerUiState,
    pipModeState: Boolean,
    uiListener: (PlayerControlsAction) -> Unit,
    playerView: @Composable (Modifier) -> Unit,
    adsContainer: @Composable (Modifier) -> Unit,
) {
    val tapModifier = if (pipModeState) {
        Modifier
    } else {
        Modifier.clickable { uiListener(PlayerControlsAction.PlayPauseTapped) }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .then(tapModifier),
    ) {
        playerView(Modifier.fillMaxSize())
        adsContainer(Modifier.fillMaxSize())
        if (viewState.loadingState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * The media3 view showing [PlayerViewModel.itvPlayer]'s video (no media3 controls); subtitles are
 * left out in picture-in-picture. The player is created in onStart, after this view may be.
 */
@Composable
internal fun PlayerActivity.PlayerView(modifier: Modifier, pipState: Boolean) {
    AndroidView(
        modifier = modifier,
        factory = { context -> PlayerView(context).apply { useController = false } },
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
