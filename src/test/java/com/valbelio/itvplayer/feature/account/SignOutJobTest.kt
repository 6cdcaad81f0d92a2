/*
 * Starts the servers from StartedApp.startStandIns, signs in through the app's screens to reach
 * AccountActivity, and presses its sign-out button. settleUntil waits until the activity is
 * finishing. The test then requires RESULT_OK and a session that is no longer logged in.
 */
package com.valbelio.itvplayer.feature.account

import air.ITVMobilePlayer.R
import android.app.Activity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Signing out from the account screens (the profile page's settings menu, Account) ends signed out. */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SignOutJobTest {

    @Test
    fun signOutFromAccount() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // openAccount fails with its own assertions if sign-in or the route to Account does
            // not complete.
            val account = AccountScreens.openAccount(main, "second@example.com", "Second#Pass2")
            click(account.window.decorView, account.getString(R.string.button_label_sign_out))
            settleUntil { account.isFinishing }
            assertTrue(account.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)
            assertFalse(StartedApp.app.userSession.isLoggedIn())
        } finally {
            // Stopping in finally shuts the servers down even when a step or assertion above
            // fails.
            server.stop()
        }
    }
}
