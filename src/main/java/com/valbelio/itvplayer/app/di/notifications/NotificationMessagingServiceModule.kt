package com.valbelio.itvplayer.app.di.notifications

import android.app.Service
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.notifications.messaging.MessagingService
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingServicePresenter
import com.valbelio.itvplayer.notifications.messaging.NotificationMessagingServicePresenterImpl
import com.valbelio.itvplayer.notifications.torvaria.TorvariaTrackerReceived

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ServiceComponent

/**
 * This dagger module provides an instance of [NotificationMessagingServicePresenter].
 */
@Module
@InstallIn(ServiceComponent::class)
class NotificationMessagingServiceModule {

    /**
     * Each request builds a new presenter with its own TorvariaTrackerReceived. service is the
     * service being injected (the component's own Service).
     */
    @Provides
    internal fun provideNotificationMessagingServicePresenter(
        service: Service,
        notificationManager: NotificationOptInManager
    ): NotificationMessagingServicePresenter {
        return NotificationMessagingServicePresenterImpl(
            service as MessagingService,
            notificationManager,
            TorvariaTrackerReceived()
        )
    }
}
