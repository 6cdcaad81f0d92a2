package com.valbelio.itvplayer.app.di.dependencies.torvaria

import android.content.Context

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.features.pushnotifications.NotificationDeviceRegistrant
import com.valbelio.itvplayer.features.pushnotifications.NotificationInitializer
import com.valbelio.itvplayer.notifications.torvaria.TorvariaDeviceRegistrant
import com.valbelio.itvplayer.notifications.torvaria.TorvariaInitializer

import dagger.Module
import dagger.Provides

/**
 * Module providing notification related init objects
 */
@Module(complete = false, library = true)
class TorvariaModule {

    /**
     * This is unscoped, so each request builds a new TorvariaInitializer.
     */
    @Provides
    fun provideNotificationInitializer(appPropertiesReader: AppPropertiesReader): NotificationInitializer =
        TorvariaInitializer(appPropertiesReader)

    /**
     * Context is not bound here; complete = false lets another module supply it.
     */
    @Provides
    fun provideNotificationDeviceRegistrant(context: Context): NotificationDeviceRegistrant =
        TorvariaDeviceRegistrant(context)
}
