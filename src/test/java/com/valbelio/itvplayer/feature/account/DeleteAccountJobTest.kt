package com.valbelio.itvplayer.feature.account

import air.ITVMobilePlayer.R
import android.app.Activity
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.registration.signup.EmailEntry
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
import org.robolectric.shadows.ShadowDialog

/**
 * Removing the account from the account screens (reached as a signed-in user reaches them: the profile page's
 * settings menu, Account) against the account stand-ins: a wrong password is refused with the incorrect-details
 * dialog, the right one removes the account from the stand-in's store and signs out; its e-mail then counts as new,
 * so continuing with it at sign-in offers sign-up, not the password.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class DeleteAccountJobTest {

    @Test
    fun removeTheAccountThenItsEmailCannotSignIn() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val account = AccountScreens.openAccount(main, "second@example.com", "Second#Pass2")
            click(account.window.decorView, account.getString(R.string.button_label_remove_my_account))
            settleUntil { account.getString(R.string.remove_account_enter_details) in shown(account) }

            val before = ShadowDialog.getLatestDialog()
            AccountScreens.fillIn(account, "second@example.com", "NotMyPassw0rd")
            settleUntil { ShadowDialog.getLatestDialog() !== before }
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(account.getString(R.string.sign_in_error_incorrect_email_password) in texts(dialog).map { it.first })
            assertTrue(StartedApp.app.userSession.isLoggedIn())
            click(dialog, account.getString(R.string.button_label_ok))
            settle(10)

            AccountScreens.fillIn(account, "second@example.com", "Second#Pass2")
            settleUntil { account.getString(R.string.confirmation_text_header) in shown(account) }
            assertTrue(shown(account).toString(), account.getString(R.string.confirmation_text_header) in shown(account))
            assertFalse(StartedApp.app.userSession.isLoggedIn())
            click(account.window.decorView, account.getString(R.string.go_to_homepage_button_label))
            settle(10)
            assertTrue(account.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)

            // The removed account's e-mail is no longer held: continuing with it opens sign-up, not the password.
            val signIn = EmailEntry.continueWith(main, "second@example.com",
                main.getString(R.string.enter_password_title), main.getString(R.string.sign_in_title))
            assertTrue(shown(signIn).toString(), signIn.getString(R.string.enter_password_title) in shown(signIn))
            assertFalse(signIn.getString(R.string.sign_in_title) in shown(signIn))
        } finally {
            server.stop()
        }
    }
}
