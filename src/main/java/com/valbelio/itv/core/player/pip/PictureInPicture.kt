/*
 * Adds picture-in-picture behaviour to a player's modifier, picking a mechanism by Android
 * version. On Android 12 and later it attaches a layout-position callback that carries the
 * playback flags to PipManager. When the composable leaves or its keys change, it reapplies the
 * params with auto-enter turned off. On older versions it registers a disposable effect built from
 * the same flags and returns the modifier unchanged.
 */
package com.valbelio.itv.core.player.pip

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.media3.ui.PlayerView
import unnamed.PipLeaveHintEffect
import unnamed.PipPositionCallback

/**
 * Returns the receiver modifier, with a position callback added only on Android 12 or later.
 */
@Composable
fun Modifier.enablePip(
    playerView: PlayerView,
    pipManager: PipManager,
    shouldAutoEnterPip: Boolean,
    isPlaying: Boolean,
    areSeekButtonsAvailable: Boolean,
    isPausingAllowed: Boolean,
): Modifier {

    val context = LocalContext.current
    // Android 12 (S) is where PictureInPictureParams gained auto-enter, which the disposal below
    // depends on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this.onGloballyPositioned(PipPositionCallback(
            pipManager = pipManager,
            context = context,
            playerView = playerView,
            shouldAutoEnterPip = shouldAutoEnterPip,
            isPlaying = isPlaying,
            areSeekButtonsAvailable = areSeekButtonsAvailable,
            isPausingAllowed = isPausingAllowed
        )).also {
            // Keyed only on context and playerView, so the effect is not recreated when isPlaying
            // or the button flags change, and onDispose uses the values captured when the effect
            // last started.
            DisposableEffect(key1 = context, key2 = playerView) {
                onDispose {
                    // Auto-enter is forced off so the activity stops entering PiP by itself once
                    // this player is gone.
                    pipManager.setupPipParams(
                            context = context,
                            playerView = playerView,
                            shouldAutoEnterPip = false,
                            isPlaying = isPlaying,
                            areSeekButtonsAvailable = areSeekButtonsAvailable,
                            isPausingAllowed = isPausingAllowed)
                }
            }
        }
    } else {
        // Below Android 12 auto-enter is not available, so PiP is entered from the user leave hint
        DisposableEffect(context, shouldAutoEnterPip, playerView, isPlaying,
            areSeekButtonsAvailable, isPausingAllowed, effect =
            PipLeaveHintEffect(pipManager, context, playerView, shouldAutoEnterPip, isPlaying,
                areSeekButtonsAvailable, isPausingAllowed))
        // On this path the modifier itself is unchanged; the effect is the only thing added.
        this
    }
}
