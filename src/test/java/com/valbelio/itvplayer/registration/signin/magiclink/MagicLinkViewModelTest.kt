/*
 * Tests signing in from a magic link, where the view model exchanges the code stored when the link
 * was sent and then uses the stored source to decide where the user goes. signIn(loginAccepted)
 * writes the code and source to shared preferences, builds the view model with an empty saved
 * state, and gives it a session whose loginWithPairingCode records the code and then waits on a
 * deferred. A collector on the immediate main dispatcher is attached before the deferred is
 * released, so no event from the login is missed, and idling the looper then finishes the work.
 * Each test checks the exchanged code, the single view event and the single journey event.
 */
package com.valbelio.itvplayer.registration.signin.magiclink

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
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
import com.valbelio.itvplayer.core.domain.registration.PasswordlessLoginUseCaseImpl
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPreferenceKeys
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsReader
import com.valbelio.itvplayer.dependencies.android.sharedpreferences.SharedPrefsWriter
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel.MagicLinkViewEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signing in from a magic link: the stored code is exchanged and the source stored when the link was sent decides where the user goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MagicLinkViewModelTest {

    /** Collaborators the sign-in never reaches, or whose failure the check turns into `false`. */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else error("${method.name} not expected")
        } as T

    /**
     * Returns the exchanged codes, the view events and the journey events, in that order, for the
     * tests to destructure.
     */
    private fun signIn(loginAccepted: Boolean): Triple<List<String>, List<MagicLinkViewEvent>, List<UserJourneyEvent>> {
        // The same preferences file is written and then read by the view model, so it sees the
        // code and source set just below.
        val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("magic", Context.MODE_PRIVATE)
        val writer = SharedPrefsWriter(preferences, SharedPreferenceKeys())
        // The code the view model is expected to exchange; the first test checks that exactly this
        // value reaches the session.
        writer.setLastSentMagicLinkCode("482913")
        // Kept when the link was sent (the magic link screen opened with the email and source).
        writer.setMagicLinkSource(LoginSource.DOWNLOADS.name)
        val codes = mutableListOf<String>()
        // Holds the login suspended until the view-event collector is attached below.
        val answer = CompletableDeferred<Unit>()
        val session = object : UserSession by notCalled() {
            // Records the code at once, then waits on the deferred before returning the chosen
            // answer.
            override suspend fun loginWithPairingCode(pairingCode: String): Result<Boolean> {
                codes += pairingCode
                answer.await()
                // A refusal is modelled as a successful call carrying false, not as a failed
                // Result.
                return Result.success(loginAccepted)
            }
        }
        val tracked = mutableListOf<UserJourneyEvent>()
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { tracked += userJourneyEvent }
        }
        // Built only from proxies, whose Boolean calls read false; the unconfined scope runs
        // anything it launches at once.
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
        // An empty saved state stands for opening from the link itself: the verification route,
        // with no e-mail.
        val model = MagicLinkViewModel(
            // Opened from the link: the verification route, with no email.
            SavedStateHandle(),
            notCalled(), tracker, notCalled(), PasswordlessLoginUseCaseImpl(session),
            SharedPrefsReader(preferences, SharedPreferenceKeys()), whoIsWatching, writer,
        )
        val events = mutableListOf<MagicLinkViewEvent>()
        // Main.immediate starts collecting at once on the main thread, which is the test thread
        // under Robolectric, so the collector is attached before any event can be emitted.
        CoroutineScope(Dispatchers.Main.immediate).launch { model.viewEvent.collect { events += it } }
        // Releases the suspended login; the rest of it runs when the looper is idled.
        answer.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(codes, events, tracked)
    }

    @Test
    fun `the stored code signs the user in and the stored source is handed on`() {
        val (codes, events, tracked) = signIn(loginAccepted = true)
        assertEquals(listOf("482913"), codes)
        // The success event carries DOWNLOADS, the source read back from preferences, as the place
        // to hand on to.
        assertEquals(listOf(MagicLinkViewEvent.OnSuccessMagicLinkVerification(false, LoginSource.DOWNLOADS)), events)
        assertEquals(listOf(SignInRegistrationUserJourneyEvent.MagicLinkSignInFormSuccessEvent(false)), tracked)
    }

    @Test
    fun `a refused code sends the user back to sign in with the error`() {
        val (_, events, tracked) = signIn(loginAccepted = false)
        // A refused code leads back to sign-in with the error, and carries no source.
        assertEquals(listOf(MagicLinkViewEvent.NavigateBackToSignInWithError), events)
        // Exactly one journey event, an error event instead of the success event.
        assertEquals(listOf(SignInRegistrationUserJourneyEvent.MagicLinkSignInFormErrorEvent(false)), tracked)
    }
}
