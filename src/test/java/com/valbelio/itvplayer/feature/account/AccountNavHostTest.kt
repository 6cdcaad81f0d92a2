/*
 * Composes AccountNavHost on the sign-out confirmation destination inside a Robolectric
 * ComponentActivity, with every AccountViewModel dependency replaced by a recording proxy. The
 * test finds the "Sign out" text in the unmerged semantics tree, runs the nearest click action
 * above it and drains the main looper. It then checks three things: composing alone recorded
 * nothing, the tap produced logout, cast disconnect and a journey event in that order, and the
 * activity finishes with RESULT_OK.
 */
package com.valbelio.itvplayer.feature.account

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountNavHostTest {

    /**
     * Call log shared by every proxy from fake(), in call order; the final assertion compares it
     * as a whole.
     */
    private val calls = mutableListOf<String>()

    /** Records each call as Type.method; flags are off, the privacy URL is local. */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.name) {
            "isDevFlagEnabled" -> false
            "getPrivacyAndCookiePoliciesUrl" -> "http://localhost/privacy"
            else -> { calls += "${T::class.java.simpleName}.${method.name}"; Unit }
        }
    } as T

    /**
     * Runs every task queued on Robolectric's paused main looper, so recompositions and posted
     * work complete before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the clickable that holds the last node showing [text]. */
    private fun tap(activity: Activity, text: String) {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val nodes = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            // A node matches only when one of its text entries equals text exactly. The recursion
            // visits a parent before its children, so later matches lie deeper or further along
            // the tree.
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) nodes += node
            node.children.forEach(::collect)
        }
        // setContent places a ComposeView as the content view's first child; its own first child
        // is the root whose semantics owner holds the tree.
        collect((composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The text node itself need not be clickable, so this walks up from the last match to the
        // first node with an OnClick action. first throws if no ancestor has one.
        val clickable = generateSequence(nodes.last()) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the action directly instead of dispatching touch events, so layout position and
        // size play no part.
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun `confirming sign-out signs out through the view model and closes the account screens`() {
        val model = AccountViewModel(fake<UserRepository>(), fake<UserSession>(), fake<ItvAccountManager>(), fake<CastManager>(),
            fake<ApplicationProperties>(), fake<DevFlagsProvider>(), fake<UserJourneyTracker>())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val navController = rememberNavController()
            // remember keeps one AccountDestinationState across recompositions, bound to this
            // navController and activity.
            val state = remember { AccountDestinationState(navController, activity, model) }
            ItvTheme { AccountNavHost(WindowInfo(isTablet = false), state, startDestination = ConfirmSignOutDestination.route) }
        }
        idle()
        // Composing and settling the first frame makes no recorded call on any fake.
        assertTrue(calls.isEmpty())

        tap(activity, "Sign out")
        assertEquals(listOf("UserSession.logout", "CastManager.disconnect", "UserJourneyTracker.sendUserJourneyEvent"), calls)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
