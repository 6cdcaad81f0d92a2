package com.valbelio.itvplayer.appsflyer

import android.content.Context
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppsFlyerModule {

    @Provides
    @Singleton
    fun providesAppsFlyerCore(
        context: Context,
        deepLinkListener: DeferredDeepLinkListener,
        applicationProperties: ApplicationProperties,
        logger: Logger,
    ): AppsFlyerCore = AppsFlyerCore(context, deepLinkListener, applicationProperties, logger)
}
