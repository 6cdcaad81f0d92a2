/*
 * Forwards received notification data only when the opt-in manager reports notifications enabled.
 * It first records the message and delivery ids with the tracker, then asks the messaging service
 * to display the notification.
 */
package com.valbelio.itvplayer.notifications.messaging

import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.features.pushnotifications.NotificationTracker

/**
 * The default implementation of [NotificationMessagingServicePresenter].
 */
class NotificationMessagingServicePresenterImpl(
    private val service: MessagingService,
    private val notificationManager: NotificationOptInManager,
    private val tracker: NotificationTracker
) : NotificationMessagingServicePresenter {

    /**
     * The new [data] for which a notification may be dispatched is received.
     */
    override fun onMessageReceived(data: NotificationData) {
        // When notifications are disabled, the message is neither tracked nor displayed.
        if (!notificationManager.isEnabled())
        	return
        handleTracking(data)
        service.displayNotification(data)
    }

    private fun handleTracking(data: NotificationData) {
    	tracker.track(data.messageId, data.deliveryId)
    }
}
