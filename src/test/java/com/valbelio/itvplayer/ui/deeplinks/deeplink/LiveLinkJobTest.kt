/*
 * A Live link is checked while the app already runs signed in. The main screen is started and
 * signed in, then the link is resolved to DeepLinkActivity and followed screen by screen until
 * MainActivity, whose nav host must land on ItvxLiveFragment. The test waits for either of two
 * outcomes: a showing error dialog, or a player on the channel's stream reaching STATE_READY. It
 * then asserts there are no errors, so an error on screen fails the test with its own text.
 * playerView finds the player by walking the tab's view tree.
 */
package com.valbelio.itvplayer.ui.deeplinks.deeplink

import air.ITVMobilePlayer.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxLiveFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * A Live link (itvplayer://open/simulcast/{channel}), opened while the app runs signed in, opens the main screen's Live
 * tab playing that channel's stream (the channels, playlist and media stand-ins), with no error shown.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class LiveLinkJobTest {

    @Test
    fun aLiveLinkPlaysItsChannelWithNoError() {
        val server = StartedApp.startStandIns()
        try {
            val signedIn = StartedApp.startMain()
            StartedApp.signIn(signedIn, "viewer@example.com", "Watch1ng!")
            // The sequence polls nextStartedActivity until it returns null, and count() only
            // forces it. The screens sign-in started are thrown away and never built.
            generateSequence { shadowOf(signedIn).nextStartedActivity }.count() // the screens sign-in opened
            StartedApp.settle()

            val link = Intent(Intent.ACTION_VIEW, Uri.parse("itvplayer://open/simulcast/ITV2")).addCategory(Intent.CATEGORY_BROWSABLE)
            val target = signedIn.packageManager.resolveActivity(link, 0)!!.activityInfo
            var activity: Activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClassName(target.packageName, target.name))
                .setup().get()
            // Through the screens the link opens (the app's relaunch through its splash) to the main screen.
            repeat(3) {
                if (activity is MainActivity) return@repeat
                val next = ColdStartLinks.nextOpenedBy(activity)
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
            }
            val main = activity as MainActivity
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            settleUntil { navHost.childFragmentManager.primaryNavigationFragment is ItvxLiveFragment }
            val tab = navHost.childFragmentManager.primaryNavigationFragment!!

            // The channel's stream plays, or playing it fails with an error on screen.
            val stream = Uri.parse(server.url("/media/live/ITV2.mpd"))
            // errors() keeps only texts of showing dialogs that begin with the default error
            // message, so other dialogs do not end the wait.
            val error = main.getString(R.string.error_message_default)
            fun errors() = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .flatMap { dialog -> StartedApp.texts(dialog.window!!.decorView).map { it.first } }.filter { it.startsWith(error) }
            // This is null while the tab has no view, and also when the player's current item is
            // not exactly the channel's stream URI. A player on another source therefore never
            // satisfies the wait.
            fun player() = tab.view?.let(::playerView)?.player?.takeIf { it.currentMediaItem?.localConfiguration?.uri == stream }
            settleUntil { errors().isNotEmpty() || player()?.playbackState == Player.STATE_READY }
            assertEquals(emptyList<String>(), errors())
            assertTrue(player()?.playbackState == Player.STATE_READY)
        } finally {
            server.stop()
        }
    }

    /**
     * Depth-first search that checks the view itself, then each child in order. It returns the
     * first PlayerView found, or null when the tree holds none.
     */
    private fun playerView(view: View): PlayerView? = view as? PlayerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { playerView(group.getChildAt(it)) } }
}
