package com.valbelio.itvplayer.ui.main.itvx.port

import air.ITVMobilePlayer.R
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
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
 * In-app picture-in-picture: on a device with picture-in-picture and the in-app picture-in-picture flag on (as the
 * flag stand-in has it), an episode plays as PlayEpisodeJobTest plays it; the controls' top bar offers in-app
 * picture-in-picture, and its tap puts the player in picture-in-picture, entered by the user.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w891dp-h411dp")
@LazyApplication(LazyLoad.ON)
class InAppPipJobTest {

    @Test
    fun theTopBarsInAppPipButtonPutsThePlayerInPictureInPicture() {
        val server = StartedApp.startStandIns()
        try {
            val player = playTheTideTurns(withPictureInPicture)
            val screen = player.window.decorView
            playingTheProgramme(screen)
            settleUntil { described(screen).contains(player.getString(R.string.talkback_player_controls)) }
            tap(screen, player.getString(R.string.talkback_player_controls))
            settleUntil(20) { described(screen).contains(player.getString(R.string.talkback_play_pause)) }
            val button = inAppPipButton(screen)
            assertTrue(described(screen).toString(), button != null)
            assertFalse(player.isInPictureInPictureMode)

            button!!.config[SemanticsActions.OnClick].action!!.invoke()
            settleUntil(20) { player.isInPictureInPictureMode }
            assertTrue(player.isInPictureInPictureMode)
            assertTrue(player.viewModel.pipManager.isManualPip)
        } finally {
            server.stop()
        }
    }
}

/** A device with picture-in-picture. */
internal val withPictureInPicture: (Application) -> Unit = { app ->
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
}

/**
 * The top bar's in-app picture-in-picture button, when shown: an icon with no label, so the one thing in the top bar
 * (the screen's top quarter) that can be clicked and names nothing.
 */
internal fun inAppPipButton(screen: View): SemanticsNode? = StartedApp.composeNodes(screen)
    .filter { (text, node) -> text.isEmpty() && node.config.getOrNull(SemanticsActions.OnClick) != null }
    .map { it.second }
    .firstOrNull { it.boundsInRoot.bottom <= screen.height / 4f }
