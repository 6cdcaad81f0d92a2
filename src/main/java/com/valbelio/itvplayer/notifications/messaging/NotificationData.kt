package com.valbelio.itvplayer.notifications.messaging

/**
 * Contains all the required information, which result in a notification.
 */
data class NotificationData(

    val channelId: String,
    val channelName: String,
    val messageId: Int,
    val deliveryId: String,
    val text: String,
    val title: String?,
    val deeplink: String?
)
