package com.valbelio.itvplayer.feature.account

import air.ITVMobilePlayer.R
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itvplayer.app.StartedApp
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.profile.SignedInProfiles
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
        val label = profile.getString(R.string.menu_account)
        val menuButton = { described(profile.window.decorView, "Settings menu") }
        settleUntil { label in SignedInProfiles.shown(profile) || menuButton() != null }
        if (label !in SignedInProfiles.shown(profile)) {
            // The who's-watching screen holds the settings menu behind its bar's overflow button (a popup window).
            menuButton()!!.let { generateSequence(it) { node -> node.parent }.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Snapshot.sendApplyNotifications()
            settleUntil { windowRoots().any { root -> texts(root).any { it.first == label } } }
        }
        click(windowRoots().lastOrNull { root -> texts(root).any { it.first == label } } ?: profile.window.decorView, label)
        settle(10)
        val accountIntent = shadowOf(profile).nextStartedActivity
        assertEquals(AccountActivity::class.java.name, accountIntent.component!!.className)
        return Robolectric.buildActivity(AccountActivity::class.java, accountIntent).setup().get().also { settle() }
    }

    /** The first Compose node under [view] whose content description is [description], if one is shown. */
    private fun described(view: View, description: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { description in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                ?: node.children.firstNotNullOfOrNull(::find)
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
        return roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** The root views of the windows on show (activities, dialogs, popup menus), oldest first. */
    @Suppress("UNCHECKED_CAST")
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    /** Types the removal form's e-mail and password and presses its remove button. */
    fun fillIn(account: AccountActivity, email: String, password: String) {
        type(account.window.decorView, account.getString(R.string.email), email)
        type(account.window.decorView, account.getString(R.string.password), password)
        settle(5)
        click(account.window.decorView, account.getString(R.string.remove_account_text))
    }
}
