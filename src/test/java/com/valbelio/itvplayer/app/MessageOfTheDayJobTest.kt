/*
 * Starts the app cold from the launcher intent with a user message already set on the flag server,
 * then checks that the splash holds on that message until its OK is tapped. The flag and the
 * device's setup all come before the splash is built, because the splash reads them on its first
 * run. The cookie policy dialog takes the shared DIALOG_TAG first, and the message dialog replaces
 * it under that tag only once the policy is accepted. The message's texts are read from the latest
 * dialog's own window rather than from the splash.
 */
package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * A message of the day set on the flag stand-in (LaunchDarkly flag kill-switch-and-user-message, an OK-only message)
 * shows at the splash, after the cookie policy, with its header and body; the splash waits on it, and its OK goes on
 * to the main screen.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class MessageOfTheDayJobTest {

    @Test
    fun messageSetOnTheFlagsShowsAtTheSplashAndOkGoesOn() {
        val server = StartedApp.startStandIns()
        try {
            // Set before any screen exists, so the splash's first request for the flag already
            // gets this message.
            server.flags().set("app", "kill-switch-and-user-message", mapOf(
                "type" to "okcta", "id" to "motd-1", "header" to "Planned maintenance",
                "body" to "Sign-in may be slow tonight between 1am and 3am.", "frequency" to "ONCE"
            ))
            AppStoreOnDevice.installBeforeStart()
            // With frames paused, they arrive only as the looper's clock moves, so endless
            // animations cannot keep the settle loops busy.
            ShadowChoreographer.setPaused(true)
            StartedApp.followThisTestsFrames()
            // The device id and user agent are values a device always has and Robolectric leaves
            // unset; they must be in place before the splash reads them.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "5a1f0c2e9b7d4e31")
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The splash's user message check needs a known network; without it the check runs as
            // if offline.
            reportDefaultNetwork(app)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
                .setup().get()
            settle()
            // On a first start this tag holds the cookie policy, and the message waits behind it.
            val policy = splash.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as DialogFragment
            policy.requireView().findViewById<View>(R.id.button)!!.performClick()
            // The tag is reused, so this wait ends only when the message dialog has taken the
            // policy's place.
            settleUntil { splash.supportFragmentManager.findFragmentByTag("DIALOG_TAG") is GenericDialogFragment }
            // The message dialog draws itself in a window of its own.
            val shownNow = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> texts(d).map { it.first } }.orEmpty() }
            // The dialog may fill its texts on a later frame, so the lambda rereads the latest
            // dialog on each poll.
            settleUntil { "Planned maintenance" in shownNow() }
            val window = ShadowDialog.getLatestDialog().window!!.decorView
            val shown = texts(window).map { it.first }
            assertTrue(shown.toString(), "Planned maintenance" in shown)
            assertTrue(shown.toString(), "Sign-in may be slow tonight between 1am and 3am." in shown)
            StartedApp.saveScreen(window, "phone-message-of-the-day")
            // Twenty more settles with no started activity show that the splash is waiting on the
            // open message.
            settle(20)
            assertNull(shadowOf(splash).peekNextStartedActivity())

            click(window, splash.getString(R.string.word_ok))
            // The OK releases the splash, and the main screen should be the next intent it starts.
            settleUntil { shadowOf(splash).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }

    /** As on a device, the current network is known from the start (see StartedApp.reportDefaultNetwork). */
    private fun reportDefaultNetwork(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The capabilities carry the Wi-Fi transport and the validated flag, which marks the
        // network as having working connectivity.
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Every callback registered so far is told the network is up; the `!!` throws if the
        // shadow reports no active network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }
}
