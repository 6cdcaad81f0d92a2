package com.valbelio.itvplayer.feature.account

import air.ITVMobilePlayer.R
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.shown
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Reaching the account screens as a signed-in user does, and filling in the removal form. */
internal object AccountScreens {

    /** Signs in from [main], then opens Account from the profile page's settings menu. */
    fun openAccount(main: MainActivity, email: String, password: String): AccountActivity {
        val next = StartedApp.signIn(main, email, password)
        assertTrue(StartedApp.app.userSession.isLoggedIn())
        settle()
        val profileIntent = if (next.component!!.className == ProfileActivity::class.java.name) {
            next
        } else {
            // Signed in on the main screen: its toolbar's profile button opens the profile page.
            main.binding.toolbarLayout.mainProfileAvatar.performClick()
            settle(10)
            shadowOf(main).nextStartedActivity
        }
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, profileIntent).setup().get()
        settleUntil { profile.getString(R.string.menu_account) in shown(profile) }
        click(profile.window.decorView, profile.getString(R.string.menu_account))
        settle(10)
        val accountIntent = shadowOf(profile).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, accountIntent.component!!.className)
        return Robolectric.buildActivity(AccountActivity::class.java, accountIntent).setup().get().also { settle() }
    }

    /** Types the removal form's e-mail and password and presses its remove button. */
    fun fillIn(account: AccountActivity, email: String, password: String) {
        type(account.window.decorView, account.getString(R.string.email), email)
        type(account.window.decorView, account.getString(R.string.password), password)
        settle(5)
        click(account.window.decorView, account.getString(R.string.remove_account_text))
    }
}
