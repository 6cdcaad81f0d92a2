/*
 * Dagger module binding the data layer's repository interfaces to implementations, and including
 * CacheModule for the Cache that many of them take. Two styles appear. Some providers take an Impl
 * that Dagger already builds and return it as its interface. Others construct the Impl by hand
 * from services, the UserRepository, the Cache, dispatchers or the app CoroutineScope. A provider
 * marked @Singleton keeps one instance, so whatever state that repository holds is shared. A
 * provider that only re-types an injected Impl has the scoping of that Impl's own class.
 * UserRepository is the hub: many repositories here take it, and it is itself built from the
 * persister, the Braze wrapper and an optional account manager.
 */
package com.valbelio.itvplayer.app.di.dataaccess

import com.valbelio.itvplayer.app.di.dataaccess.cache.CacheModule
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.database.ContinueWatchingDatabase
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferValidator
import com.valbelio.itvplayer.core.domain.features.premium.DeveloperDeterminedOfferValidatorImpl
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.repositories.PageRepository
import com.valbelio.itvplayer.core.domain.repositories.PreTxRepository
import com.valbelio.itvplayer.core.domain.repositories.ShortFormRepository
import com.valbelio.itvplayer.core.domain.repositories.SearchRepository
import com.valbelio.itvplayer.core.domain.repositories.ChildContentRepository
import com.valbelio.itvplayer.dataaccess.repositories.ChildContentRepositoryImpl
import com.valbelio.itvplayer.core.domain.services.SearchService
import com.valbelio.itvplayer.dataaccess.repositories.SearchRepositoryImpl
import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository
import com.valbelio.itvplayer.dataaccess.repositories.MostPopularRepositoryImpl
import com.valbelio.itvplayer.mostpopular.MostPopularServiceImpl
import com.valbelio.itvplayer.dataaccess.repositories.ShortFormRepositoryImpl
import com.valbelio.itvplayer.dataaccess.services.graphql.shortform.ShortFormService
import com.valbelio.itvplayer.core.domain.services.PreTxService
import com.valbelio.itvplayer.core.domain.adserved.AdservedRepository
import com.valbelio.itvplayer.core.domain.adserved.AdservedRepositoryImpl
import com.valbelio.itvplayer.core.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.core.domain.programme.ProgrammePageRepository
import com.valbelio.itvplayer.dataaccess.repositories.CategoryPagesRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.PreTxRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.ProgrammePageRepositoryImpl
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.SubscriptionOffersRepository
import com.valbelio.itvplayer.core.domain.repositories.UserMessageRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.dataaccess.repositories.ProfilesRepositoryImpl
import com.valbelio.itvplayer.core.domain.repositories.WatchNextRepository
import com.valbelio.itvplayer.core.domain.repositories.PostcodeRepository
import com.valbelio.itvplayer.dataaccess.repositories.PostcodeRepositoryImpl
import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository
import com.valbelio.itvplayer.core.domain.services.RecommendationsService
import com.valbelio.itvplayer.dataaccess.repositories.WatchNextRepositoryImpl
import com.valbelio.itvplayer.core.domain.repositories.WatchProgressRepository
import com.valbelio.itvplayer.core.domain.services.continuewatching.ContinueWatchingService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.usermessage.UserMessage
import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository
import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.dataaccess.repositories.RecommendationsRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.AppSessionRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.CollectionRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.ConductricsRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.FullSeriesSliderRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.EpisodePageRepositoryImpl
import com.valbelio.itvplayer.dataaccess.services.GraphQlService
import com.valbelio.itvplayer.domain.episode.EpisodePageRepository
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.repositories.CollectionRepository
import com.valbelio.itvplayer.repositories.ConductricsRepository
import com.valbelio.itvplayer.repositories.FullSeriesSliderRepository
import com.valbelio.itvplayer.serviceenabler.ServiceInstanceManager
import com.valbelio.itvplayer.services.ConductricsService
import com.valbelio.itvplayer.services.FullSeriesSliderService
import com.valbelio.itvplayer.dataaccess.repositories.ContinueWatchingRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.page.PageAdServedTransformerUseCase
import com.valbelio.itvplayer.dataaccess.repositories.page.PageAdServedTransformerUseCaseImpl
import com.valbelio.itvplayer.dataaccess.repositories.page.PageRepositoryImpl
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.PageService
import com.valbelio.itvplayer.dataaccess.repositories.SubscriptionOffersRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.WatchProgressRepositoryImpl
import com.valbelio.itvplayer.core.domain.repositories.MoreLikeThisRepository
import com.valbelio.itvplayer.dataaccess.repositories.MoreLikeThisRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.ProductionRepositoryImpl
import com.valbelio.itvplayer.dataaccess.services.graphql.muninn.ProductionService
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.services.sponsorship.SponsorshipService
import com.valbelio.itvplayer.core.domain.sponsorship.SponsorshipRepository
import com.valbelio.itvplayer.dataaccess.repositories.SponsorshipRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.coroutine.IoDispatcher
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.session.UserPersister
import com.valbelio.itvplayer.core.domain.tracking.braze.BrazeWrapper
import com.valbelio.itvplayer.dataaccess.repositories.UserRepositoryImpl
import com.valbelio.itvplayer.core.domain.repositories.AccountRepository
import com.valbelio.itvplayer.dataaccess.repositories.account.AccountRepositoryImpl
import com.valbelio.itvplayer.dataaccess.repositories.LegacyUserRepository
import com.valbelio.itvplayer.dataaccess.storage.AccountPersister
import com.valbelio.itvplayer.dataaccess.storage.ProfilePersister
import com.valbelio.itvplayer.dataaccess.repositories.account.UserValidityChecker
import com.valbelio.itvplayer.dataaccess.repositories.account.UserValidityCheckerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import io.reactivex.Single

