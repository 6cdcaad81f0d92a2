package com.valbelio.itvplayer.feature.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.PlayerView
import com.valbelio.itvplayer.feature.live.ui.player.PlayerViewPlaceholder

/**
 * The live player's full screen: the shared live player in a [PlayerView] whose own controller is
 * off, with the placeholder over it until the player shows a picture.
 */
@Composable
fun LivePlayerActivityScreen(viewModel: LivePlayerViewModel) {
    val context = LocalContext.current
    // One PlayerView for the screen's lifetime.
    val playerView = remember { PlayerView(context).apply { useController = false } }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The view shows the player while the screen is composed and lets it go afterwards, so the
    // preview screen can take the same player back.
    DisposableEffect(playerView) {
        playerView.player = viewModel.playerProvider()
        onDispose { playerView.player = null }
    }

    Box(Modifier.fillMaxSize().background(Color.Black)) {
        AndroidView(
            factory = { playerView },
            modifier = Modifier.fillMaxSize().layoutId(LivePlayerActivity.ID_PLAYER),
        )
        Box(Modifier.fillMaxSize().layoutId(LivePlayerActivity.ID_PLAYER_CONTROLS)) {
            PlayerViewPlaceholder(uiState.playerState.shouldShowPlaceholder)
        }
    }
}
