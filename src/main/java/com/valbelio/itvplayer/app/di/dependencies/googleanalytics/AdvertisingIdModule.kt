/*
 * Builds one GmsAdvertisingIdFetcher per request and passes the logger and thread provider
 * through. It picks the fetcher's info provider from where the app was installed.
 */
package com.valbelio.itvplayer.app.di.dependencies.googleanalytics

import android.content.Context
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.AdvertisingIdFetcher
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.ThreadProvider
import com.valbelio.itvplayer.googleanalytics.advertisingid.GmsAdvertisingIdFetcher
import com.valbelio.itvplayer.googleanalytics.advertisingid.GmsAdvertisingInfoProvider
import com.valbelio.itvplayer.googleanalytics.advertisingid.SecureSystemSettingsAdvertisingInfoProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The advertising id: an app installed from the Amazon store reads it from the system settings
 * (Fire OS keeps it there), any other from Google Play services.
 */
@Module
@InstallIn(SingletonComponent::class)
class AdvertisingIdModule {

    /**
     * The install source is read when Dagger calls this method, so the choice is fixed for the
     * fetcher it returns.
     */
    @Provides
    internal fun provideAdvertisingIdFetcher(
        context: Context,
        logger: Logger,
        appInfoProvider: AppInfoProvider,
        threadProvider: ThreadProvider
    ): AdvertisingIdFetcher = GmsAdvertisingIdFetcher(
        if (appInfoProvider.appInstalledViaAmazon) {
            // Amazon installs get a provider that reads the secure system settings through the
            // context.
            SecureSystemSettingsAdvertisingInfoProvider(context)
        } else {
            // Any case where appInstalledViaAmazon is false falls to Google Play services.
            GmsAdvertisingInfoProvider(context)
        },
        logger,
        threadProvider
    )
}
