package com.valbelio.itvplayer.registration.signin.magiclink

import air.ITVMobilePlayer.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkActivity
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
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
 * Signing in with a link sent by e-mail (the magic-links experiment's treatment, set on the experiment stand-in): from
 * My ITVX's sign-in, a mistyped e-mail is refused on the field, then the account's e-mail sends it a sign-in link (the
 * passwordless stand-in's outbox); the link, opened as the e-mail's web link, signs in. Opened again, the used link
 * shows the expired-link dialog, whose resend sends a new link to the same address.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class MagicLinkJobTest {

    @Test
    fun aSignInLinkIsSentAfterATypoSignsInAndOnceUsedCanBeSentAgain() {
        val server = StartedApp.startStandIns()
        try {
            server.experiments().assign("magic-links-android-mobile-app", "treatment")
            val main = StartedApp.startMain()
            main.findViewById<View>(R.id.myItvxFragment)!!.performClick()
            settle()
            click(main.window.decorView, "SIGN IN")
            settle(10)
            val signIn = Robolectric.buildActivity(SignInActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            settle(20)
            val field = signIn.getString(R.string.email)
            val continueLabel = signIn.getString(R.string.button_label_continue)

            type(signIn.window.decorView, field, "second.example.com")
            click(signIn.window.decorView, continueLabel)
            val typo = signIn.getString(R.string.sign_in_email_error_helper_text)
            settleUntil { typo in StartedApp.shown(signIn) }
            assertTrue(StartedApp.shown(signIn).toString(), typo in StartedApp.shown(signIn))

            // The screen may be rebuilt while the app's settings arrive, which clears the field: type again then.
            repeat(3) {
                if (server.outbox().isEmpty()) {
                    type(signIn.window.decorView, field, "second@example.com")
                    click(signIn.window.decorView, continueLabel)
                    settleUntil(60) { server.outbox().isNotEmpty() }
                }
            }
            assertEquals(listOf(mapOf("to" to "second@example.com", "kind" to "magic link")), server.outbox())
            val inbox = signIn.getString(R.string.magic_link_title)
            settleUntil { inbox in StartedApp.shown(signIn) }
            assertTrue(StartedApp.shown(signIn).toString(), inbox in StartedApp.shown(signIn))

            val fromLink = openLink(main)
            settleUntil { StartedApp.app.userSession.isLoggedIn() }
            assertTrue(StartedApp.app.userSession.isLoggedIn())
            assertEquals(server.accountId("second@example.com"), StartedApp.app.userSession.loggedInUserId())
            settle()

            val expired = openLink(fromLink)
            val title = expired.getString(R.string.magic_link_error_title)
            settleUntil { title in onScreen(expired).map { it.first } }
            val resend = expired.getString(R.string.magic_link_error_resend_button)
            val screen = expired.window.decorView
            click(if (texts(screen).any { it.first == resend }) screen else dialog()!!, resend)
            settleUntil { server.outbox().size == 2 }
            assertEquals(List(2) { mapOf("to" to "second@example.com", "kind" to "magic link") }, server.outbox())
        } finally {
            server.stop()
        }
    }

    /**
     * The e-mail's sign-in link, opened from outside while [current] is on show, followed through the screens it opens
     * up to the sign-in screen that checks it: that screen, started.
     */
    private fun openLink(current: Activity): SignInActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.drarito.com/watch/user/autologin"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val target = current.packageManager.resolveActivity(link, 0)!!.activityInfo
        var activity: Activity = Robolectric.buildActivity(AppLinkActivity::class.java, link.setClassName(target.packageName, target.name))
            .setup().get()
        repeat(6) {
            settleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val next = shadowOf(activity).nextStartedActivity ?: error("${activity.javaClass.simpleName} opened nothing")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            if (activity is SignInActivity) return activity as SignInActivity
        }
        error("The link did not reach the sign-in screen")
    }

    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.window?.decorView

    /** The texts [activity] and the dialog on top of it show. */
    private fun onScreen(activity: Activity) = texts(activity.window.decorView) + (dialog()?.let { texts(it) } ?: emptyList())
}
