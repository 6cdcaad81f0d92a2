/*
 * When the composable effect ends, unregisters the receiver from the same context it was
 * registered with.
 */
package com.valbelio.itv.core.player.controls.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

class PlayerReceiverDisposable(private val context: Context, private val receiver: PlayerControlReceiver) :
    DisposableEffectResult {
    override fun dispose() {
        context.unregisterReceiver(receiver)
    }
}
