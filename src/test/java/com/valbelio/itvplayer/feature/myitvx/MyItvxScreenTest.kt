/*
 * Renders the My ITVX screen in a plain ComponentActivity under Robolectric. Its four view models
 * are built from real use cases over proxy fakes, and the user repository reports the user as
 * signed out. After the main looper idles, the test walks the Compose semantics tree and collects
 * every text along with its node. It then checks the view model's state and the texts on screen.
 * Finally it clicks the sign-in button through its semantics action and checks the view model's
 * navigation value.
 */
package com.valbelio.itvplayer.feature.myitvx

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valbelio.itvplayer.core.domain.continuewatching.GetContinueWatchingStateUseCase
import com.valbelio.itvplayer.core.domain.download.GetDownloadsUseCase
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.domain.production.ProvideExpiryDate
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingPageCreator
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsPageCreator
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsViewModel
import com.valbelio.itvplayer.feature.myitvx.mylist.MyListViewModel
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The My ITVX tab as a signed-out user sees it: the value proposition, whose sign-in button asks for sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h800dp")
class MyItvxScreenTest {

    /** An interface whose members answer [answer] by name, else false or null. */
    private inline fun <reified T> fake(crossinline answer: (Method) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Test
    fun `signed out, the tab offers sign-in and the button asks for it`() {
        // setup() drives the activity through its lifecycle to resumed, so the content set below
        // is composed once the main looper runs.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Only getUserStatus answers, with a flow fixed at SignedOut; every other member gives the
        // fake's default of false or null.
        val users = fake<UserRepository> { if (it.name == "getUserStatus") MutableStateFlow(UserStatus.SignedOut) else null }
        // Every getter of the profiles repository answers a flow holding null, so the
        // current-profile observer sees no profile.
        val profiles = fake<ProfilesRepository> { if (it.name.startsWith("get")) MutableStateFlow(null) else null }
        val model = MyItvxViewModel(CurrentProfileObserver(profiles), GetUserStatusUseCase(users), fake(), users, fake(), fake())
        // One downloads use case, shared by the continue-watching and downloads view models below.
        val downloads = GetDownloadsUseCase(fake(), IsProductionValidUseCase(fake(), ProvideExpiryDate()))
        val continueWatching = ContinueWatchingViewModel(
            GetContinueWatchingStateUseCase(fake()), fake(), downloads, fake(),
            ContinueWatchingPageCreator(activity, fake(), fake()), fake(), fake(),
        )
        activity.setContent {
            ItvTheme {
                MyItvxScreen(
                    model, continueWatching, MyListViewModel(fake(), fake(), fake(), fake()),
                    DownloadsViewModel(downloads, DownloadsPageCreator(activity, fake()), fake(), fake(), activity),
                )
            }
        }
        // Runs the pending main-looper work, so composition and the view models' first state
        // updates happen before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // setContent puts a ComposeView first in the content frame; its first child is the Compose
        // owner, cast to RootForTest to reach the semantics tree.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val nodes = mutableListOf<Pair<String, SemanticsNode>>()
        // Depth-first walk of the unmerged tree; each text of a node is paired with that node, so
        // a node with several texts appears once per text.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { nodes += it.text to node }
            node.children.forEach(::collect)
        }
        collect((composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)

        // The view model has already settled on the signed-out state through the user status flow.
        assertEquals(MyItvxUiState.NotLoggedIn, model.uiState.value)
        assertTrue(nodes.map { it.first }.containsAll(listOf("My ITVX", "SIGN IN")))
        // Null before the click, so the Unit read afterwards can only come from the click.
        assertNull(model.navigateToSignIn.value)
        // Starting at the node holding the SIGN IN text and moving up through its parents, the
        // first node with an OnClick action is taken as the button; first throws if no such node
        // exists.
        val button = generateSequence(nodes.first { it.first == "SIGN IN" }.second) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the click directly through the semantics action rather than through a touch
        // event.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(Unit, model.navigateToSignIn.value)
    }
}
