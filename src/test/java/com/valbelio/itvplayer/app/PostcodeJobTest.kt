/*
 * Signs in an account that has no postcode, drives the postcode landing through one refused and
 * one accepted postcode, then restarts the app from the launcher intent. Robolectric records
 * started intents but builds no screens from them, so each next screen is taken from the previous
 * one's shadow and built by start. A refused postcode shows both a dialog in its own window and an
 * inline error on the landing. The dialog's try-again must close it before the next postcode is
 * typed. The test passes only if the restart no longer leads to the landing.
 */
package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.postcode.PostcodeActivity
import com.valbelio.itvplayer.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * Signed in with an account that has no postcode (stubs/server account/accounts.json), the postcode landing asks for
 * one; a postcode that is no UK postcode is refused by the user profile stand-in and shown as not recognised; a UK
 * one is saved there, and the next start of the app goes to the main screen without asking again.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class PostcodeJobTest {

    @Test
    fun signedInWithoutAPostcodeIsAskedForOneOnce() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // signIn yields the intent that sign-in starts; start builds and settles it, and the
            // landing must be the screen it starts next.
            val afterSignIn = start(StartedApp.signIn(main, "second@example.com", "Second#Pass2"))
            val landing = Robolectric.buildActivity(PostcodeActivity::class.java, nextStarted(afterSignIn, PostcodeActivity::class.java))
                .setup().get()
            val view = landing.window.decorView
            settleUntil { landing.getString(R.string.postcode_landing_add_postcode_button_text) in shown(landing) }
            StartedApp.saveScreen(view, "phone-postcode-landing")

            click(view, landing.getString(R.string.postcode_landing_add_postcode_button_text))
            settle(20)
            // ZZ1 is no UK postcode, so the user profile server refuses it.
            type(view, landing.getString(R.string.enter_postcode_label), "ZZ1")
            click(view, landing.getString(R.string.button_label_continue))
            // This lambda rereads the latest dialog on every call, so each poll sees the dialog as
            // it is now.
            val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> texts(d).map { it.first } }.orEmpty() }
            // A refusal must show the dialog's title and message, and also the landing's inline
            // error.
            settleUntil { landing.getString(R.string.postcode_not_recognised) in dialog() }
            assertTrue(dialog().toString(), landing.getString(R.string.postcode_edit_invalid_error) in dialog())
            assertTrue(shown(landing).toString(), landing.getString(R.string.enter_postcode_unrecognised_error) in shown(landing))
            click(ShadowDialog.getLatestDialog().window!!.decorView, landing.getString(R.string.button_label_try_again))
            settle(10)

            // This is a UK postcode typed in lower case; once it is saved, the landing starts the
            // main screen.
            type(view, landing.getString(R.string.enter_postcode_label), "se1 9lt")
            click(view, landing.getString(R.string.button_label_continue))
            settleUntil { shadowOf(landing).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)

            // The next start: the launcher intent again.
            val app = ApplicationProvider.getApplicationContext<Application>()
            // This runs in the same JVM, so the saved postcode and the signed-in session carry
            // over into the restart.
            val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
                .setup().get()
            settleUntil { shadowOf(splash).peekNextStartedActivity() != null }
            val next = start(shadowOf(splash).nextStartedActivity)
            settle()
            // This is null when the started screen opens nothing further.
            val opened = shadowOf(next).nextStartedActivity?.component?.className
            assertNotEquals(PostcodeActivity::class.java.name, opened)
            // The restart may land straight on the main screen or pass through a screen that opens
            // it; either passes, as long as the postcode landing is not opened.
            assertTrue(texts(next.window.decorView).toString(), next is MainActivity || opened == MainActivity::class.java.name)
        } finally {
            server.stop()
        }
    }

    /** Starts the screen [intent] names. */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        // Class.forName throws if the intent names no class on the test classpath.
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        // Settling here lets the new screen's first loads and started intents happen before the
        // caller inspects it.
        return Robolectric.buildActivity(screen, intent).setup().get().also { settle() }
    }

    private fun nextStarted(from: Activity, screen: Class<*>): Intent {
        // Waits until the activity has started something; if nothing comes, the assertion below
        // fails on null.
        settleUntil { shadowOf(from).peekNextStartedActivity() != null }
        // Taking the intent consumes it, so a later peek sees only what was started after it.
        val next = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, next?.component?.className)
        return next
    }
}
