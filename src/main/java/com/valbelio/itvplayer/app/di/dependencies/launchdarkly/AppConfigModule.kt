/*
 * Builds one AppConfigProviderImpl for the process and exposes it under three domain types: as the
 * provider itself, cast to the flag observer, and wrapped by a flag reader. The observer and every
 * reader are that same provider or go through it, so flag reads and flag observations anywhere in
 * the app see one configuration state.
 */
package com.valbelio.itvplayer.app.di.dependencies.launchdarkly

import android.app.Application
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagObserver
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.DeviceInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.launchdarkly.AppConfigFlagReaderImpl
import com.valbelio.itvplayer.launchdarkly.AppConfigProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The app configuration (LaunchDarkly): one provider, which also observes the flags. */
@Module
@InstallIn(SingletonComponent::class)
class AppConfigModule {

    @Provides
    @Singleton
    fun bindsAppConfigProvider(
        application: Application,
        appInfoProvider: AppInfoProvider,
        deviceInfoProvider: DeviceInfoProvider,
        devFlagsProvider: DevFlagsProvider,
        userRepository: UserRepository,
        persistentStorageReader: PersistentStorageReader,
        logger: Logger,
    ): AppConfigProvider = AppConfigProviderImpl(
        application, appInfoProvider, deviceInfoProvider, devFlagsProvider, userRepository, persistentStorageReader, logger,
    )

    /**
     * Precondition: the AppConfigProvider binding must be an AppConfigProviderImpl. If that
     * binding is replaced by another implementation, this cast throws ClassCastException at
     * injection time.
     */
    @Provides
    fun bindsAppConfigFlagObserver(appConfigProvider: AppConfigProvider): AppConfigFlagObserver =
        appConfigProvider as AppConfigProviderImpl

    /**
     * Unscoped: each injection builds a new AppConfigFlagReaderImpl, and all of them read through
     * the one singleton provider.
     */
    @Provides
    fun bindsAppConfigFlagReader(appConfigProvider: AppConfigProvider): AppConfigFlagReader =
        AppConfigFlagReaderImpl(appConfigProvider)
}
