/*
 * Builds one ExoPlayer for this composition and shares it with descendants through
 * LocalSharedExoPlayer and with the caller through onPlayer. The player pauses when the host
 * lifecycle pauses and is released on ON_DESTROY or when this composable leaves composition.
 * Volume is reapplied on every change, and an empty source stops playback and clears the queue.
 */
package com.valbelio.itvplayer.feature.newandnext.videoplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

/**
 * Reading this without an enclosing provider throws the error below instead of returning a default
 * player.
 */
val LocalSharedExoPlayer: ProvidableCompositionLocal<ExoPlayer> = staticCompositionLocalOf<ExoPlayer> {
    error("No player provided. Have you declared it in your composition?")
}

@Composable
fun ProvideExoPlayer(
    volume: Float,
    source: String,
    onPlayer: (ExoPlayer) -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Configure the ExoPlayer instance with the correct AudioAttributes
    val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .setUsage(C.USAGE_MEDIA)
        .build()
    // No keys, so the player is built only once and survives recompositions; the context from the
    // first composition is used.
    val exoPlayer = remember {
        // Passing false means the player does not manage audio focus itself.
        ExoPlayer.Builder(context)
            .setAudioAttributes(audioAttributes, false)
            .build()
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Ties the player to the lifecycle of the hosting screen
    DisposableEffect(lifecycle) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                Lifecycle.Event.ON_DESTROY -> exoPlayer.release()
                else -> Unit
            }
        }
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }
    // Releases the player when this composable leaves composition.
    DisposableEffect(exoPlayer) {
        onDispose {
            exoPlayer.release()
        }
    }
    // Runs once per player instance, after the first composition, so the caller receives the
    // player before any later effects change it.
    LaunchedEffect(exoPlayer) {
        onPlayer(exoPlayer)
    }
    // Also runs on the first composition, so the initial volume is applied as well as later
    // changes.
    LaunchedEffect(volume) {
        exoPlayer.volume = volume
    }
    LaunchedEffect(source) {
        // Only an empty source does anything here; a non-empty one leaves the player's current
        // items untouched.
        if (source.isEmpty()) {
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
        }
    }
    CompositionLocalProvider(
        LocalSharedExoPlayer provides exoPlayer,
        content = {
            content()
        }
    )

}
