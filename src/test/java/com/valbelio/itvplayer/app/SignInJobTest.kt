package com.valbelio.itvplayer.app

import air.ITVMobilePlayer.R
import androidx.navigation.fragment.NavHostFragment
import com.valbelio.itvplayer.app.StartedApp.click
import com.valbelio.itvplayer.app.StartedApp.settle
import com.valbelio.itvplayer.app.StartedApp.settleUntil
import com.valbelio.itvplayer.app.StartedApp.texts
import com.valbelio.itvplayer.app.StartedApp.type
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.model.feed.MyItvxTab
import com.valbelio.itvplayer.feature.myitvx.MyItvxUiState
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListUiState
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment
import com.valbelio.itvplayer.ui.profile.main.ProfileActivity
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
 * Signing in from the My ITVX tab with a stand-in account (stubs/server, account/accounts.json), e-mail then
 * password, against the sign-in, e-mail status, entitlements, profiles and profile activation stand-ins: a wrong
 * password is refused with the error shown, the right one signs in. Then My List: a programme added the way the
 * programme page's button adds it (the main screen navigator's add-to-My-List attempt) is in the list the My ITVX
 * tab, now signed in, reads, and gone once removed the same way; the list lives in the My List stand-in.
 */
@RunWith(StandInTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ItvPlayerApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class SignInJobTest {

    @Test
    fun signInFromMyItvxThenAddToAndRemoveFromMyList() {
        val server = StartedApp.startStandIns()
        try {
            val main = StartedApp.startMain()
            // The second account has one profile without a PIN: signing in chooses it, with no who's-watching step.
            val signIn = StartedApp.openPasswordScreen(main, "second@example.com")
            val before = ShadowDialog.getLatestDialog()
            type(signIn.window.decorView, signIn.getString(R.string.password), "NotMyPassw0rd")
            click(signIn.window.decorView, signIn.getString(R.string.button_label_sign_in))
            settleUntil { ShadowDialog.getLatestDialog() !== before }
            val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView).map { it.first }
            assertTrue(dialog.toString(), signIn.getString(R.string.sign_in_error_incorrect_email_password) in dialog)
            assertFalse(StartedApp.app.userSession.isLoggedIn())
            click(ShadowDialog.getLatestDialog().window!!.decorView, signIn.getString(R.string.button_label_ok))
            settle(10)

            type(signIn.window.decorView, signIn.getString(R.string.password), "Second#Pass2")
            click(signIn.window.decorView, signIn.getString(R.string.button_label_sign_in))
            settleUntil { shadowOf(signIn).peekNextStartedActivity() != null }
            assertTrue(StartedApp.app.userSession.isLoggedIn())
            assertEquals("8a4e6b10-3c2d-4f5e-8b7a-91d0c3e2f402", StartedApp.app.userSession.loggedInUserId())
            val next = shadowOf(signIn).nextStartedActivity.component!!.className
            assertTrue(next, next == ProfileActivity::class.java.name || next == MainActivity::class.java.name)
            settle()

            main.navigator.tryToAddToMyList(AddToMyListAttempt("br0001", shouldAddToMyList = true))
            settle(30)
            // The My ITVX tab, still on show since sign-in, now shows its tabs: its My List tab loads the list.
            val navHost = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            val myItvx = navHost.childFragmentManager.primaryNavigationFragment as ItvxMyItvxFragment
            assertTrue(myItvx.viewModel.uiState.value.toString(), myItvx.viewModel.uiState.value is MyItvxUiState.LoggedIn)
            StartedApp.composeNodes(myItvx.requireView())
            click(myItvx.requireView(), MyItvxTab.MyList.title)
            val myList = myItvx.myListViewModel
            settleUntil { myList.myListUiState.value is MyListUiState.Data }
            assertEquals(listOf("Harbour Lights"), (myList.myListUiState.value as MyListUiState.Data).page.map { it.programmeTitle })
            StartedApp.saveScreen(main.window.decorView, "phone-my-list")

            main.navigator.tryToAddToMyList(AddToMyListAttempt("br0001", shouldAddToMyList = false))
            settleUntil { myList.myListUiState.value is MyListUiState.Empty }
            assertEquals(MyListUiState.Empty, myList.myListUiState.value)
        } finally {
            server.stop()
        }
    }
}
