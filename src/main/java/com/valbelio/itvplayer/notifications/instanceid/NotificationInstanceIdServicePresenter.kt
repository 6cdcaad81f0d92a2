/*
 * Called by both instance ID services whenever the notification token is refreshed.
 */
package com.valbelio.itvplayer.notifications.instanceid

/**
 * Presenter for [NotificationInstanceIdService]
 */
interface NotificationInstanceIdServicePresenter {
    fun onTokenRefresh()
}
