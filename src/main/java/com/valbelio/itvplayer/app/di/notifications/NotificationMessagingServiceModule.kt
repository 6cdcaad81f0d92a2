package com.valbelio.itvplayer.app.di.notifications

import com.valbelio.itvplayer.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.notifications.messaging.MessagingService
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingService
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingServicePresenter
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingServicePresenterImpl
import com.valbelio.itvplayer.notifications.torvaria.TorvariaTrackerReceived

import dagger.Module
import dagger.Provides

/**
 * This dagger module provides an instance of [NotificationMessagingServicePresenter].
 */
@Module(complete = false, injects = [(NotificationMessagingService::class)])
class NotificationMessagingServiceModule(private val service: MessagingService) {

    /**
     * Each request builds a new presenter with its own TorvariaTrackerReceived. service is the
     * instance given when this module was created.
     */
    @Provides
    internal fun provideNotificationMessagingServicePresenter(
        notificationManager: NotificationOptInManager
    ): NotificationMessagingServicePresenter {
        return NotificationMessagingServicePresenterImpl(
            service,
            notificationManager,
            TorvariaTrackerReceived()
        )
    }
}