/**
 * The data access repositories that build so far (the others of the tree's DataAccessModule
 * factories are added as their repositories come into the build), over the shared [CacheModule].
 */
@Module(includes = [CacheModule::class])
class DataAccessModule {

    /**
     * Re-types the injected Impl as its interface. Whether it is shared depends on the Impl
     * class's own scope, since this provider adds none.
     */
    @Provides
    internal fun provideSubscriptionOffersRepository(
        repository: SubscriptionOffersRepositoryImpl
    ): SubscriptionOffersRepository = repository

    /**
     * Same pattern: the Impl that Dagger builds is returned as the validator interface.
     */
    @Provides
    fun provideDeveloperDeterminedOfferValidator(
        validator: DeveloperDeterminedOfferValidatorImpl
    ): DeveloperDeterminedOfferValidator = validator

    /**
     * The user messages come with the app config (its kill switch and user message entry): none
     * when the config holds none; a config that cannot be read is logged and fails the read.
     */
    @Provides
    fun provideUserMessageRepository(appConfigFlagReader: AppConfigFlagReader, logger: Logger): UserMessageRepository =
        object : UserMessageRepository {
            // A new anonymous repository is made at each injection, and fromCallable reads the
            // config again at every subscription, so a late subscriber sees the config as it is
            // then. For example, a null killSwitchAndUserMessage gives an empty list, and a
            // message m gives listOf(m).
            override fun getUserMessages(): Single<List<UserMessage>> =
                Single.fromCallable { listOfNotNull(appConfigFlagReader.killSwitchAndUserMessage) }
                    .doOnError { logger.e("UserMessageRepository", "The app config's user message cannot be read", it) }
        }

    /**
     * Built by hand from the service, the local database, TimeUtils, the current profile observer
     * and the dispatcher provider. It is a singleton, so every screen reads continue-watching data
     * through the same instance.
     */
    @Provides
    @Singleton
    fun provideContinueWatchingRepository(
        continueWatchingService: ContinueWatchingService,
        userRepository: UserRepository,
        continueWatchingDatabase: ContinueWatchingDatabase,
        timeUtils: TimeUtils,
        currentProfileObserver: CurrentProfileObserver,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): ContinueWatchingRepository = ContinueWatchingRepositoryImpl(
        continueWatchingService, userRepository, continueWatchingDatabase, timeUtils, currentProfileObserver,
        coroutinesDispatcherProvider
    )

    /**
     * Shares ContinueWatchingService with the repository above but is given no database. It
     * follows the current profile through the same observer.
     */
    @Provides
    @Singleton
    fun provideWatchProgressRepository(
        continueWatchingService: ContinueWatchingService,
        userRepository: UserRepository,
        currentProfileObserver: CurrentProfileObserver
    ): WatchProgressRepository = WatchProgressRepositoryImpl(continueWatchingService, userRepository, currentProfileObserver)

    /**
     * Unscoped: each injection gets a new WatchNextRepositoryImpl over the recommendations service
     * and the user repository.
     */
    @Provides
    fun provideWatchNextRepository(
        recommendationsService: RecommendationsService,
        userRepository: UserRepository,
    ): WatchNextRepository = WatchNextRepositoryImpl(recommendationsService, userRepository)

    /**
     * Binds the interface to PostcodeRepositoryImpl exactly as Dagger constructs it.
     */
    @Provides
    fun providePostcodeRepository(repository: PostcodeRepositoryImpl): PostcodeRepository = repository

