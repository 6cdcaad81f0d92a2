/*
 * Tests the thank-you view model with the real SendVerificationEmailUseCase, wired to hand-made
 * collaborators. The repository only exposes a fixed user. The user service records whom it was
 * asked to email and returns a chosen Result, and the tracker records events. Every other
 * interface member is backed by a proxy that throws, so any unexpected call fails the test with
 * the method's name. The use case runs on an Unconfined scope, and the main looper is idled before
 * asserting, so work posted there has finished.
 */
package com.valbelio.itvplayer.registration.signup.thankyou

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.login.LoginSource
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.AccessToken
import com.valbelio.itvplayer.core.model.web.IdToken
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.core.model.web.ScopedTokens
import com.valbelio.itvplayer.registration.R
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouViewModel.ThankYouEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The thank-you step resends the verification email through the app's use case. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThankYouViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every call throws
     * IllegalStateException naming the method. Used as a delegate with "by", it makes only the
     * overridden members usable. T must be an interface, since Proxy implements interfaces only.
     */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("${method.name} not expected")
        } as T

    private val access = AccessToken("a", "u-1", 0L)
    /**
     * The fixture user: the title is expected to show its first name "Sam", and its email is not
     * yet verified.
     */
    private val user = User(
        accessToken = access,
        idToken = IdToken("i", "u-1", "n", 0L, emptyList(), "", false, false, null, null, null, true, emptyList()),
        refreshToken = RefreshToken("r"),
        scopedTokens = ScopedTokens.createFromLegacyTokens(access, RefreshToken("r")),
        firstName = "Sam", entitlements = emptyList(), purchasedEntitlements = emptyList(), id = "u-1",
        hasAcceptedPrivacyPolicy = true, hasVerifiedEmail = false, subscriptionOffers = SubscriptionOffers.EMPTY,
        subscriptionPeriod = SubscriptionPeriod.UNKNOWN, subscriptionSource = "", hasRecommendations = false,
        isUnder18 = false, hasMissingUserData = false,
    )
    private val sentTo = mutableListOf<User>()
    private val tracked = mutableListOf<UserJourneyEvent>()

    /**
     * Gives a fresh model whose send attempt returns answer. The sentTo and tracked lists belong
     * to the test instance, so each test starts with them empty.
     */
    private fun model(answer: Result<Unit>): ThankYouViewModel {
        val repository = object : UserRepository by notCalled() {
            override val user: User get() = this@ThankYouViewModelTest.user
        }
        val service = object : UserService by notCalled() {
            override suspend fun sendVerificationEmail(user: User): Result<Unit> {
                sentTo += user
                return answer
            }
        }
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { tracked += userJourneyEvent }
        }
        return ThankYouViewModel(
            SavedStateHandle(mapOf("source" to LoginSource.DOWNLOADS)),
            repository,
            SendVerificationEmailUseCase(repository, notCalled(), service, notCalled(), CoroutineScope(Dispatchers.Unconfined)),
            tracker,
        )
    }

    @Test
    fun `didn't get an email sends the verification email to the new user`() {
        val model = model(Result.success(Unit))
        assertEquals("Sam", model.uiState.title)
        model.sendVerificationEmail()
        // Runs whatever the view model posted to the main looper before the assertions read its
        // state.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(user), sentTo)
        assertEquals(listOf<ThankYouEvent>(ThankYouEvent.SendVerificationEmailSuccess()), model.uiState.events)
        assertEquals(listOf<UserJourneyEvent>(UpsellUserJourneyEvent.ThankYouDidNotGetEmailClick(LoginSource.DOWNLOADS)), tracked)
        // Handling the RESULT event type is expected to remove the success event from the queue.
        model.handleEvent(ThankYouEvent.EventType.RESULT)
        assertEquals(emptyList<ThankYouEvent>(), model.uiState.events)
    }

    @Test
    fun `a failed send shows the error`() {
        val model = model(Result.failure(IllegalStateException("offline")))
        model.sendVerificationEmail()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<ThankYouEvent>(ThankYouEvent.SendVerificationEmailError(error = R.string.error_message_default)), model.uiState.events)
        // Any failure, whatever its message, is expected to show the default error message and to
        // leave loading off.
        assertEquals(false, model.uiState.isLoading)
    }
}
