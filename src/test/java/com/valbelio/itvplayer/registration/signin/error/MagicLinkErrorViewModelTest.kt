/*
 * Tests the magic-link error dialog's view model, which reads the e-mail from real shared
 * preferences and resends through a stub that can be made to throw. handleEvent returns a Job;
 * each test joins it before reading viewEvent, so the handling has finished by the time the event
 * is read.
 */
package com.valbelio.itvplayer.registration.signin.error

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.registration.SendMagicLinkUseCase
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The magic-link error dialog's view model: resend with the stored email, its failure, and close. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicLinkErrorViewModelTest {

    /**
     * A private preferences file on the Robolectric application; viewModel() writes the e-mail
     * into it before every build.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("magic", Context.MODE_PRIVATE)
    /**
     * Each e-mail the resend stub was asked to send to.
     */
    private val sent = mutableListOf<String>()
    private val tracker = object : UserJourneyTracker {
        override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
        override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
    }

    private fun viewModel(failing: Boolean): MagicLinkErrorViewModel {
        // Written before the reader is built on the same file, so the view model finds this
        // address.
        SharedPrefsWriter(preferences, SharedPreferenceKeys()).setMagicLinkEmail("viewer@example.com")
        val useCase = object : SendMagicLinkUseCase {
            override suspend fun invoke(email: String): String {
                // Throwing before recording keeps `sent` empty in the failing test.
                if (failing) throw IllegalStateException("no network")
                sent += email
                // The returned value is not checked by either test.
                return "482913"
            }
        }
        return MagicLinkErrorViewModel(SharedPrefsReader(preferences, SharedPreferenceKeys()), useCase, tracker)
    }

    @Test
    fun `resend sends the stored email and opens the resent page`() = runBlocking {
        val model = viewModel(failing = false)
        // Joining waits until the resend has finished and its view event has been emitted.
        model.handleEvent(MagicLinkErrorInputEvent.OnResendSignInLinkClick).join()
        assertEquals(listOf("viewer@example.com"), sent)
        // The resent page carries the same address that was stored and sent.
        assertEquals(MagicLinkErrorViewEvent.OpenMagicLinkResentPage("viewer@example.com"), model.viewEvent.first())
    }

    @Test
    fun `a failed resend asks for the error toast, and close asks to close the dialog`() = runBlocking {
        val model = viewModel(failing = true)
        model.handleEvent(MagicLinkErrorInputEvent.OnResendSignInLinkClick).join()
        // The thrown exception is turned into a toast event instead of escaping through the joined
        // job.
        assertEquals(MagicLinkErrorViewEvent.GenericErrorToast, model.viewEvent.first())
        model.handleEvent(MagicLinkErrorInputEvent.OnCloseClick).join()
        // Close needs no use case call and asks only to close the dialog.
        assertEquals(MagicLinkErrorViewEvent.CloseDialog, model.viewEvent.first())
    }
}
