/*
 * Sets the notification-status user property in Firebase Analytics. Each updateProperties call
 * starts a coroutine on the app scope that combines the stored preference with the service check,
 * then writes the result through whatever analytics instance the manager holds at that moment.
 */
package com.valbelio.itvplayer.firebase.analytics.userproperties

import com.valbelio.itvplayer.features.tracking.UserPropertiesTracker
import com.valbelio.itvplayer.preferences.AppPreferences
import com.valbelio.itvplayer.serviceenabler.ServiceChecker
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class defines and updates the Firebase Analytics user properties.
 */
class FirebaseUserProperties @Inject constructor(
    private val appPreferences: AppPreferences,
    private val firebaseAnalyticsInstanceManager: ServiceInstanceManager<FirebaseAnalytics>,
    private val firebaseAnalyticsServiceChecker: ServiceChecker,
    private val appScope: CoroutineScope
) : UserPropertiesTracker, com.valbelio.itvplayer.core.domain.features.tracking.UserPropertiesTracker {

    /**
     * Read on every access, so if the instance is null at write time, the property is skipped.
     */
    private val firebaseAnalytics: FirebaseAnalytics?
        get() = firebaseAnalyticsInstanceManager.getInstance()

    override fun updateProperties() {
        setNotificationStatus()
    }

    private enum class Properties(val propertyName: String) {
        NOTIFICATION_STATUS("notifications_status"),
    }

    private enum class NotificationsStatus(val representation: String) {
        ENABLED("enabled"),
        DISABLED("disabled"),
    }

    private var job: Job? = null

    private fun setNotificationStatus() {
        // Cancelling the previous job stops an older, slower evaluation from overwriting a newer
        // one.
        job?.cancel()
        job = appScope.launch {
            val status = when {
                // The preference wins. If notifications are off, the status is disabled whatever
                // the service check says, and only a check result of exactly true gives enabled.
                !appPreferences.areNotificationsEnabled() -> NotificationsStatus.DISABLED.representation
                firebaseAnalyticsServiceChecker.isServiceEnabled() == true -> NotificationsStatus.ENABLED.representation
                else -> NotificationsStatus.DISABLED.representation
            }
            firebaseAnalytics?.setUserProperty(Properties.NOTIFICATION_STATUS.propertyName, status)
        }
    }
}
