package com.valbelio.itvplayer.notifications.messaging

/**
 * Serves as the base interface for all communication that happens in a notification messaging
 * service.
 */
interface NotificationMessagingServicePresenter {

    /**
     * Callback for when a message notification is received from the server.
     */
    fun onMessageReceived(data: NotificationData)
}
