/*
 * A Dagger module that builds the advertising id initializer and the application initializer. It
 * takes their dependencies from elsewhere in the graph. The AdvertisingIdInitializer it provides
 * is itself injected into provideApplicationInitializer, so that binding feeds the start-up
 * object.
 */
package com.valbelio.itvplayer

import com.valbelio.itvplayer.configuration.RemoteConfigInitializer
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.features.FeaturesModule
import com.valbelio.itvplayer.features.tracking.AdvertisingIdFetcher
import com.valbelio.itvplayer.features.tracking.TrackingModule
import com.valbelio.itvplayer.features.tracking.UserTrackerRegistrar
import com.valbelio.itvplayer.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.networking.CookieManagerInitializer
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer

import dagger.Module
import dagger.Provides

/**
 * Bindings from FeaturesModule and TrackingModule are added to any component that installs this
 * module.
 */
@Module(includes = [FeaturesModule::class, TrackingModule::class])
class UseCasesModule {

    /**
     * Binds the interface to AdvertisingIdInitializerImpl. There is no scope annotation, so Dagger
     * calls this again for each request.
     */
    @Provides
    internal fun provideAdvertisingIdInitializer(
        advertisingIdFetcher: AdvertisingIdFetcher,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        logger: Logger
    ): AdvertisingIdInitializer = AdvertisingIdInitializerImpl(
        advertisingIdFetcher, persistentStorageWriter,
        persistentStorageReader, logger
    )

    /**
     * A CombinedLogger is passed as the LoggerRegistrar argument, so CombinedLogger must be
     * assignable to LoggerRegistrar. This provider is unscoped too, so each injection gets a new
     * ApplicationInitializer.
     */
    @Provides
    internal fun provideApplicationInitializer(
        combinedLogger: CombinedLogger,
        userTrackerRegistrar: UserTrackerRegistrar,
        cookieManagerInitializer: CookieManagerInitializer,
        advertisingIdInitializer: AdvertisingIdInitializer,
        viewabilityInitializer: ViewabilityInitializer,
        remoteConfigInitializer: RemoteConfigInitializer
    ): ApplicationInitializer = ApplicationInitializer(
        combinedLogger, userTrackerRegistrar, cookieManagerInitializer,
        advertisingIdInitializer, viewabilityInitializer, remoteConfigInitializer
    )
}
