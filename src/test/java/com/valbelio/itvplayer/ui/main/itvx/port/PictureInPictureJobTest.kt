package com.valbelio.itvplayer.ui.main.itvx.port

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itv.core.player.controls.ui.PlayerControlReceiver
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The picture-in-picture job: on a device with picture-in-picture (the flag stand-in has it on), an episode plays as
 * PlayEpisodeJobTest plays it; when the system puts the player in picture-in-picture (it calls the activity's mode
 * change, as it does when the user leaves the app), the player registers the receiver of the window's play/pause and
 * seek actions, and the window's pause action (the broadcast its remote action sends) pauses the player.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class PictureInPictureJobTest {

    @Test
    fun inPictureInPictureTheWindowsPauseActionPausesTheEpisode() {
        val server = StartedApp.startStandIns()
        try {
            val player = playTheTideTurns { app ->
                shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
            }
            val app = ApplicationProvider.getApplicationContext<Application>()
            val video = playingTheProgramme(player.window.decorView)
            settle(5)
            assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is PlayerControlReceiver })
            assertTrue(video.playWhenReady)

            player.onPictureInPictureModeChanged(true, player.resources.configuration)
            settleUntil { shadowOf(app).registeredReceivers.any { it.broadcastReceiver is PlayerControlReceiver } }
            assertTrue(player.viewModel.pipState.value)

            // The window's play/pause action: control type 3, for this app only.
            app.sendBroadcast(Intent("player_control").putExtra("control_type", 3).setPackage(app.packageName))
            settle(3)
            assertFalse(video.playWhenReady)
        } finally {
            server.stop()
        }
    }
}
