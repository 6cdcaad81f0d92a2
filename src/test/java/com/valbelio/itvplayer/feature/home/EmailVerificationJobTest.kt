package com.valbelio.itvplayer.feature.home

import air.ITVMobilePlayer.R
import android.view.View
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.app.StartedApp.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * E-mail verification: the stand-in's unverified account, signed in from My ITVX, sees the home page's banner asking
 * to verify the e-mail address (the verification flag is on at the flag stand-in); its Verify button has the
 * registration stand-in send the verification e-mail again and tells the user to check the inbox.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class EmailVerificationJobTest {

    @Test
    fun anUnverifiedAccountSeesTheBannerAndResendsTheEmail() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            StartedApp.signIn(main, "unverified@example.com", "Verify#Me3")
            main.findViewById<View>(R.id.homeFragment)!!.performClick()
            val ask = main.getString(R.string.verify_mail_address)
            settleUntil { ask in shown(main) }
            assertTrue(shown(main).toString(), ask in shown(main))

            val before = ShadowDialog.getLatestDialog()
            click(main.window.decorView, main.getString(R.string.button_label_verify))
            settleUntil { ShadowDialog.getLatestDialog() !== before }
            val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView).map { it.first }
            assertTrue(dialog.toString(), main.getString(R.string.verify_email_title) in dialog)
            assertEquals(listOf(mapOf("to" to "unverified@example.com", "kind" to "verification")), server.outbox())
            assertTrue(ask !in shown(main))
        } finally {
            server.stop()
        }
    }
}
