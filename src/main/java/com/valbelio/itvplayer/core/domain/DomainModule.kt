/*
 * Tells Hilt, for the app-wide singleton component, which implementation stands behind each domain
 * interface. Most providers hand back an injected implementation typed as its interface. The
 * advertising id, application and remote config initializers are built by hand here. No provider
 * adds a scope of its own, so an instance is shared only if its implementation class is scoped.
 */
package com.valbelio.itvplayer.core.domain

import com.valbelio.itvplayer.core.domain.account.EmailAndPasswordValidator
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.account.ItvAccountManagerImpl
import com.valbelio.itvplayer.core.domain.configuration.RemoteConfigInitializer
import com.valbelio.itvplayer.core.domain.database.PendingKratosLogoutLocalDataSource
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProviderImpl
import com.valbelio.itvplayer.core.domain.features.tracking.AdvertisingIdFetcher
import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger
import com.valbelio.itvplayer.core.domain.kindred.KindredBannerRepository
import com.valbelio.itvplayer.core.domain.kindred.KindredBannerRepositoryImpl
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.registration.PasswordlessLoginUseCase
import com.valbelio.itvplayer.core.domain.registration.PasswordlessLoginUseCaseImpl
import com.valbelio.itvplayer.core.domain.registration.SendMagicLinkUseCase
import com.valbelio.itvplayer.core.domain.registration.SendMagicLinkUseCaseImpl
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCase
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCaseImpl
import com.valbelio.itvplayer.core.domain.tracking.openmeasurement.ViewabilityInitializer
import com.valbelio.itvplayer.core.domain.uniqueappid.UniqueAppIdProvider
import com.valbelio.itvplayer.core.domain.worldcup.GetWorldCupScheduleUseCase
import com.valbelio.itvplayer.core.domain.worldcup.GetWorldCupScheduleUseCaseImpl
import com.valbelio.itvplayer.core.domain.user.UserRegionRepository
import com.valbelio.itvplayer.core.domain.user.UserRegionRepositoryImpl
import com.valbelio.itvplayer.dependencies.android.database.tables.kratos.service.PendingKratosLogoutLocalDataSourceImpl
import com.valbelio.itvplayer.dependencies.android.validators.EmailAndPasswordValidatorImpl
import com.valbelio.itvplayer.firebase.remoteconfig.FirebaseConfigInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app.
 */
@Module
@InstallIn(SingletonComponent::class)
class DomainModule {

    /**
     * Built directly from its four dependencies, so a change to AdvertisingIdInitializerImpl's
     * constructor must be made here too. Being unscoped, it builds a new initializer for each
     * injection.
     */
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

    /**
     * Binds ItvAccountManagerImpl to the ItvAccountManager interface.
     */
    @Provides
    internal fun provideItvAccountManager(manager: ItvAccountManagerImpl): ItvAccountManager = manager

    /**
     * Callers get EmailAndPasswordValidatorImpl from the Android dependencies package through the
     * domain interface.
     */
    @Provides
    internal fun provideEmailAndPasswordValidator(validator: EmailAndPasswordValidatorImpl): EmailAndPasswordValidator = validator

    /** Firebase Remote Config, fetched and activated when the application starts. */
    @Provides
    internal fun provideRemoteConfigInitializer(): RemoteConfigInitializer = FirebaseConfigInitializer()

    /**
     * Binds the magic-link sender implementation to its use case interface.
     */
    @Provides
    internal fun provideSendMagicLinkUseCase(useCase: SendMagicLinkUseCaseImpl): SendMagicLinkUseCase = useCase

    /**
     * Binds the passwordless login implementation to its interface.
     */
    @Provides
    internal fun providePasswordlessLoginUseCase(useCase: PasswordlessLoginUseCaseImpl): PasswordlessLoginUseCase = useCase

    /**
     * Binds PremiumInfoProviderImpl as the PremiumInfoProvider.
     */
    @Provides
    internal fun providePremiumInfoProvider(provider: PremiumInfoProviderImpl): PremiumInfoProvider = provider

    /** Session tokens whose Kratos logout is still to be sent, kept in the app database. */
    @Provides
    internal fun providePendingKratosLogoutLocalDataSource(
        dataSource: PendingKratosLogoutLocalDataSourceImpl,
    ): PendingKratosLogoutLocalDataSource = dataSource

    /**
     * Binds KindredBannerRepositoryImpl as the KindredBannerRepository.
     */
    @Provides
    internal fun provideKindredBannerRepository(repository: KindredBannerRepositoryImpl): KindredBannerRepository = repository

    /**
     * Binds the World Cup schedule use case implementation.
     */
    @Provides
    internal fun provideGetWorldCupScheduleUseCase(useCase: GetWorldCupScheduleUseCaseImpl): GetWorldCupScheduleUseCase = useCase

    /** The news region the categories tab's news page is for. */
    @Provides
    internal fun provideUserRegionRepository(repository: UserRegionRepositoryImpl): UserRegionRepository = repository
}
