/*
 * Checks that the email entry screen's view model validates the typed address with the app's real
 * validator before it asks the session about it. The session records each address it is asked
 * about and answers ITVX_USER, the tracker records journey events, and every other collaborator is
 * a reflective proxy that reads Boolean calls as false and throws on anything else. An incomplete
 * and then a full address go through onEmailChanged, validateEmail and checkEmailStatus, with the
 * queued events read from uiState and cleared by eventHandled between the two.
 */
package com.valbelio.itvplayer.registration

import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent.EmailEntryContinueClick
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.profile.ActivateMainProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.ActivateProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.GetProfilesUseCase
import com.valbelio.itvplayer.core.domain.profile.ShowWhoIsWatchingUseCase
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.registration.RegisterUseCase
import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.model.abtesting.ExperimentFlag
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.dependencies.android.validators.EmailAndPasswordValidatorImpl
import com.valbelio.itvplayer.registration.EmailEntryViewModel.EmailEntryEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The email entry checks the typed email with the app's validator before asking whether the user is known. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmailEntryViewModelTest {

    /** Collaborators the email check never calls (flags read as off). */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else error("${method.name} not expected")
        } as T

    /**
     * The incomplete address is expected to queue an input error without reaching the session, and
     * only the full one to be checked.
     */
    @Test
    fun onlyAValidEmailIsCheckedAndItsStatusIsQueuedForTheScreen() {
        // Each address the session is asked about, in order.
        val checked = mutableListOf<String>()
        val events = mutableListOf<UserJourneyEvent>()
        // Delegating to notCalled() means any UserSession member other than this override either
        // answers false or fails the test.
        val session = object : UserSession by notCalled() {
            override suspend fun checkEmailStatus(email: String): Result<UserEmailStatus> {
                checked += email
                // A fixed answer, so the queued success event can be compared exactly.
                return Result.success(UserEmailStatus.ITVX_USER)
            }
        }
        // Records journey events; screen-open events are dropped since no assertion looks at them.
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { events += userJourneyEvent }
        }
        // Built entirely from proxies because its constructors need them; the unconfined
        // dispatcher and scope run any work they launch at once on the calling thread.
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
        // The source is stored as the enum's name, and the tracked continue event carries it back
        // as DOWNLOADS.
        val model = EmailEntryViewModel(
            SavedStateHandle(mapOf("source" to LoginSource.DOWNLOADS.name)),
            RegisterUseCase(session), notCalled(), tracker, whoIsWatching, EmailAndPasswordValidatorImpl(), notCalled(),
            // No experiment variant: the magic-links experiment's default, the status check.
            object : ExperimentProvider {
                override fun fetchVariant(experimentFlag: ExperimentFlag) = null
                override fun sendExposureEvent(experimentFlag: ExperimentFlag) = Unit
            },
        )

        // While typing, the incomplete address only marks the field active; the error is shown
        // when it is validated.
        assertEquals(InputFieldState.Active, model.onEmailChanged("viewer@"))
        assertEquals(InputFieldState.ValidationError, model.validateEmail("viewer@"))
        // Expected to queue an INPUT_ERROR failure without calling the session, since `checked`
        // later holds only the full address.
        model.checkEmailStatus("viewer@")
        assertEquals(listOf(EmailEntryEvent.Failure(EmailEntryEvent.Failure.ErrorType.INPUT_ERROR)), model.uiState.events)
        // Removes the failure event, so the next events assertion sees only the new success.
        model.eventHandled(EmailEntryEvent.EventType.FAILURE)

        assertEquals(InputFieldState.Success, model.validateEmail("viewer@example.com"))
        model.checkEmailStatus("viewer@example.com")
        // The session was asked once, and only about the valid address.
        assertEquals(listOf("viewer@example.com"), checked)
        assertEquals(listOf(EmailEntryEvent.Success(UserEmailStatus.ITVX_USER)), model.uiState.events)
        // The check ends with the flag cleared, since the session answers without suspending.
        assertEquals(false, model.uiState.emailCheckInProgress)
        // A single continue event, so the refused address sent none.
        assertEquals(listOf<UserJourneyEvent>(EmailEntryContinueClick(LoginSource.DOWNLOADS, "")), events)
    }
}