    /**
     * Singleton over the Cache. The same RecommendationsService also feeds the recommendations
     * repository in the next provider.
     */
    @Provides
    @Singleton
    fun provideMoreLikeThisRepository(recommendationsService: RecommendationsService, cache: Cache): MoreLikeThisRepository =
        MoreLikeThisRepositoryImpl(recommendationsService, cache)

    /**
     * Unscoped, so each injection builds a new repository, although the Cache it receives comes
     * from CacheModule.
     */
    @Provides
    fun provideRecommendationsRepository(recommendationsService: RecommendationsService, cache: Cache): RecommendationsRepository =
        RecommendationsRepositoryImpl(recommendationsService, cache)

    /**
     * The transformer bound here is taken by providePageRepository below, so Dagger resolves it
     * before the page repository is built.
     */
    @Provides
    internal fun providesPageAdservedTransformer(transformer: PageAdServedTransformerUseCaseImpl): PageAdServedTransformerUseCase =
        transformer

    /**
     * Singleton page repository, built from the page service, the user repository, the transformer
     * bound above and the Cache.
     */
    @Provides
    @Singleton
    fun providePageRepository(
        pageService: PageService,
        userRepository: UserRepository,
        pageAdServedTransformerUseCase: PageAdServedTransformerUseCase,
        cache: Cache
    ): PageRepository = PageRepositoryImpl(pageService, userRepository, pageAdServedTransformerUseCase, cache)

    /**
     * Unscoped re-typing of the injected AdservedRepositoryImpl.
     */
    @Provides
    fun provideAdservedRepository(repository: AdservedRepositoryImpl): AdservedRepository = repository

    @Provides
    @Singleton
    fun provideCategoryPagesRepository(repository: CategoryPagesRepositoryImpl): CategoryPagesRepository = repository

    /**
     * Singleton for the same reason as the category pages binding above.
     */
    @Provides
    @Singleton
    fun provideProgrammePageRepository(repository: ProgrammePageRepositoryImpl): ProgrammePageRepository = repository

    /**
     * The fully qualified names keep this CollectionRepository apart from the
     * com.valbelio.itvplayer.repositories.CollectionRepository bound by
     * providesCollectionRepository. They are two separate bindings with separate implementations.
     */
    @Provides
    @Singleton
    fun provideContentCollectionRepository(
        repository: com.valbelio.itvplayer.dataaccess.repositories.collection.CollectionRepositoryImpl
    ): com.valbelio.itvplayer.core.domain.collection.CollectionRepository = repository

    /**
     * Singleton pre-transmission repository over its service, the user repository and the Cache.
     */
    @Provides
    @Singleton
    fun providePreTxRepository(
        preTxService: PreTxService,
        userRepository: UserRepository,
        cache: Cache
    ): PreTxRepository = PreTxRepositoryImpl(preTxService, userRepository, cache)

    /**
     * Written with fully qualified names because neither type is imported. The provider is
     * unscoped.
     */
    @Provides
    fun providesPreTxReminderRepository(
        preTxReminderRepositoryImpl: com.valbelio.itvplayer.dataaccess.repositories.PreTxReminderRepositoryImpl
    ): com.valbelio.itvplayer.core.domain.repositories.PreTxReminderRepository = preTxReminderRepositoryImpl

    /**
     * Singleton, built by hand. The argument order differs from this parameter list, with the
     * Cache before the user repository.
     */
    @Provides
    @Singleton
    fun providesShortFormRepository(
        shortFormService: ShortFormService,
        cache: Cache,
        userRepository: UserRepository
    ): ShortFormRepository = ShortFormRepositoryImpl(shortFormService, cache, userRepository)

    /**
     * Singleton search repository over the search service and the Cache.
     */
    @Provides
    @Singleton
    fun providesSearchRepository(searchService: SearchService, cache: Cache): SearchRepository =
        SearchRepositoryImpl(searchService, cache)

    /**
     * Takes the concrete MostPopularServiceImpl rather than an interface, so it depends on Dagger
     * being able to construct that class.
     */
    @Provides
    internal fun provideMostPopularRepository(mostPopularService: MostPopularServiceImpl, cache: Cache): MostPopularRepository =
        MostPopularRepositoryImpl(mostPopularService, cache)

    /**
     * Unscoped re-typing of the injected ChildContentRepositoryImpl.
     */
    @Provides
    fun provideChildContentRepository(repository: ChildContentRepositoryImpl): ChildContentRepository = repository

