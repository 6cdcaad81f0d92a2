/*
 * Covers the sign-in screen's view model turning a submitted password into a sign-in through the
 * app's LoginUseCase. model(answer) builds it with a session whose login records the email and
 * password and returns the given result, a tracker that records journey events, and reflective
 * proxies (false for Boolean calls, failing on any other) for the rest. After a submission the
 * main looper is idled, then the queued events, the loading flag and the tracked events are
 * checked. Success queues SignInSuccess; refused details queue an input error, while a lockout
 * queues OTHER together with a locked-account journey event.
 */
package com.valbelio.itvplayer.registration.signin

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.example.credentialmanager.CredentialManagerWrapper
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.profile.ActivateMainProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.ActivateProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.GetProfilesUseCase
import com.valbelio.itvplayer.core.domain.profile.ShowWhoIsWatchingUseCase
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.registration.LoginUseCase
import com.valbelio.itvplayer.core.domain.session.AccountInvalidDetailsException
import com.valbelio.itvplayer.core.domain.session.AccountLockoutException
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.dependencies.android.validators.EmailAndPasswordValidatorImpl
import com.valbelio.itvplayer.registration.signin.SignInViewModel.Event
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signing in with the email from the route and the typed password, through the app's login use case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInViewModelTest {

    /** Collaborators the sign-in never calls (flags read as off). */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else error("${method.name} not expected")
        } as T

    /**
     * Both lists are fields of the test instance, so when one test builds two models their calls
     * and events pile up in the same lists.
     */
    private val logins = mutableListOf<Pair<String, String>>()
    private val tracked = mutableListOf<UserJourneyEvent>()

    /**
     * Each call builds a new view model whose session answers every login with the given result.
     */
    private fun model(answer: Result<Unit>): SignInViewModel {
        val session = object : UserSession by notCalled() {
            override suspend fun login(email: String, password: String): Result<Unit> {
                // Records the pair before answering, so even a failed sign-in shows what was sent.
                logins += email to password
                return answer
            }
        }
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { tracked += userJourneyEvent }
        }
        val whoIsWatching = WhoIsWatchingCheck(
            ShowWhoIsWatchingUseCase(notCalled(), notCalled(), notCalled(), notCalled(), notCalled(), notCalled()),
            ActivateMainProfileUseCase(
                GetCurrentProfileUseCase(notCalled(), notCalled(), notCalled(), notCalled()),
                GetProfilesUseCase(notCalled(), notCalled(), notCalled(), notCalled(), notCalled()),
                ActivateProfileUseCase(notCalled(), notCalled(), notCalled(), notCalled(), Dispatchers.Unconfined),
                notCalled()
            ),
            notCalled(), notCalled(), notCalled(), CoroutineScope(Dispatchers.Unconfined)
        )
        // The email and source come from the saved state as a route would supply them; here the
        // source is stored as the enum value.
        return SignInViewModel(
            SavedStateHandle(mapOf("email" to "viewer@example.com", "source" to LoginSource.DOWNLOADS)),
            LoginUseCase(session, notCalled(), notCalled()),
            whoIsWatching,
            tracker,
            CredentialManagerWrapper(ApplicationProvider.getApplicationContext(), CoroutineScope(Dispatchers.Unconfined), tracker),
            EmailAndPasswordValidatorImpl(),
        )
    }

    @Test
    fun `the typed password signs the user in and the success is queued for the screen`() {
        val model = model(Result.success(Unit))
        model.onPasswordSubmitted("viewer@example.com", "secret1")
        // The login is launched on the main looper; idling runs it through to the queued result.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("viewer@example.com" to "secret1"), logins)
        // Exactly one result event; isFromManualSignIn is true for a typed password.
        assertEquals(listOf(Event.SignInSuccess(shouldShowWhoIsWatching = false, isFromManualSignIn = true)), model.uiState.events)
        assertEquals(false, model.uiState.loading)
        // Exactly a submit event followed by a success event, both carrying the source from the
        // saved state.
        assertEquals(
            listOf(
                SignInRegistrationUserJourneyEvent.SignInFormSubmitEvent(LoginSource.DOWNLOADS),
                SignInRegistrationUserJourneyEvent.SignInFormSuccessEvent(LoginSource.DOWNLOADS),
            ),
            tracked,
        )
    }

    @Test
    fun `refused details ask for the password again, any other failure offers a retry`() {
        // Refused details are modelled as a failed Result carrying the exception, not as a thrown
        // error.
        val refused = model(Result.failure(AccountInvalidDetailsException(401)))
        refused.onPasswordSubmitted("viewer@example.com", "wrong1")
        shadowOf(Looper.getMainLooper()).idle()
        // Invalid details map to INPUT_ERROR, which asks for the password again.
        assertEquals(listOf(Event.SignInFailure(Event.SignInFailure.ErrorType.INPUT_ERROR)), refused.uiState.events)
        // Handling the RESULT event type removes the failure, leaving no queued events.
        refused.eventHandled(Event.EventType.RESULT)
        assertEquals(emptyList<Event>(), refused.uiState.events)

        // A second model in the same test, so `tracked` already holds the first model's events.
        val locked = model(Result.failure(AccountLockoutException(403)))
        locked.onPasswordSubmitted("viewer@example.com", "secret1")
        shadowOf(Looper.getMainLooper()).idle()
        // A lockout is not an input error and maps to OTHER, which offers a retry.
        assertEquals(listOf(Event.SignInFailure(Event.SignInFailure.ErrorType.OTHER)), locked.uiState.events)
        // Compared with last() because the list also holds the events the refused model sent.
        assertEquals(SignInRegistrationUserJourneyEvent.SignInAccountLockedFormErrorEvent(LoginSource.DOWNLOADS), tracked.last())
    }
}
