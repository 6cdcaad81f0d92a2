/*
 * Plays a URL on the player from the composition local and shows a spinner instead of the video
 * while it buffers. One effect loads media when the URL or reset flag changes, another forwards
 * play and pause changes, and a third polls progress to report nearing the end. A disposable
 * effect attaches the listener, whose buffering reports drive the isBuffering state read by the
 * view, the spinner and the poller.
 */
package com.valbelio.itvplayer.feature.newandnext.videoplayer

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.delay

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.loading.LoadingView
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewModel

@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(
    url: String,
    resetPlayer: Boolean,
    playWhenReady: Boolean,
    onHide: () -> Unit = {},
    onNearEnd: () -> Unit,
    onStop: () -> Unit,
    onError: () -> Unit,
    onPlay: () -> Unit,
    onLoad: () -> Unit,
    loadingViewModel: LoadingViewModel = hiltViewModel()
) {
    val player = LocalSharedExoPlayer.current
    // Starts true, so the video surface stays hidden and the spinner shows until the listener
    // reports another state.
    var isBuffering by remember {
        mutableStateOf(true)
    }

    LaunchedEffect(key1 = url, key2 = resetPlayer) {
        // On reset, the previous item is stopped and cleared and onStop is reported before the new
        // URL is loaded.
        if (resetPlayer) {
            player.apply {
                stop()
                clearMediaItems()
                onStop()
            }
        }

        onLoad()
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = playWhenReady
        onPlay()
    }

    LaunchedEffect(key1 = playWhenReady) {
        // When resetPlayer is true, the load effect above already applies playWhenReady.
        if (!resetPlayer) {
            player.playWhenReady = playWhenReady
        }
    }

    LaunchedEffect(isBuffering) {
        // A change of isBuffering cancels any running loop and restarts the effect. So onNearEnd
        // can fire again after a later rebuffer past the mark.
        if (isBuffering) return@LaunchedEffect

        // Poll until playback passes 90% of the duration, then notify once
        while (true) {
            if (player.isPlaying && player.duration > 0) {
                // For example, position 54,000 ms of a 60,000 ms duration gives 90, which triggers
                // onNearEnd and ends the loop.
                val progressPercentage = (player.currentPosition.toFloat() / player.duration) * 100
                if (progressPercentage >= 90) {
                    onNearEnd()
                    break
                }
            }

            delay(500)
        }
    }

    DisposableEffect(player) {
        val listener = VideoPlayerListener(
            isBuffering = { isBuffering = it },
            player = player,
            onError = onError,
            onStop = onStop,
            onEnded = onHide
        )

        player.addListener(listener)

        // Returned so the listener is removed when the player changes or this composable leaves
        // composition.
        PlayerListenerDisposable(
            player = player,
            listener = listener
        )
    }

    AndroidView(
        factory = remember(player) {
            {
                PlayerView(it).apply {
                    this.player = player
                    useController = false
                }
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = {
            val visibility = if (isBuffering) View.GONE else View.VISIBLE
            it.findViewById<AspectRatioFrameLayout>(androidx.media3.ui.R.id.exo_content_frame)?.visibility = visibility
        }
    )

    loadingViewModel.setShowOnLaunch(false)
    loadingViewModel.show(isBuffering)
    if (isBuffering) LoadingView(
        model = loadingViewModel,
        rawRes = R.raw.loading_spinner_white
    )
}
