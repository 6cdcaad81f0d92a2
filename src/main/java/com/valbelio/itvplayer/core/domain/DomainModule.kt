package com.valbelio.itvplayer.core.domain

import com.valbelio.itvplayer.core.domain.configuration.RemoteConfigInitializer
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.tracking.AdvertisingIdFetcher
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCase
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCaseImpl
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer
import com.valbelio.itvplayer.core.domain.uniqueappid.UniqueAppIdProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    @Provides
    internal fun provideAdvertisingIdInitializer(
        advertisingIdFetcher: AdvertisingIdFetcher,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        logger: Logger,
    ): AdvertisingIdInitializer = AdvertisingIdInitializerImpl(
        advertisingIdFetcher, persistentStorageWriter, persistentStorageReader, logger
    )

    /**
     * CombinedLogger is the LoggerRegistrar, so the loggers registered at start reach the one
     * Logger that LoggingModule hands out.
     */
    @Provides
    internal fun provideApplicationInitializer(
        combinedLogger: CombinedLogger,
        advertisingIdInitializer: AdvertisingIdInitializer,
        viewabilityInitializer: ViewabilityInitializer,
        remoteConfigInitializer: RemoteConfigInitializer,
        uniqueAppIdProvider: UniqueAppIdProvider,
    ): ApplicationInitializer = ApplicationInitializer(
        combinedLogger, advertisingIdInitializer, viewabilityInitializer, remoteConfigInitializer, uniqueAppIdProvider
    )

    /** The session refreshes the user's subscription status and offers through this. */
    @Provides
    internal fun provideUpdateUserSubscriptionStatusAndOffersUseCase(
        useCase: UpdateUserSubscriptionStatusAndOffersUseCaseImpl,
    ): UpdateUserSubscriptionStatusAndOffersUseCase = useCase
}
