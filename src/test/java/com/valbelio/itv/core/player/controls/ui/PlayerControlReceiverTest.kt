/*
 * Registers PlayerControlReceiver for "player_control" as a non-exported receiver and sends it
 * broadcasts with several control_type values, one broadcast with no extra and one with another
 * action. The test expects types 1, 2 and 3 to give a back seek, a forward seek and a play/pause
 * toggle, in that order, and nothing else to reach either callback.
 */
package com.valbelio.itv.core.player.controls.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The picture-in-picture buttons broadcast "player_control" with a control type; the player's
 * receiver, registered as the player screen registers it, turns them into seeks and play/pause.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayerControlReceiverTest {

    @Test
    fun `pip control broadcasts seek back and forward and toggle play, other types and actions are ignored`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // One list of Any takes the values from both callbacks, so their order across the two is
        // checked too.
        val received = mutableListOf<Any>()
        ContextCompat.registerReceiver(
            context,
            PlayerControlReceiver(onSeek = { received += it }, onAction = { received += it }),
            IntentFilter("player_control"),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        listOf(1, 2, 3, 7).forEach { context.sendBroadcast(Intent("player_control").putExtra("control_type", it)) }
        context.sendBroadcast(Intent("player_control"))
        context.sendBroadcast(Intent("other_action").putExtra("control_type", 3))
        // The broadcasts are delivered through the paused main looper, so it is idled before the
        // assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(
            listOf(SeekDirection.Back, SeekDirection.Forward, PlayerControlsAction.PlayPauseToggled),
            received,
        )
    }
}
