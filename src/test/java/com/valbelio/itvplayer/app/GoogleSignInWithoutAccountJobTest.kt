package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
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
 * Sign in with Google (GoogleSignInJobTest) on a device with no Google account: the device answers as such a device
 * does and the e-mail entry shows the app's Google sign-in error; no one is signed in.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class GoogleSignInWithoutAccountJobTest {

    @Test
    fun deviceWithoutGoogleAccountShowsTheGoogleError() {
        val server = StartedApp.startStandIns()
        try {
            val signIn = continueWithGoogle(null)
            val error = signIn.getString(R.string.social_auth_google_error)
            settleUntil { error in shown(signIn) }
            assertTrue(shown(signIn).toString(), error in shown(signIn))
            assertFalse(StartedApp.app.userSession.isLoggedIn())
        } finally {
            server.stop()
        }
    }
}
