/*
 * Decides which tracking services are switched on and keeps that decision current.
 * reviewServicesAvailability makes one pass: it reads each service checker and turns AppsFlyer,
 * Firebase, Amplitude and Kindred on or off through their instance managers and the user tracker
 * registrar. setupTrackingServices runs that pass, then starts long-lived collectors on config
 * flags, the Firebase flag, user status and the current profile. All work runs in the injected
 * appScope, and each launch first cancels the job it replaces, so a repeated call restarts the
 * work instead of duplicating it. Amplitude and AppsFlyer can each be updated from more than one
 * collector, and the update that runs last sets their state.
 */
package com.valbelio.itvplayer.app.tracking

import com.valbelio.itvplayer.amplitude.AmplitudeServiceChecker
import com.valbelio.itvplayer.amplitude.wrapper.AmplitudeWrapper
import com.valbelio.itvplayer.appsflyer.AppsFlyerInstanceManager
import com.valbelio.itvplayer.appsflyer.AppsFlyerServiceChecker
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerRegistrar
import com.valbelio.itvplayer.core.domain.features.tracking.UserTrackerServiceIdentifier
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.core.domain.toggleableservices.TrackingServicesReviewer
import com.valbelio.itvplayer.firebase.analytics.FirebaseAnalyticsServiceChecker
import com.valbelio.itvplayer.kindred.KindredAccessibilityService
import com.valbelio.itvplayer.kindred.KindredServiceChecker

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TrackingServicesReviewerImpl @Inject constructor(
    private val appsFlyerServiceChecker: AppsFlyerServiceChecker,
    private val amplitudeServiceChecker: AmplitudeServiceChecker,
    private val amplitudeInstanceManager: ServiceInstanceManager<AmplitudeWrapper>,
    private val kindredServiceChecker: KindredServiceChecker,
    private val kindredInstanceManager: ServiceInstanceManager<KindredAccessibilityService>,
    private val firebaseAnalyticsServiceChecker: FirebaseAnalyticsServiceChecker,
    private val appConfigFlagObserver: AppConfigFlagObserver,
    private val appScope: CoroutineScope,
    private val userStatusUseCase: GetUserStatusUseCase,
    private val currentProfileObserver: CurrentProfileObserver,
    private val userTrackerRegistrar: UserTrackerRegistrar,
    private val appsFlyerInstanceManager: AppsFlyerInstanceManager
) : TrackingServicesReviewer {

    /**
     * Holds the most recent one-shot review, so a later call can cancel it before starting a new
     * one.
     */
    private var reviewJob: Job? = null

    /**
     * Each of these fields holds one collector launched in setupTrackingServices, kept so that a
     * repeated setup can cancel it before relaunching.
     */
    private var setupPrimaryJob: Job? = null
    private var setupSecondaryJob: Job? = null
    private var setupQuinaryJob: Job? = null
    private var setupSenaryJob: Job? = null
    private var setupQuaternaryJob: Job? = null

    override fun reviewServicesAvailability() {
        // Cancellation is cooperative, so a review that is already partway through may have
        // switched some services before it stops.
        reviewJob?.cancel()
        reviewJob = appScope.launch {
            // The order is AppsFlyer, Firebase, Amplitude, then Kindred; each checker is read just
            // before its own update, not all at the start.
            updateAppsFlyerAvailability(appsFlyerServiceChecker.isServiceEnabled())
            updateFirebaseAvailability(firebaseAnalyticsServiceChecker.isServiceEnabled())
            updateAmplitudeAvailability(amplitudeServiceChecker.isServiceEnabled())
            updateKindredAvailability(kindredServiceChecker.isServiceEnabled())
        }
    }

    /**
     * AppsFlyer is switched in both its instance manager and the registrar, so its SDK instance
     * and its journey tracker are turned on or off together.
     */
    private fun updateAppsFlyerAvailability(appsFlyerEnabled: Boolean) {
        if (appsFlyerEnabled) {
            appsFlyerInstanceManager.activate()
            userTrackerRegistrar.setActive(UserTrackerServiceIdentifier.AppsFlyer)
        } else {
            appsFlyerInstanceManager.deactivate()
            userTrackerRegistrar.setInactive(UserTrackerServiceIdentifier.AppsFlyer)
        }
    }

    /**
     * Firebase has no instance manager here; only its Ga4 entry in the registrar is toggled.
     */
    private fun updateFirebaseAvailability(firebaseEnabled: Boolean) {
        if (firebaseEnabled) {
            userTrackerRegistrar.setActive(UserTrackerServiceIdentifier.Ga4)
        } else {
            userTrackerRegistrar.setInactive(UserTrackerServiceIdentifier.Ga4)
        }
    }

    /**
     * Amplitude, like Kindred below, is toggled only through its instance manager; the registrar
     * is never touched for it.
     */
    private fun updateAmplitudeAvailability(amplitudeEnabled: Boolean) {
        if (amplitudeEnabled) {
            amplitudeInstanceManager.activate()
        } else {
            amplitudeInstanceManager.deactivate()
        }
    }

    /**
     * A false value deactivates the Kindred instance; true activates it.
     */
    private fun updateKindredAvailability(kindredEnabled: Boolean) {
        if (kindredEnabled) {
            kindredInstanceManager.activate()
        } else {
            kindredInstanceManager.deactivate()
        }
    }

    /**
     * Each status or profile change re-checks AppsFlyer, then Amplitude, strictly in sequence.
     */
    private suspend fun updateUserDependentAvailability() {
        updateAppsFlyerAvailability(appsFlyerServiceChecker.isServiceEnabled())
        updateAmplitudeAvailability(amplitudeServiceChecker.isServiceEnabled())
    }

    override fun setupTrackingServices() {
        // The availability review is launched first, and the observers below are launched after
        // it. Each collects with collectLatest, so an unfinished update is cancelled when a newer
        // value arrives.
        reviewServicesAvailability()
        setupPrimaryJob?.cancel()
        // The flag's boolean is applied directly, whereas the status and profile collectors ignore
        // their values and re-read the checkers.
        setupPrimaryJob = appScope.launch {
            appConfigFlagObserver.observeAmplitudeEnabled().collectLatest { updateAmplitudeAvailability(it) }
        }
        setupSecondaryJob?.cancel()
        setupSecondaryJob = appScope.launch {
            // This uses the Firebase checker's own flag stream rather than appConfigFlagObserver.
            firebaseAnalyticsServiceChecker.observeFirebaseAnalyticsEnabled().collectLatest { updateFirebaseAvailability(it) }
        }

        setupQuaternaryJob?.cancel()
        // Kindred reacts only to its config flag and to the one-shot review; status and profile
        // changes do not re-check it.
        setupQuaternaryJob = appScope.launch {
            appConfigFlagObserver.observeKindredEnabled().collectLatest { updateKindredAvailability(it) }
        }

        setupQuinaryJob?.cancel()
        // The status collector and the profile collector run the same re-check, so a change that
        // affects both triggers it twice.
        setupQuinaryJob = appScope.launch {
            // The status value is ignored: every emission re-reads whether each service is enabled.
            userStatusUseCase.get().collectLatest { updateUserDependentAvailability() }
        }

        setupSenaryJob?.cancel()
        setupSenaryJob = appScope.launch {
            currentProfileObserver.currentProfile.collectLatest { updateUserDependentAvailability() }
        }
    }
}
