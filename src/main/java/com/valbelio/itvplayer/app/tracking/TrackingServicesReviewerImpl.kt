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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Maps each checker's enabled state onto its service instance and tracker registration, and keeps
 * the checkers' observers collecting in appScope.
 */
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
     * A new review cancels any earlier run still in progress, so an older run does not keep
     * applying its results after a newer one starts.
     */
    private var reviewJob: Job? = null

    /**
     * Each observer has its own job and is cancelled before relaunch, so repeated setup calls do
     * not stack duplicate collectors.
     */
    private var setupPrimaryJob: Job? = null
    private var setupSecondaryJob: Job? = null
    private var setupTertiaryJob: Job? = null
    private var setupQuinaryJob: Job? = null
    private var setupSenaryJob: Job? = null
    private var setupQuaternaryJob: Job? = null

    override fun reviewServicesAvailability() {
        reviewJob?.cancel()
        reviewJob = appScope.launch {
            val appsFlyerEnabled = appsFlyerServiceChecker.isServiceEnabled()
            // AppsFlyer is the only service switched both as an instance and as a registered user
            // tracker.
            if (appsFlyerEnabled) {
                appsFlyerInstanceManager.activate()
                userTrackerRegistrar.setActive(UserTrackerServiceIdentifier.AppsFlyer)
            } else {
                appsFlyerInstanceManager.deactivate()
                userTrackerRegistrar.setInactive(UserTrackerServiceIdentifier.AppsFlyer)
            }
            // Firebase has no instance manager here, so only the Ga4 tracker flag is toggled.
            val firebaseEnabled = firebaseAnalyticsServiceChecker.isServiceEnabled()
            if (firebaseEnabled) {
                userTrackerRegistrar.setActive(UserTrackerServiceIdentifier.Ga4)
            } else {
                userTrackerRegistrar.setInactive(UserTrackerServiceIdentifier.Ga4)
            }
            // Amplitude and Kindred are not registered user trackers, so only their instances are
            // switched.
            val amplitudeEnabled = amplitudeServiceChecker.isServiceEnabled()
            if (amplitudeEnabled) {
                amplitudeInstanceManager.activate()
            } else {
                amplitudeInstanceManager.deactivate()
            }
            val kindredEnabled = kindredServiceChecker.isServiceEnabled()
            if (kindredEnabled) {
                kindredInstanceManager.activate()
            } else {
                kindredInstanceManager.deactivate()
            }
        }
    }

    override fun setupTrackingServices() {
        // The availability review is launched first, and the observers below are launched after
        // it.
        reviewServicesAvailability()
        setupPrimaryJob?.cancel()
        setupPrimaryJob = appScope.launch {
            // Collected values are discarded. Collection only keeps the flow running until it
            // completes or appScope is cancelled.
            appConfigFlagObserver.flag().collect { Unit }
        }
        setupSecondaryJob?.cancel()
        setupSecondaryJob = appScope.launch {
            firebaseAnalyticsServiceChecker.isFirebaseServiceObserver().collect { }
        }

        setupTertiaryJob?.cancel()
        setupTertiaryJob = appScope.launch {
            amplitudeServiceChecker.isAmplitudeServiceObserver().collect { }
        }

        setupQuaternaryJob?.cancel()
        setupQuaternaryJob = appScope.launch {
            kindredServiceChecker.isKindredServiceObserver().collect { }
        }

        setupQuinaryJob?.cancel()
        setupQuinaryJob = appScope.launch {
            userStatusUseCase.disableTrackingStatus().collect { }
        }

        setupSenaryJob?.cancel()
        setupSenaryJob = appScope.launch {
            // collect() with no action has the same effect as the empty blocks above.
            currentProfileObserver.profileChanged().collect()
        }
    }
}