    /**
     * Built only from the Cache. It is a singleton, so one app session repository serves the whole
     * process.
     */
    @Provides
    @Singleton
    fun provideAppSessionRepository(cache: Cache): AppSessionRepository = AppSessionRepositoryImpl(cache)

    /**
     * The second CollectionRepository, from com.valbelio.itvplayer.repositories, built over
     * GraphQlService and the Cache.
     */
    @Provides
    @Singleton
    fun providesCollectionRepository(graphQlService: GraphQlService, cache: Cache): CollectionRepository =
        CollectionRepositoryImpl(graphQlService, cache)

    /** The episode page's programme and titles, from the content API's Apollo 2 client. */
    @Provides
    internal fun provideEpisodePageRepository(repository: EpisodePageRepositoryImpl): EpisodePageRepository = repository

    /**
     * Takes the ServiceInstanceManager rather than the service itself, so the repository reaches
     * the service through that manager.
     */
    @Provides
    @Singleton
    fun provideConductricsRepository(
        serviceInstanceManager: ServiceInstanceManager<ConductricsService>,
        cache: Cache
    ): ConductricsRepository = ConductricsRepositoryImpl(serviceInstanceManager, cache)

    /**
     * Besides its service and the Cache, this repository also reads persistent storage.
     */
    @Provides
    @Singleton
    fun provideFullSeriesSliderRepository(
        fullSeriesSliderService: FullSeriesSliderService,
        persistentStorageReader: PersistentStorageReader,
        cache: Cache
    ): FullSeriesSliderRepository = FullSeriesSliderRepositoryImpl(fullSeriesSliderService, persistentStorageReader, cache)

    /**
     * Unscoped, and given the unqualified CoroutineDispatcher, which ItvAppModule provides as
     * Dispatchers.IO.
     */
    @Provides
    fun providesProductionRepository(
        productionService: ProductionService,
        coroutineDispatcher: CoroutineDispatcher
    ): ProductionRepository = ProductionRepositoryImpl(productionService, coroutineDispatcher)

    /**
     * Singleton that also receives the HttpClient and the process-wide CoroutineScope from
     * ItvAppModule.
     */
    @Provides
    @Singleton
    fun provideSponsorshipRepository(
        sponsorshipService: SponsorshipService,
        userRepository: UserRepository,
        httpClient: HttpClient,
        coroutineScope: CoroutineScope
    ): SponsorshipRepository = SponsorshipRepositoryImpl(sponsorshipService, userRepository, httpClient, coroutineScope)

    /**
     * The signed-in user, restored from the persister; the account manager takes part only where
     * it is enabled (development and staging builds whose dev flag forces it).
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        userPersister: UserPersister,
        brazeWrapper: BrazeWrapper,
        devFlagsProvider: DevFlagsProvider,
        itvAccountManager: ItvAccountManager,
        coroutineScope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        @IoDispatcher otherDispatcher: CoroutineDispatcher
    ): UserRepository = UserRepositoryImpl(
        userPersister,
        brazeWrapper,
        itvAccountManager.takeIf {
            // takeIf passes the account manager only when isAccountManagerEnabled returns true for
            // the two dev flags, and passes null otherwise. The check runs once, when the
            // singleton is first built, so later flag changes do not add or remove the manager.
            // Both dispatchers given here resolve to Dispatchers.IO under ItvAppModule.
            it.isAccountManagerEnabled(devFlagsProvider.isDevelopmentOrStagingBuild(), devFlagsProvider.isAccountManagerForcedEnabled())
        },
        coroutineScope,
        dispatcher,
        otherDispatcher
    )

    /**
     * Unscoped re-typing of the injected ProfilesRepositoryImpl.
     */
    @Provides
    fun provideProfilesRepository(repository: ProfilesRepositoryImpl): ProfilesRepository = repository

    /**
     * Unscoped re-typing of the injected AccountRepositoryImpl.
     */
    @Provides
    fun provideAccountRepository(repository: AccountRepositoryImpl): AccountRepository = repository

    /**
     * Unscoped re-typing of the injected UserValidityCheckerImpl.
     */
    @Provides
    fun provideUserValidityChecker(checker: UserValidityCheckerImpl): UserValidityChecker = checker

    /**
     * The ProfilePersister is handed out as the AccountPersister, so anything that asks for an
     * AccountPersister gets the profile persister.
     */
    @Provides
    fun provideAccountPersister(persister: ProfilePersister): AccountPersister = persister

    /** The middle generation's user repository, over the current one. */
    @Provides
    fun provideLegacyUserRepository(repository: LegacyUserRepository): com.valbelio.itvplayer.repositories.UserRepository = repository
}
