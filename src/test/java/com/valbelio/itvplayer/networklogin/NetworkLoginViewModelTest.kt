/*
 * Drives NetworkLoginViewModel over proxied collaborators: a user status flow the test sets, an
 * authentication service whose code validation never finishes, and a tracker that records events.
 * Submitting a code while signed out keeps it pending and asks for sign-in once. After sign-in the
 * kept code is validated, once. Main-looper idling lets the view model's coroutines and the
 * collector run between steps.
 */
package com.valbelio.itvplayer.networklogin

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.ui.main.inert
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkLoginViewModelTest {

    /**
     * Starts signed out; tests change it to drive the view model.
     */
    private val status = MutableStateFlow<UserStatus>(UserStatus.SignedOut)
    private val sentEvents = mutableListOf<UserJourneyEvent>()
    private val validatedCodes = mutableListOf<String>()
    private val viewModel = NetworkLoginViewModel(
        // A code sent for validation stays there, as while the TV's answer is still on its way.
        authenticationService = inert { name, args ->
            if (name == "validateCode") COROUTINE_SUSPENDED.also { validatedCodes += args[0] as String } else null
        },
        observeUserStatusUseCase = ObserveCurrentUserStatusUseCase(inert { name, _ -> if (name == "getUserStatus") status else null }),
        connectionInfoProvider = inert(),
        userJourneyTracker = inert { name, args ->
            if (name == "sendUserJourneyEvent") sentEvents += args[0] as UserJourneyEvent
            // Null answers every other tracker call, and also follows the recording, since nothing
            // else is expected back.
            null
        },
    )

    /**
     * Runs the tasks queued on the main looper, where the view model's coroutines and the
     * collector resume.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun codeSubmittedWhileSignedOutIsKeptAndSignInIsAskedFor() {
        var signInRequests = 0
        // Counts each emission of navigateToSignIn. It is cancelled at the end so it does not
        // outlive the test.
        val collector = MainScope().launch { viewModel.navigateToSignIn.collect { signInRequests++ } }

        viewModel.submitLoginCode("1234")
        idle()

        // The code is held while sign-in is pending, and the state stays Loading.
        assertEquals("1234", viewModel.pendingCode)
        assertEquals(UiState.Loading, viewModel.uiState.value)
        assertEquals(1, signInRequests)
        collector.cancel()
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun codeSubmittedWhileSignedOutIsKeptWhenTheScreenResumesAfterSignIn() {
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var signInRequests = 0
        screen.get().setContent { NetworkLoginPrompt(viewModel, onSignedIn = { signInRequests++ }) }
        idle()
        // The code is typed first, as the prompt's field would set it.
        viewModel.setLoginCode("1234")

        viewModel.submitLoginCode("1234")
        idle()
        screen.pause().stop() // the sign-in screen is in front
        // The user signs in while the screen is stopped.
        status.value = UserStatus.SignedIn(user())
        idle()
        // Back in front, the prompt sees a signed-in user.
        screen.start().resume()
        idle()

        // Sign-in was asked for once, and the kept code went to validation once after sign-in.
        // Because that call never returns, the kept code, the field and the Loading state all
        // remain.
        assertEquals(1, signInRequests)
        assertEquals(listOf("1234"), validatedCodes)
        assertEquals("1234", viewModel.pendingCode)
        assertEquals("1234", viewModel.loginCode.value)
        assertEquals(UiState.Loading, viewModel.uiState.value)
    }

    @Test
    fun codeSubmittedWhileTheUserLoadsIsNeitherKeptNorSentToSignIn() {
        // While the user's status is still loading, the view model cannot tell signed in from
        // signed out.
        status.value = UserStatus.Loading

        viewModel.submitLoginCode("1234")
        idle()

        // No code is kept, yet the state still turns Loading.
        assertNull(viewModel.pendingCode)
        assertEquals(UiState.Loading, viewModel.uiState.value)
    }

    @Test
    fun dismissingBeforeAResultCountsAsCancellingThePairing() {
        // With no result yet, dismissing sends exactly the pairing-cancel event.
        viewModel.trackNetworkLoginOnDismiss()

        assertEquals(listOf(NetworkLoginUserJourneyEvent.NetworkLoginPairingCancelClick), sentEvents)
    }

    /**
     * A signed-in user with filler fields; the status flow needs only a User to carry.
     */
    private fun user(): User {
        val access = AccessToken("tok", "u-1", 0L)
        val refresh = RefreshToken("r")
        return User(
            accessToken = access,
            idToken = IdToken("i", "u-1", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
            refreshToken = refresh,
            scopedTokens = ScopedTokens.createFromLegacyTokens(access, refresh),
            firstName = "n", entitlements = emptyList(), purchasedEntitlements = emptyList(),
            id = "u-1", hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
            subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
            isUnder18 = false, hasMissingUserData = false,
        )
    }
}
