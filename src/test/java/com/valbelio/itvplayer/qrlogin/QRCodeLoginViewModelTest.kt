/*
 * Exercises the QR login view model with every collaborator built by `inert`, whose handlers
 * record the calls the tests look at and answer with values the tests control. The view model is
 * expected to take the login code from its saved state, watch the user status, and validate that
 * code with the signed-in user's refresh token. The shared lists then hold the validations, stored
 * codes and tracked events for the assertions. Each test sets `status` or `serviceAnswer` first,
 * then builds a fresh view model and idles the main looper so its launched work has run before
 * anything is checked.
 */
package com.valbelio.itvplayer.qrlogin

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.services.AuthValidateCodeResponse
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QRCodeLoginViewModelTest {

    /**
     * Kept in its own field so the first test can compare the token handed to validateCode against
     * this very instance.
     */
    private val refresh = RefreshToken("r")
    /**
     * A signed-in user filled with placeholder values that only satisfy the constructor; the
     * assertions look only at its refresh token.
     */
    private val user = User(
        accessToken = AccessToken("a", "u-1", 0L),
        idToken = IdToken("i", "u-1", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
        refreshToken = refresh,
        scopedTokens = ScopedTokens.createFromLegacyTokens(AccessToken("a", "u-1", 0L), refresh),
        firstName = "n", entitlements = emptyList(), purchasedEntitlements = emptyList(), id = "u-1",
        hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = true, subscriptionOffers = SubscriptionOffers.EMPTY,
        subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
        isUnder18 = false, hasMissingUserData = false,
    )
    /**
     * The flow getUserStatus answers with; being a StateFlow it hands its current value to a new
     * collector, so a value written before viewModel() is the first status the model sees.
     */
    private val status = MutableStateFlow<UserStatus>(UserStatus.SignedIn(user))
    /**
     * Read on every validateCode call, not when the view model is built, so a test can switch the
     * answer between the first attempt and a retry.
     */
    private var serviceAnswer: AuthValidateCodeResponse = AuthValidateCodeResponse.Success
    private val validated = mutableListOf<Pair<String, RefreshToken>>()
    private val storedCodes = mutableListOf<String>()
    private val sentEvents = mutableListOf<UserJourneyEvent>()

    /**
     * `inert` handlers get the called method's name and arguments; any name not matched returns
     * null, so only validateCode, getUserStatus, sendUserJourneyEvent and setLastQRLoginCode do
     * anything here.
     */
    private fun viewModel() = QRCodeLoginViewModel(
        savedStateHandle = SavedStateHandle(mapOf(QRCodeLoginViewModel.LOGIN_CODE to "TV1234")),
        authenticationService = inert { name, args ->
            if (name == "validateCode") {
                // The casts fix the argument order: the login code first, the refresh token
                // second.
                validated += args[0] as String to args[1] as RefreshToken
                serviceAnswer
            } else null
        },
        observeUserStatusUseCase = ObserveCurrentUserStatusUseCase(inert { name, _ -> if (name == "getUserStatus") status else null }),
        connectionInfoProvider = inert(),
        userJourneyTracker = inert { name, args ->
            if (name == "sendUserJourneyEvent") sentEvents += args[0] as UserJourneyEvent
            // Null stands for the Unit result of sendUserJourneyEvent.
            null
        },
        experimentProvider = inert(),
        persistentStorageReader = inert(),
        persistentStorageWriter = inert { name, args ->
            if (name == "setLastQRLoginCode") storedCodes += args[0] as String
            null
        },
    )

    /**
     * Runs every task queued on the main looper, where the view model's coroutines are expected to
     * run; without it the assertions would see the state before any validation.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun signedInUsersCodeIsPairedWithTheirRefreshTokenAndTheStoredCodeCleared() {
        val model = viewModel()
        idle()

        // Exactly one validation, pairing the code from the saved state with the signed-in user's
        // refresh token.
        assertEquals(listOf("TV1234" to refresh), validated)
        assertEquals(UiState.Success, model.uiState.value)
        assertEquals(listOf(NetworkLoginUserJourneyEvent.QRCodePairSuccess), sentEvents)
        // One write of an empty value: after a successful pairing the stored code is cleared
        // rather than kept.
        assertEquals(listOf(""), storedCodes)
    }

    @Test
    fun refusedCodeShowsTheErrorAndTryingAgainPairsItAsARetry() {
        // A refused answer for the first attempt only; it is switched back to Success before the
        // retry.
        serviceAnswer = AuthValidateCodeResponse.Error("invalid_code")
        val model = viewModel()
        idle()
        assertEquals(UiState.Error, model.uiState.value)

        serviceAnswer = AuthValidateCodeResponse.Success
        model.onTryAgainButtonClick()
        idle()

        // Two validations: the refused first attempt and the retry.
        assertEquals(2, validated.size)
        assertEquals(UiState.Success, model.uiState.value)
        // The retry is tracked as a try-again success, not as a second plain pair success, after
        // the first attempt's failure.
        assertEquals(
            listOf(NetworkLoginUserJourneyEvent.QRCodePairFailure, NetworkLoginUserJourneyEvent.QRCodeErrorTryAgainSuccess),
            sentEvents,
        )
    }

    @Test
    fun signedOutUserIsSentToSignInWithTheCodeKeptForLater() {
        // Set before the view model exists, so signed-out is the first status it sees.
        status.value = UserStatus.SignedOut
        val model = viewModel()
        val signInCodes = mutableListOf<String>()
        // navigateToSignIn is collected on the main scope, so its emissions arrive when the looper
        // is idled; the collector is cancelled at the end so it does not outlive the test.
        val collector = MainScope().launch { model.navigateToSignIn.collect { signInCodes += it } }
        idle()

        assertEquals(listOf("TV1234"), signInCodes)
        // The code is kept for after sign-in, and no validation is tried while signed out.
        assertEquals(listOf("TV1234"), storedCodes)
        assertTrue(validated.isEmpty())
        collector.cancel()
    }
}
