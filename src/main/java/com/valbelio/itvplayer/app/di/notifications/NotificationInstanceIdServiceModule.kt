/*
 * Provides the presenter for the two instance-ID services listed in injects, building a new
 * NotificationInstanceIdServicePresenterImpl around the opt-in manager on each call. complete =
 * false because NotificationOptInManager is not provided here. The function is internal, so Java
 * sees it under a suffixed name.
 */
package com.valbelio.itvplayer.app.di.notifications

import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdOreoJobService
import com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdService
import com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdServicePresenter
import com.valbelio.itvplayer.notifications.instanceid.NotificationInstanceIdServicePresenterImpl

import dagger.Module
import dagger.Provides

@Module(complete = false, injects = [(NotificationInstanceIdService::class), (NotificationInstanceIdOreoJobService::class)])
class NotificationInstanceIdServiceModule {

    @Provides
    internal fun provideNotificationInstanceIdServicePresenter(
        notificationManager: NotificationOptInManager
    ): NotificationInstanceIdServicePresenter {
        return NotificationInstanceIdServicePresenterImpl(notificationManager)
    }
}
