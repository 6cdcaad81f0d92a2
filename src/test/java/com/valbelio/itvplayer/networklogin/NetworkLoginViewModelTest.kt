package com.valbelio.itvplayer.networklogin

import android.os.Looper
import com.valbelio.itvplayer.core.domain.account.user.ObserveCurrentUserStatusUseCase
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.NetworkLoginUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.ui.main.inert
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetworkLoginViewModelTest {

    private val status = MutableStateFlow<UserStatus>(UserStatus.SignedOut)
    private val sentEvents = mutableListOf<UserJourneyEvent>()
    private val viewModel = NetworkLoginViewModel(
        authenticationService = inert(),
        observeUserStatusUseCase = ObserveCurrentUserStatusUseCase(inert { name, _ -> if (name == "getUserStatus") status else null }),
        connectionInfoProvider = inert(),
        userJourneyTracker = inert { name, args ->
            if (name == "sendUserJourneyEvent") sentEvents += args[0] as UserJourneyEvent
            null
        },
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun codeSubmittedWhileSignedOutIsKeptAndSignInIsAskedFor() {
        var signInRequests = 0
        val collector = MainScope().launch { viewModel.navigateToSignIn.collect { signInRequests++ } }

        viewModel.submitLoginCode("1234")
        idle()

        assertEquals("1234", viewModel.pendingCode)
        assertEquals(UiState.Loading, viewModel.uiState.value)
        assertEquals(1, signInRequests)
        collector.cancel()
    }

    @Test
    fun codeSubmittedWhileTheUserLoadsIsNeitherKeptNorSentToSignIn() {
        status.value = UserStatus.Loading

        viewModel.submitLoginCode("1234")
        idle()

        assertNull(viewModel.pendingCode)
        assertEquals(UiState.Loading, viewModel.uiState.value)
    }

    @Test
    fun dismissingBeforeAResultCountsAsCancellingThePairing() {
        viewModel.trackNetworkLoginOnDismiss()

        assertEquals(listOf(NetworkLoginUserJourneyEvent.NetworkLoginPairingCancelClick), sentEvents)
    }
}
