package com.valbelio.itvplayer.app.di.dependencies.torvaria

import android.content.Context

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.features.pushnotifications.NotificationDeviceRegistrant
import com.valbelio.itvplayer.features.pushnotifications.NotificationInitializer
import com.valbelio.itvplayer.notifications.torvaria.TorvariaDeviceRegistrant
import com.valbelio.itvplayer.notifications.torvaria.TorvariaInitializer

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Module providing notification related init objects
 */
@Module
class TorvariaModule {

    /**
     * This is unscoped, so each request builds a new TorvariaInitializer.
     */
    @Provides
    fun provideNotificationInitializer(appPropertiesReader: AppPropertiesReader): NotificationInitializer =
        TorvariaInitializer(appPropertiesReader)

    /**
     * The application's context, which the Torvaria client keeps its registration in.
     */
    @Provides
    fun provideNotificationDeviceRegistrant(@ApplicationContext context: Context): NotificationDeviceRegistrant =
        TorvariaDeviceRegistrant(context)
}
