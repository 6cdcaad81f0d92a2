package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.valbelio.itvplayer.ui.profile.SignedInProfiles
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Signing in with Google from the sign-in screen's e-mail entry ("Continue with Google"), with the device's Google
 * account (GoogleAccountOnDevice) answering the app's request with an id token, against the OAuth stand-ins
 * (stubs/server, account/KratosApi and HydraApi) over the accounts of account/accounts.json: an account's e-mail
 * signs that account in and its profiles show. The registration path and a device without a Google account are
 * GoogleSignInRegistrationJobTest's and GoogleSignInWithoutAccountJobTest's, each in a JVM of its own as every job
 * test class is: in a later test of one JVM the screens did not follow the view model's answer.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class GoogleSignInJobTest {

    @Test
    fun googleAccountOfAnAccountSignsItInAndShowsItsProfiles() {
        val server = StartedApp.startStandIns()
        try {
            val signIn = continueWithGoogle(GoogleAccountOnDevice.Account("viewer@example.com", "Sam Viewer"))
            settleUntil { shadowOf(signIn).peekNextStartedActivity() != null }
            val next = shadowOf(signIn).nextStartedActivity
            assertNotNull(shown(signIn).toString(), next)
            assertEquals(server.accountId("viewer@example.com"), StartedApp.app.userSession.loggedInUserId())
            // The who's-watching screen opens at once only for a user who has seen the profiles' onboarding; else the
            // main screen, whose avatar opens it.
            val profiles = SignedInProfiles.shown(
                if (next.component!!.className == ProfileActivity::class.java.name) SignedInProfiles.openProfiles(next)
                else SignedInProfiles.fromAvatar(StartedApp.mainController.get()),
            )
            assertTrue(profiles.toString(), "Sam" in profiles && "Kids" in profiles)
        } finally {
            server.stop()
        }
    }

    companion object {
        /** The app started, its sign-in screen opened and Google's button tapped, with [account] on the device. */
        fun continueWithGoogle(account: GoogleAccountOnDevice.Account?): SignInActivity {
            GoogleAccountOnDevice.account = account
            val signIn = StartedApp.openSignIn(StartedApp.startMain())
            click(signIn.window.decorView, signIn.getString(R.string.email_entry_google_button))
            return signIn
        }
    }
}
