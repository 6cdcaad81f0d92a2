package com.valbelio.itvplayer.networklogin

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
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The TV sign-in prompt the main screen shows when a TV on the network asks to pair. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h800dp")
class NetworkLoginPromptTest {

    @Test
    fun `the prompt shows the TV's code, and confirming while signed out opens sign-in and keeps the code`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val users = object : UserRepository {
            override val user: User? = null
            override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
            override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
            override fun updateUser(user: User?, callback: () -> Unit) = Unit
            override suspend fun updateUser(user: User?) = Unit
        }
        val online = object : ConnectionInfoProvider {
            override fun isOnWifi() = true
            override fun isOffline() = false
            override fun isOnMobileData() = false
            override fun isUnknown() = false
            override val isOnline = true
        }
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        }
        // A signed-out user never reaches the server: any call fails the test.
        val noServer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthenticationService::class.java)) { _, method, _ ->
            throw AssertionError("unexpected ${method.name}")
        } as AuthenticationService
        val model = NetworkLoginViewModel(noServer, ObserveCurrentUserStatusUseCase(users), online, tracker)
        model.setLoginCode("4827")
        model.setShowPrompt(true)
        var signInOpened = 0

        activity.setContent { ItvTheme { NetworkLoginPrompt(model, onSignedIn = { signInOpened++ }) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val nodes = texts(activity)
        val texts = nodes.map { it.first }
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign in on your TV", "4827", "CONFIRM", "CANCEL")))

        val confirm = nodes.first { it.first == "CONFIRM" }.second
        generateSequence(confirm) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, signInOpened)
        assertEquals("4827", model.pendingCode)
        assertEquals(UiState.Loading, model.uiState.value)
    }

    private fun texts(activity: ComponentActivity): List<Pair<String, SemanticsNode>> {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        val nodes = mutableListOf<Pair<String, SemanticsNode>>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { nodes += it.text to node }
            node.children.forEach(::collect)
        }
        collect(root)
        return nodes
    }
}
