/*
 * Provides one AppsFlyerCore and one AppsFlyerUserJourneyTracker for the app. The tracker reaches
 * the core only through the instance manager, which hands out the client only while it is
 * activated.
 */
package com.valbelio.itvplayer.appsflyer

import android.content.Context
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.utils.timer.TimerFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in the singleton component, so both bindings live as long as the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppsFlyerModule {

    /**
     * Singleton because building AppsFlyerCore initialises the SDK and subscribes the deep-link
     * listener. A second instance would repeat both.
     */
    @Provides
    @Singleton
    fun providesAppsFlyerCore(
        context: Context,
        deepLinkListener: DeferredDeepLinkListener,
        applicationProperties: ApplicationProperties,
        logger: Logger,
    ): AppsFlyerCore = AppsFlyerCore(context, deepLinkListener, applicationProperties, logger)

    /** One tracker, which the tracking services reviewer switches on and off with the AppsFlyer instance. */
    @Provides
    @Singleton
    fun provideAppsFlyerUserJourneyTracker(
        appsFlyerInstanceManager: ServiceInstanceManager<AppsFlyerCore>,
        timerFactory: TimerFactory,
    ): AppsFlyerUserJourneyTracker = AppsFlyerUserJourneyTracker(appsFlyerInstanceManager, timerFactory)
}
