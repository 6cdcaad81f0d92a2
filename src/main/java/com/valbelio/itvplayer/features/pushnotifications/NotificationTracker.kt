/*
 * Reports a notification by its integer message id and string delivery id.
 */
package com.valbelio.itvplayer.features.pushnotifications

interface NotificationTracker {
    fun track(messageId: Int, deliveryId: String)
}
