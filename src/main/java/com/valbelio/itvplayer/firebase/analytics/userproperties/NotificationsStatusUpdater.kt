/*
 * Works out a notifications status, "enabled" only when both the service check and the
 * notifications manager report enabled, and records it as a Firebase user property and in the
 * local store.
 */
package com.valbelio.itvplayer.firebase.analytics.userproperties

class NotificationsStatusUpdater(
    private val properties: FirebaseUserProperties,
) {

    suspend fun update() {
        val status = if (
            properties.serviceChecker.isServiceEnabled() &&
            properties.notificationsManager.isEnabled()
        ) {
            "enabled"
        } else {
            "disabled"
        }

        // When analytics is null the property is not sent, but the store write below still runs.
        properties.getFirebaseAnalytics()?.setUserProperty(
            "notifications_status",
            status
        )

        properties.userPropertiesStore.set("notifications_status", status)
    }
}
