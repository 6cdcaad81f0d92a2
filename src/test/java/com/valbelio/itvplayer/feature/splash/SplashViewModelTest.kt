/*
 * Builds a SplashViewModel with no signed-in user and hand-written collaborators, then checks that
 * a queued cookie policy dialog holds back the finish until userResponded answers it. The fakes
 * record each stored policy version and each tracked journey event in lists, so the test can
 * assert on them after every step. Every dispatcher passed in is Dispatchers.Unconfined, so work
 * the model launches starts at once on the calling thread and the assertions right after each call
 * see its effects. Collaborators that should stay unused come from notCalled, which fails any call
 * except one returning a Boolean.
 */
package com.valbelio.itvplayer.feature.splash

import android.app.Application
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UpsellUserJourneyEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.profile.ActivateMainProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.ActivateProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.profile.GetProfilesUseCase
import com.valbelio.itvplayer.core.domain.profile.ShowWhoIsWatchingUseCase
import com.valbelio.itvplayer.core.domain.profile.WhoIsWatchingCheck
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.core.domain.utils.time.TimeProvider
import com.valbelio.itvplayer.core.model.sponsorship.Sponsorship
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.user.UserStatus
import com.valbelio.itvplayer.feature.splash.checks.CookiesPolicyCheck
import com.valbelio.itvplayer.feature.splash.checks.CookiesUpdateCheck
import com.valbelio.itvplayer.feature.splash.checks.PlayServicesCheck
import com.valbelio.itvplayer.feature.splash.checks.SplashInitializer
import com.valbelio.itvplayer.feature.splash.checks.UserMessageCheck
import com.valbelio.itvplayer.feature.splash.checks.UserMessageUi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The splash finishes once its checks are done, unless a dialog waits for the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    /** Collaborators the run with no signed-in user never calls (flags read as off). */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else error("${method.name} not expected")
        } as T

    @Test
    fun `a queued cookie policy holds the finish until the user responds`() {
        // Fills only through the tracker fake: it must stay empty while the dialog is up and hold
        // exactly one subscription status event once the user has answered.
        val events = mutableListOf<UserJourneyEvent>()
        // Holds every version passed to setLastShownVersion, so the test can show the response
        // stores version 3 exactly once.
        val storedVersions = mutableListOf<Int>()
        // A signed-out repository shared with the who-is-watching use cases; userSubscription
        // throws, so any path that reads it fails the test.
        val users = object : UserRepository {
            override val user: User? = null
            override val userStatus: StateFlow<UserStatus> = MutableStateFlow(UserStatus.SignedOut)
            override val userSubscription: SubscriptionSource get() = throw UnsupportedOperationException()
            override fun updateUser(user: User?, callback: () -> Unit) = Unit
            override suspend fun updateUser(user: User?) = Unit
        }
        // Reports that the policy should show at version 3, which is why startChecks queues
        // DialogType.CookiesPolicy(3).
        val cookiesPolicy = object : CookiesPolicyCheck {
            override val currentPolicyVersion = 3
            override fun showCookiesPolicy() = true
            override fun setLastShownVersion(version: Int) { storedVersions += version }
        }
        // Returns no user message, so the cookie policy is the only dialog that can be queued.
        val userMessages = object : UserMessageCheck {
            override suspend fun userMessage(): UserMessageUi? = null
            override fun trackDialogLoad(userMessageType: com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type) = Unit
            override fun trackDialogOptionSelected(type: com.valbelio.itvplayer.core.model.usermessage.UserMessage.Type) = Unit
        }
        val playServices = object : PlayServicesCheck {
            override val resultCode = 0
            override fun checkPlayServices() = false
        }
        // Only the sponsorship flow is overridden, emitting a single null; every other member
        // comes from notCalled.
        val sponsorships = object : SponsorshipRepository by notCalled() {
            override fun getSponsorshipFlow(): Flow<Sponsorship?> = flowOf(null)
        }
        // Drops screen-opened events and keeps each user journey event for the final assertion.
        val tracker = object : UserJourneyTracker {
            override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
            override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) { events += userJourneyEvent }
        }
        // Real profile use cases wired to the same signed-out repository, with their other
        // dependencies from notCalled and an Unconfined scope, so the who-is-watching step runs
        // without a user.
        val whoIsWatching = WhoIsWatchingCheck(
            ShowWhoIsWatchingUseCase(notCalled(), users, notCalled(), notCalled(), notCalled(), notCalled()),
            ActivateMainProfileUseCase(
                GetCurrentProfileUseCase(notCalled(), users, notCalled(), notCalled()),
                GetProfilesUseCase(notCalled(), users, notCalled(), notCalled(), notCalled()),
                ActivateProfileUseCase(notCalled(), notCalled(), notCalled(), notCalled(), Dispatchers.Unconfined),
                notCalled()
            ),
            notCalled(), notCalled(), notCalled(), CoroutineScope(Dispatchers.Unconfined)
        )
        val model = SplashViewModel(
            users, object : com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageMigrationHelper {
                // Calls onComplete at once, so the legacy migration never holds up the checks.
                override fun legacyPerformMigration(onComplete: () -> Unit) = onComplete()
                override suspend fun performMigration() = Unit
            },
            object : SplashInitializer { override suspend fun initialize() = Unit },
            cookiesPolicy, userMessages, playServices,
            object : CookiesUpdateCheck {
                // Throwing here also proves the update check is not consulted while the policy
                // dialog is queued.
                override fun showCookiesUpdate() = error("the update check is skipped while the policy is queued")
                override fun shownToUser() = Unit
            },
            notCalled(), notCalled(), whoIsWatching,
            object : TimeProvider { override fun getTimeInMillis() = 0L },
            sponsorships, tracker, Dispatchers.Unconfined, Dispatchers.Unconfined
        )
        // Before any check runs, the UI state asks for the animation.
        assertEquals(true, model.getUiState().shouldPlayAnimation)

        model.startChecks()
        assertEquals(DialogType.CookiesPolicy(3), model.showDialog.value)
        // No journey event has been sent yet, showing that the finish is held while the dialog
        // waits.
        assertEquals(emptyList<UserJourneyEvent>(), events)

        // Answers with the same dialog type and version that was shown.
        model.userResponded(DialogType.CookiesPolicy(3))
        assertEquals(listOf(3), storedVersions)
        assertEquals(null, model.showDialog.value)
        // With no user, the finish sends one SubscriptionStatus event whose two fields are both
        // null.
        assertEquals(listOf<UserJourneyEvent>(UpsellUserJourneyEvent.SubscriptionStatus(null, null)), events)
    }
}
