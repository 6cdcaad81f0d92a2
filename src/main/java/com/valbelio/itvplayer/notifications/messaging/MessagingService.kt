package com.valbelio.itvplayer.notifications.messaging

/**
 * Interface for a service that displays notifications.
 */
interface MessagingService {

    /**
     * Display the notification to the user.
     */
    fun displayNotification(data: NotificationData)
}
