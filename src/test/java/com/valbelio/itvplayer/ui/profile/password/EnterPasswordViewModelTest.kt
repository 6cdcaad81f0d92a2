/*
 * Tests which events EnterPasswordViewModel produces, on Robolectric. Each view model gets a
 * UserSession whose verifyPassword returns a fixed Result. verify runs the check, drains the main
 * looper and returns the pending events. An empty password, a verified one and a failing session
 * each map to one event, and forgottenPassword queues a reset once the error is handled.
 */
package com.valbelio.itvplayer.ui.profile.password

import android.os.Looper
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.password.EnterPasswordViewModel.EnterPasswordEvent
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnterPasswordViewModelTest {

    /**
     * A dynamic proxy that throws an AssertionError naming the method on any call, so only the
     * members session overrides can be used without failing.
     */
    private val notCalled = Proxy.newProxyInstance(
        UserSession::class.java.classLoader, arrayOf(UserSession::class.java)
    ) { _, method, _ -> throw AssertionError("${method.name} called") } as UserSession

    private fun session(verified: Result<Boolean>) = object : UserSession by notCalled {
        override fun loggedInUserId() = "user1"
        override suspend fun verifyPassword(userId: String, password: String) = verified
    }

    /**
     * Idling the main looper runs any work verifyPassword posted, so uiState.events is read after
     * the outcome has been added.
     */
    private fun EnterPasswordViewModel.verify(password: String): List<EnterPasswordEvent> {
        verifyPassword(password)
        shadowOf(Looper.getMainLooper()).idle()
        return uiState.events
    }

    @Test
    fun emptyPasswordIsRefusedWithoutAskingTheSession() {
        val viewModel = EnterPasswordViewModel(session(Result.success(true)))
        assertEquals(listOf(EnterPasswordEvent.Error(R.string.profile_enter_password_error)), viewModel.verify(""))
    }

    @Test
    fun verifiedPasswordLeadsToPinCreationAndFailuresToTheirMessage() {
        assertEquals(listOf(EnterPasswordEvent.CreatePin()), EnterPasswordViewModel(session(Result.success(true))).verify("pw"))

        val failed = EnterPasswordViewModel(session(Result.failure(IOException())))
        // An IOException failure maps to the no-network message.
        assertEquals(listOf(EnterPasswordEvent.Error(R.string.error_no_network)), failed.verify("pw"))
        failed.forgottenPassword()
        // After the ERROR event is handled, only the PasswordReset event that forgottenPassword
        // queued remains.
        failed.handleEvent(EnterPasswordEvent.EventType.ERROR)
        assertEquals(listOf(EnterPasswordEvent.PasswordReset()), failed.uiState.events)
    }
}
