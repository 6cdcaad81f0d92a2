package com.valbelio.itvplayer.feature.live

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.PlayerView
import unnamed.LivePlayerControlsContent

/**
 * The live player's full screen: the shared live player in a [PlayerView] whose own controller is
 * off, laid out with its controls by [LivePlayerControlsContent].
 */
@Composable
fun LivePlayerActivityScreen(viewModel: LivePlayerViewModel) {
    val context = LocalContext.current
    // One PlayerView for the screen's lifetime.
    val playerView = remember { PlayerView(context).apply { useController = false } }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // The view shows the player while the screen is composed and lets it go afterwards, so the
    // preview screen can take the same player back.
    DisposableEffect(playerView) {
        playerView.player = viewModel.playerProvider()
        onDispose { playerView.player = null }
    }

    val content = remember(playerView) { LivePlayerControlsContent(playerView, viewModel, uiState) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        content(currentComposer, 0)
    }
}
