/*
 * Switches Firebase Analytics on and off as a managed service instance. activate launches two
 * coroutines on the app scope with the IO dispatcher, one running UserAnalyticsCollector and one
 * running FirebaseProfileAnalyticsTask. Each is handed this manager so it can reach the internal
 * dependencies. activate then enables collection and exposes the instance through getInstance.
 * deactivate cancels both jobs, clears the instance and disables collection. The device id is
 * written both as a Firebase user property and to the user properties store.
 */
package com.valbelio.itvplayer.firebase.analytics

import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesStore
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetUserStatusUseCase
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.core.model.subscription.SubscriptionPeriod
import com.valbelio.itvplayer.core.model.user.User
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FirebaseProfileAnalyticsTask
import unnamed.UserAnalyticsCollector

private const val ANALYTICS_DEVICE_ID_PROP = "itv_device_id"

class FirebaseAnalyticsInstanceManager(
    internal val firebaseAnalytics: FirebaseAnalytics,
    internal val userStatusUseCase: GetUserStatusUseCase,
    internal val profileObserver: CurrentProfileObserver,
    internal val userRepository: UserRepository,
    private val appScope: CoroutineScope,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    internal val userPropertiesStore: UserPropertiesStore,
) : ServiceInstanceManager<FirebaseAnalytics>() {

    private var analyticsInstance: FirebaseAnalytics? = null
    private var statusJob: Job? = null
    private var propertiesJob: Job? = null

    override fun activate() {
        // A job is relaunched only when it is absent or no longer active, so repeated activate
        // calls don't start duplicate collectors.
        if (statusJob == null || !statusJob!!.isActive) {
            statusJob = appScope.launch(dispatcherProvider.io()) {
                UserAnalyticsCollector(this@FirebaseAnalyticsInstanceManager).collect()
            }
        }
        if (propertiesJob == null || !propertiesJob!!.isActive) {
            propertiesJob = appScope.launch(dispatcherProvider.io()) {
                FirebaseProfileAnalyticsTask(this@FirebaseAnalyticsInstanceManager).work()
            }
        }
        analyticsInstance = firebaseAnalytics.apply {
            setAnalyticsCollectionEnabled(true)
        }
    }

    override fun deactivate() {
        // After this getInstance returns null, although firebaseAnalytics itself stays held for
        // later reactivation.
        analyticsInstance = null
        statusJob?.cancel()
        statusJob = null
        propertiesJob?.cancel()
        propertiesJob = null
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    override fun setDeviceId(clientId: String) {
        firebaseAnalytics.setUserProperty(ANALYTICS_DEVICE_ID_PROP, clientId)
        userPropertiesStore.set(ANALYTICS_DEVICE_ID_PROP, clientId)
    }

    override fun getInstance() = analyticsInstance

    // Maps the user's subscription state to the analytics user type label
    internal fun toUserType(user: User): String {
        // The checks run in order and the first match wins, so a user with the has_had_free_trial
        // entitlement and a monthly period is labelled free trial, not monthly.
        if (user.purchasedEntitlements.contains("has_had_free_trial")) {
            return "free trial"
        }
        if (user.subscriptionPeriod == SubscriptionPeriod.MONTHLY) {
            return "monthly"
        }
        if (user.subscriptionPeriod == SubscriptionPeriod.YEARLY) {
            return "annual"
        }
        // Reached only when the user has neither that entitlement nor a monthly or yearly period.
        if (user.subscriptionOffers.isFreeTrialAvailable) {
            return "free trial available"
        }
        return "free trial not available"
    }
}
