package com.valbelio.itvplayer.registration.signup

import air.ITVMobilePlayer.R
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itvplayer.app.ItvPlayerApplication
import com.valbelio.itvplayer.app.StandInTestRunner
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.ui.login.itvx.port.SignInActivity
import com.valbelio.itvplayer.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * Signing up a new e-mail from the My ITVX tab through every step (e-mail, password, name, date of birth,
 * postcode) against the registration and sign-in stand-ins: the account is registered and signed in, and (premium
 * being on) the next page offers the plans. A second sign-up of the same e-mail, started before the first was registered, is
 * refused at its last step with the "already registered" dialog.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class RegistrationJobTest {

    @Test
    fun signUpANewEmailThenTheSameEmailIsRefused() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            val email = "nia.newman@example.com"
            // Started while the e-mail is still free, finished after the other sign-up has registered it.
            val second = signUpToPostcode(main, email)
            val first = signUpToPostcode(main, email)

            click(first.window.decorView, first.getString(R.string.button_label_next))
            // Premium is on (the flag stand-in's value): the registered user goes on to choose a plan, signed in.
            settleUntil { first.getString(R.string.choose_your_plan) in shown(first) }
            assertTrue(shown(first).toString(), first.getString(R.string.choose_your_plan) in shown(first))
            assertTrue(StartedApp.app.userSession.isLoggedIn())
            val newAccount = StartedApp.app.userSession.loggedInUserId()

            val before = ShadowDialog.getLatestDialog()
            click(second.window.decorView, second.getString(R.string.button_label_next))
            settleUntil { ShadowDialog.getLatestDialog() !== before }
            val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView).map { it.first }
            assertTrue(dialog.toString(), second.getString(R.string.error_postcode_email_title) in dialog)
            assertEquals(newAccount, StartedApp.app.userSession.loggedInUserId())
        } finally {
            server.stop()
        }
    }

    /** From My ITVX's sign-in button, [email] (not held) through the sign-up steps up to the postcode, typed in. */
    private fun signUpToPostcode(main: MainActivity, email: String): SignInActivity {
        val signUp = EmailEntry.continueWith(main, email, main.getString(R.string.enter_password_title))
        val screen = signUp.window.decorView
        reached(signUp, R.string.enter_password_title)
        type(screen, signUp.getString(R.string.password), "Brand#New1")
        click(screen, signUp.getString(R.string.button_label_next))
        reached(signUp, R.string.enter_name_first_name)

        clickDescribed(screen, signUp.getString(R.string.talkback_sign_up_dropdown_menu, "").substringBefore(","))
        settle(5)
        val menu = windowRoots().last { root -> texts(root).any { it.first == "Ms" } }
        click(menu, "Ms")
        settle(5)
        assertFalse(shown(signUp).toString(), signUp.getString(R.string.enter_name_enter_title_helper_text) in shown(signUp))
        // A name may start with an accented capital.
        type(screen, signUp.getString(R.string.enter_name_first_name), "Élodie")
        type(screen, signUp.getString(R.string.enter_name_last_name), "Newman")
        click(screen, signUp.getString(R.string.button_label_next))
        reached(signUp, R.string.enter_dob_day)

        type(screen, signUp.getString(R.string.enter_dob_day), "7")
        type(screen, signUp.getString(R.string.enter_dob_month), "3")
        type(screen, signUp.getString(R.string.enter_dob_year), "1990")
        click(screen, signUp.getString(R.string.button_label_next))
        reached(signUp, R.string.enter_postcode_label)

        type(screen, signUp.getString(R.string.enter_postcode_label), "SW1A 1AA")
        settle(5)
        return signUp
    }

    /** Settles until [signUp] shows the text [id], which it must. */
    private fun reached(signUp: SignInActivity, id: Int) {
        settleUntil { signUp.getString(id) in shown(signUp) }
        assertTrue(shown(signUp).toString(), signUp.getString(id) in shown(signUp))
    }

    /** Clicks the first Compose node under [view] whose content description starts with [prefix]. */
    private fun clickDescribed(view: View, prefix: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.startsWith(prefix) } }
                ?: node.children.firstNotNullOfOrNull(::find)
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        val node = roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: error("Nothing described \"$prefix\" on screen")
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Snapshot.sendApplyNotifications()
    }

    /** The root views of the windows on show (activities, dialogs, popup menus), oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }
}
