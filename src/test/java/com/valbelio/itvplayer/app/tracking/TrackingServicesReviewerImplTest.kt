/*
 * Runs TrackingServicesReviewerImpl with the real service checkers against controllable inputs.
 * Flags come from a mutable map read through a proxy flag reader, both cookie categories are
 * accepted, and no profile is selected. Two RecordingTrackers are registered with a
 * CombinedUserJourneyTracker and note each switch on and off. Two RecordingManagers hold the
 * activation state of the amplitude and KindredAccessibilityService managers. The test runs a
 * review, flips three flags in the map and runs a second review. After each review it checks which
 * trackers, managers and the AppsFlyer instance changed.
 */
package com.valbelio.itvplayer.app.tracking

import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.amplitude.AmplitudeServiceChecker
import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper
import com.valbelio.itvplayer.appsflyer.AppsFlyerCore
import com.valbelio.itvplayer.appsflyer.AppsFlyerInstanceManager
import com.valbelio.itvplayer.appsflyer.AppsFlyerServiceChecker
import com.valbelio.itvplayer.appsflyer.DeferredDeepLinkListener
import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.domain.features.tracking.CombinedUserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerServiceIdentifier
import com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen.ScreenOpenedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.UserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.firebase.analytics.FirebaseAnalyticsServiceChecker
import com.valbelio.itvplayer.kindred.KindredAccessibilityService
import com.valbelio.itvplayer.kindred.KindredServiceChecker
import java.lang.reflect.Proxy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies the real application context that AppsFlyerCore needs. The plain
 * Application class keeps the app's own start-up out of the test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class TrackingServicesReviewerImplTest {

    /** Answers each property or call named in [answers]; any other gives false, "" or null. */
    private inline fun <reified T> fake(answers: Map<String, () -> Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers[method.name]?.invoke() ?: when (method.returnType) {
                // A primitive boolean return needs a non-null value, because the proxy throws on
                // null there, so false is the default.
                Boolean::class.javaPrimitiveType -> false
                // A String return defaults to empty, and any other object return defaults to null.
                // An answer that yields null also falls through to these defaults.
                String::class.java -> ""
                else -> null
            }
        } as T

    /**
     * Records only registration changes, "on" or "off" in call order. Screen and journey events
     * are dropped.
     */
    private class RecordingTracker : UserJourneyTracker {
        val states = mutableListOf<String>()
        override fun sendScreenOpenedEvent(screenOpenedEvent: ScreenOpenedEvent) = Unit
        override fun sendUserJourneyEvent(userJourneyEvent: UserJourneyEvent) = Unit
        override fun onTrackerRegistered() {
            states += "on"
        }
        override fun onTrackerUnregistered() {
            states += "off"
        }
    }

    /**
     * active reflects the last activate or deactivate call. getInstance gives null, so the
     * reviewer cannot reach a service through this manager.
     */
    private class RecordingManager<T> : ServiceInstanceManager<T>() {
        var active = false
        override fun activate() {
            active = true
        }
        override fun deactivate() {
            active = false
        }
        override fun setDeviceId(clientId: String) = Unit
        override fun getInstance(): T? = null
    }

    @Test
    fun `a review switches each tracker and service by its flag, the cookies and the user's age`() = runTest(UnconfinedTestDispatcher()) {
        // Analytics, AppsFlyer and amplitude start on, and kindred starts off. Each reader answer
        // looks its flag up in this map at call time.
        val flags = mutableMapOf("firebaseAnalyticsEnabled" to true, "appsFlyerEnabled" to true, "amplitudeEnabled" to true, "kindredEnabled" to false)
        // Turns each flag name into its JVM getter name, for example appsFlyerEnabled becomes
        // getAppsFlyerEnabled, and answers that getter from the map.
        val reader = fake<AppConfigFlagReader>(flags.keys.associate { key -> "get" + key.replaceFirstChar(Char::uppercase) to { flags[key] } })
        // Both cookie categories are accepted, so only flags and age decide each service.
        val cookies = fake<CookiesPreferencesReader>(mapOf("arePerformanceCookiesEnabled" to { true }, "areItvPromotionsCookiesEnabled" to { true }))
        // No selected profile and not loading, so the profile observer sees no profile.
        val profiles = fake<ProfilesRepository>(mapOf("getSelectedProfile" to { MutableStateFlow(null) }, "getLoadingSelectedProfile" to { MutableStateFlow(false) }))
        // With no answers, every user query gives false, empty or null.
        val users = fake<UserRepository>(emptyMap())
        val profileObserver = CurrentProfileObserver(profiles)
        // The age checks read this user and profile state. With nothing known, the first review is
        // expected to allow AppsFlyer and amplitude.
        val age = AgeRelatedContent(users, profileObserver)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val appsFlyerCore = AppsFlyerCore(context, DeferredDeepLinkListener(), fake<ApplicationProperties>(emptyMap()), CombinedLogger())
        val registrar = CombinedUserJourneyTracker()
        val ga4 = RecordingTracker()
        val appsFlyer = RecordingTracker()
        // Registering records nothing by itself: the first "on" in each list comes from the
        // review.
        registrar.register(mapOf(UserTrackerServiceIdentifier.Ga4 to ga4, UserTrackerServiceIdentifier.AppsFlyer to appsFlyer))
        val amplitude = RecordingManager<AmplitudeWrapper>()
        val kindred = RecordingManager<KindredAccessibilityService>()
        // Wraps the real AppsFlyerCore. getInstance shows whether the review has activated it.
        val appsFlyerInstances = AppsFlyerInstanceManager(appsFlyerCore)
        // The reviewer's scope is the test scope on an unconfined dispatcher, so any coroutine it
        // launches starts at once on the calling thread.
        val reviewer = TrackingServicesReviewerImpl(
            AppsFlyerServiceChecker(cookies, reader, age),
            AmplitudeServiceChecker(reader, age),
            amplitude,
            KindredServiceChecker(reader),
            kindred,
            FirebaseAnalyticsServiceChecker(cookies, reader),
            fake<AppConfigFlagObserver>(emptyMap()),
            this,
            GetUserStatusUseCase(users),
            profileObserver,
            registrar,
            appsFlyerInstances,
        )

        reviewer.reviewServicesAvailability()
        assertEquals(listOf("on"), ga4.states)
        assertEquals(listOf("on"), appsFlyer.states)
        assertEquals(appsFlyerCore, appsFlyerInstances.getInstance())
        // Amplitude follows its true flag and kindred follows its false one.
        assertEquals(true to false, amplitude.active to kindred.active)

        // The map is changed in place, and the reader looks values up per call, so the second
        // review sees the new flags.
        flags["firebaseAnalyticsEnabled"] = false
        flags["appsFlyerEnabled"] = false
        flags["kindredEnabled"] = true
        reviewer.reviewServicesAvailability()
        // Each tracker appends one "off" after its earlier "on".
        assertEquals(listOf("on", "off"), ga4.states)
        assertEquals(listOf("on", "off"), appsFlyer.states)
        // Switching AppsFlyer off releases its instance to null.
        assertEquals(null, appsFlyerInstances.getInstance())
        // Amplitude stays active because its flag did not change, and kindred is now active.
        assertEquals(true to true, amplitude.active to kindred.active)
    }
}
