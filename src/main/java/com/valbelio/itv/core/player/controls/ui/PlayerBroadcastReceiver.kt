/*
 * While registered is true, listens for "player_control" broadcasts from within the app and routes
 * them to a seek handler or to onAction. The receiver is registered when the effect starts and
 * unregistered by PlayerReceiverDisposable when the effect leaves.
 */
package com.valbelio.itv.core.player.controls.ui

import android.content.IntentFilter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

@Composable
fun PlayerBroadcastReceiver(registered: Boolean, onAction: (PlayerControlsAction) -> Unit, onSeek: (Long) -> Unit = {}) {
    // When registered becomes false, the early return drops the effect, which unregisters the
    // receiver.
    if (!registered) return

    // Only the direction callback is used here; the accumulated seek value is discarded.
    val (_, onSeekDirection) = rememberSeekHandler(config = SeekButtonConfig(), onSeek = onSeek)
    val context = LocalContext.current.applicationContext

    DisposableEffect(context) {
        val receiver = PlayerControlReceiver(onSeekDirection, onAction)
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app are delivered.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter("player_control"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        val disposable = PlayerReceiverDisposable(context, receiver)
        disposable
    }
}
