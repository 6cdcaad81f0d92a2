/*
 * Turns "player_control" broadcasts into seek or play/pause callbacks, chosen by the integer extra
 * control_type.
 */
package com.valbelio.itv.core.player.controls.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction

class PlayerControlReceiver(
    private val onSeek: (SeekDirection) -> Unit,
    private val onAction: (PlayerControlsAction) -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        if (intent.action == "player_control") {
            // A value of 1 seeks back, 2 seeks forward and 3 toggles play/pause. A missing extra
            // reads as 0 and, like any other value, is ignored.
            when (intent.getIntExtra("control_type", 0)) {
                1 -> onSeek(SeekDirection.Back)
                2 -> onSeek(SeekDirection.Forward)
                3 -> onAction(PlayerControlsAction.PlayPauseToggled)
            }
        }
    }
}
