/*
 * Handles each token refresh by asking the notification opt-in manager to update. No token is
 * passed along with the call.
 */
package com.valbelio.itvplayer.notifications.instanceid

import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager

/**
 * Implementation of [NotificationInstanceIdServicePresenter]
 */
class NotificationInstanceIdServicePresenterImpl(
                private val notificationOptInManager: NotificationOptInManager
) : NotificationInstanceIdServicePresenter {

    override fun onTokenRefresh() {
        notificationOptInManager.update()
    }
}
