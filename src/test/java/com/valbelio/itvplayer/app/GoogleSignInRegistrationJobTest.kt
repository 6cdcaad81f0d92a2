package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.app.GoogleSignInJobTest.Companion.continueWithGoogle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Sign in with Google (GoogleSignInJobTest) with a device's Google account whose e-mail no stand-in account holds:
 * the OAuth stand-in sends it to registration and the app opens its social sign-up page; no one is signed in.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class GoogleSignInRegistrationJobTest {

    @Test
    fun googleAccountOfNoAccountGoesToRegistration() {
        val server = StartedApp.startStandIns()
        try {
            val signIn = continueWithGoogle(GoogleAccountOnDevice.Account("new.viewer@example.com", "New Viewer"))
            val registration = signIn.getString(R.string.social_sign_up_first_name)
            settleUntil { registration in shown(signIn) }
            assertTrue(shown(signIn).toString(), registration in shown(signIn))
            assertFalse(StartedApp.app.userSession.isLoggedIn())

            // The sign-up page's BACK leaves the e-mail entry shown, where another account's e-mail goes on to its password.
            click(signIn.window.decorView, signIn.getString(R.string.button_label_back))
            settle()
            assertFalse(shown(signIn).toString(), registration in shown(signIn))
            StartedApp.continueWithEmail(signIn, "viewer@example.com")
            assertTrue(shown(signIn).toString(), signIn.getString(R.string.sign_in_title) in shown(signIn))
        } finally {
            server.stop()
        }
    }
}
