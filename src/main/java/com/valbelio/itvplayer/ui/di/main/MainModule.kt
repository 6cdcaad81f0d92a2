/*
 * Wires the main activity's dependency graph under Dagger. This module and the modules it includes
 * supply presenters, view models, attempt managers and cast, dialog and error helpers. Every
 * provider except the download error presenter carries MainActivityScope, so the component hands
 * out one instance of each per activity graph. Nested binding interfaces declare per-fragment and
 * per-dialog subcomponents through ContributesAndroidInjector, each built from its own feature
 * module. Scoped helpers flow into MainPresenterImpl, while repositories, cast controls and a
 * coroutine scope flow into MainViewModel. Two view models are fetched through ViewModelProvider,
 * with factories told apart by the companion constants.
 */
package com.valbelio.itvplayer.ui.di.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.channels.LoadAllChannelsMetadataUseCase
import com.valbelio.itvplayer.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.device.DeviceInfo
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.domain.category.CategoryPagesRepository
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.feature.home.SharedEventEmitter
import com.valbelio.itvplayer.feature.home.SharedViewModel
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.features.attempt.AttemptManager
import com.valbelio.itvplayer.features.attempt.AttemptResolver
import com.valbelio.itvplayer.features.attempt.ChecksProvider
import com.valbelio.itvplayer.features.downloads.DownloadErrorPresenter
import com.valbelio.itvplayer.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.features.downloads.DownloadTracker
import com.valbelio.itvplayer.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.usermessage.UserMessageController
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.repositories.CollectionRepository
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.FeedRepository
import com.valbelio.itvplayer.repositories.MyListRepository
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.repositories.ShortFormRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorer
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.introductions.IntroductionsManager
import com.valbelio.itvplayer.ui.common.legacy.cast.CastConnectivityHelper
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastErrorEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastPlaybackEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.request.CastRequestSender
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.CastUiControllerFactory
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs.ItvMediaRouteControllerDialogFragment
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenter
import com.valbelio.itvplayer.ui.common.playback.error.PlayerErrorPresenterImpl
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenterImpl
import com.valbelio.itvplayer.ui.common.views.sponsorship.SponsorshipViewModel
import com.valbelio.itvplayer.ui.di.ActivityModule
import com.valbelio.itvplayer.ui.di.common.addmylist.attempt.AddToMyListAttemptModule
import com.valbelio.itvplayer.ui.di.common.download.attempt.DownloadAttemptModule
import com.valbelio.itvplayer.ui.di.common.introductions.IntroductionsModule
import com.valbelio.itvplayer.ui.di.common.legacy.ItvMediaRouteControllerDialogModule
import com.valbelio.itvplayer.ui.di.common.playback.attempt.PlaybackAttemptModule
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelKey
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelProviderFactory
import com.valbelio.itvplayer.ui.di.emailverification.EmailVerificationModule
import com.valbelio.itvplayer.ui.di.itvx.ItvxTabsModule
import com.valbelio.itvplayer.ui.di.main.cast.CastControlsModule
import com.valbelio.itvplayer.ui.di.main.cast.CastMiniControlsModule
import com.valbelio.itvplayer.ui.di.main.categories.CategoriesModule
import com.valbelio.itvplayer.ui.di.main.categories.CategoryPageModule
import com.valbelio.itvplayer.ui.di.main.collectionpage.CollectionPageModule
import com.valbelio.itvplayer.ui.di.main.livetv.LiveTVModule
import com.valbelio.itvplayer.ui.di.main.myitv.MyItvModule
import com.valbelio.itvplayer.ui.di.main.search.SearchModule
import com.valbelio.itvplayer.ui.di.template.TemplateEngineScope
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.download.DownloadErrorPresenterImpl
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.MainAnimationFactory
import com.valbelio.itvplayer.ui.main.MainPresenter
import com.valbelio.itvplayer.ui.main.MainPresenterImpl
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.MainViewModel
import com.valbelio.itvplayer.ui.main.accessibility.AccessibilityPresenter
import com.valbelio.itvplayer.ui.main.accessibility.AccessibilityPresenterImpl
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenter
import com.valbelio.itvplayer.ui.main.casting.MainCastingPresenterImpl
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsPresenter
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsPresenter
import com.valbelio.itvplayer.ui.main.categories.CategoriesFragment
import com.valbelio.itvplayer.ui.main.categories.category.CategoryPageFragment
import com.valbelio.itvplayer.ui.main.collectionpage.CollectionPageFragment
import com.valbelio.itvplayer.ui.main.livetv.LiveTVFragment
import com.valbelio.itvplayer.ui.main.myitv.MyItvFragment
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.main.rating.RatingPresenter
import com.valbelio.itvplayer.ui.main.rating.RatingPresenterImpl
import com.valbelio.itvplayer.ui.main.search.SearchFragment
import com.valbelio.itvplayer.ui.main.search.SearchViewModel
import com.valbelio.itvplayer.ui.organism.OrganismEmailVerificationPrompt
import com.valbelio.itvplayer.ui.organism.OrganismGlobalPlayBar
import com.valbelio.itvplayer.utils.time.TimeUtils

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * Each included module adds its bindings to the same activity-level component, so a type bound
 * twice, here or across these modules, fails at compile time as a duplicate binding. The four
 * nested binding interfaces are listed explicitly because nesting alone does not make Dagger read
 * them.
 */
@Module(
    includes = [
        ActivityModule::class,
        MainScreenModule::class,
        EmailVerificationModule::class,
        PlaybackAttemptModule::class,
        DownloadAttemptModule::class,
        IntroductionsModule::class,
        CastControlsModule::class,
        CastMiniControlsModule::class,
        AddToMyListAttemptModule::class,
        MainModule.CategoryPageBindings::class,
        MainModule.CollectionPageBindings::class,
        MainModule.TabPageBindings::class,
        MainModule.DialogBindings::class,
        ItvxTabsModule::class,
    ]
)
/**
 * A concrete class rather than an interface because its providers are instance methods.
 * provideMainViewModel also calls two of them directly as plain Kotlin functions.
 */
class MainModule {

    /**
     * Scoped, so injection sites that ask the graph for OrganismGlobalPlayBar share one instance
     * per component. The direct call from provideMainViewModel builds a separate instance that
     * does not go through this binding.
     */
    @MainActivityScope
    @Provides
    internal fun getOrganismGlobalPlayBar(timeUtils: TimeUtils): OrganismGlobalPlayBar =
        OrganismGlobalPlayBar(timeUtils)

    /**
     * Takes no dependencies. As with the play bar, the banner given to MainViewModel comes from a
     * direct call, not from this scoped binding.
     */
    @MainActivityScope
    @Provides
    internal fun getVerifyEmailBanner(): OrganismEmailVerificationPrompt =
        OrganismEmailVerificationPrompt()

    /**
     * Exposes the implementation only under the AccessibilityPresenter key, which is the key that
     * provideMainPresenter requests.
     */
    @MainActivityScope
    @Provides
    internal fun provideAccessibilityPresenter(
        resourceProvider: ResourceProvider,
        accessibilityService: AccessibilityService
    ): AccessibilityPresenter = AccessibilityPresenterImpl(resourceProvider, accessibilityService)

    /**
     * The generic type argument is part of the Dagger key, so AttemptManager<AddToMyListAttempt>
     * and AttemptManager<DownloadAttempt> are separate bindings that can live side by side. Each
     * is built from the checks provider and resolver bound for its own attempt type.
     */
    @MainActivityScope
    @Provides
    internal fun provideAddToMyListAttemptManager(
        addToMyListChecksProvider: ChecksProvider<AddToMyListAttempt>,
        addToMyListAttemptResolver: AttemptResolver<AddToMyListAttempt>,
        dialogNavigator: DialogNavigator
    ): AttemptManager<AddToMyListAttempt> {
        // The callbacks capture the DialogNavigator and are handed to AttemptManager, which
        // decides when to call them. The manager itself never receives the navigator.
        val onProgress = { dialogNavigator.displayLoadingSpinner() }
        val onProgressStopped = { dialogNavigator.hideLoadingSpinner() }

        // Arguments are positional: checks provider, resolver, then the show and hide callbacks.
        // Swapping the two lambdas would still compile, since both have the same function type,
        // but the spinner would be shown and hidden the wrong way round.
        return AttemptManager(
            addToMyListChecksProvider,
            addToMyListAttemptResolver,
            onProgress,
            onProgressStopped
        )
    }

    /**
     * The return type is inferred as DeviceSizeInfoProvider, and that class is the binding key.
     * MotherActivity is satisfied by provideMotherActivity, which returns the MainActivity
     * instance. MainViewModel asks for DeviceSizeProvider instead, so it does not receive this
     * object.
     */
    @MainActivityScope
    @Provides
    internal fun provideDeviceSizeInfo(
        mainActivity: MotherActivity,
        deviceSizeProvider: DeviceSizeProvider
    ) = DeviceSizeInfoProvider(mainActivity, deviceSizeProvider)

    /**
     * Mirrors the add-to-my-list manager for downloads. provideMainPresenter consumes the result
     * as downloadAttemptManager, together with the download AttemptStateRestorer.
     */
    @MainActivityScope
    @Provides
    internal fun provideDownloadAttemptManager(
        downloadChecksProvider: ChecksProvider<DownloadAttempt>,
        downloadAttemptResolver: AttemptResolver<DownloadAttempt>,
        dialogNavigator: DialogNavigator
    ): AttemptManager<DownloadAttempt> {
        val onProgress = { dialogNavigator.displayLoadingSpinner() }
        val onProgressStopped = { dialogNavigator.hideLoadingSpinner() }

        return AttemptManager(
            downloadChecksProvider,
            downloadAttemptResolver,
            onProgress,
            onProgressStopped
        )
    }

    /**
     * Stateless construction; scoping gives one factory per activity component.
     */
    @MainActivityScope
    @Provides
    internal fun provideMainAnimationFactory(): MainAnimationFactory = MainAnimationFactory()

    /**
     * MainActivity comes from the component's activity binding. Because this presenter is scoped,
     * MainPresenterImpl and any other consumer in the component share the same casting presenter
     * instance.
     */
    @MainActivityScope
    @Provides
    internal fun provideMainCastingPresenter(
        mainActivity: MainActivity,
        mainScreenNavigator: MainScreenNavigator,
        castManager: CastManager,
        castConnectivityHelper: CastConnectivityHelper,
        castRequestSender: CastRequestSender,
        castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
        castPlaybackEventDispatcher: CastPlaybackEventDispatcher,
        castErrorEventDispatcher: CastErrorEventDispatcher,
        dialogNavigator: DialogNavigator
    ): MainCastingPresenter = MainCastingPresenterImpl(
        mainActivity,
        mainScreenNavigator,
        castManager,
        castConnectivityHelper,
        castRequestSender,
        castDeviceStateEventDispatcher,
        castPlaybackEventDispatcher,
        castErrorEventDispatcher,
        dialogNavigator
    )

    /**
     * Several arguments are produced by this module's own providers: both attempt managers and the
     * casting, rating, player error, download error and accessibility presenters. Changing one of
     * those return types therefore breaks this signature. Constructor arguments follow the
     * parameter list one for one.
     */
    @MainActivityScope
    @Provides
    fun provideMainPresenter(
        mainActivity: MainActivity,
        mainScreenNavigator: MainScreenNavigator,
        userSession: UserSession,
        playbackAttemptManager: PlaybackAttemptManager,
        downloadAttemptManager: AttemptManager<DownloadAttempt>,
        downloadAttemptStateRestorer: AttemptStateRestorer<DownloadAttempt>,
        deviceSizeProvider: DeviceSizeProvider,
        mainCastingPresenter: MainCastingPresenter,
        introductionsManager: IntroductionsManager,
        ratingPresenter: RatingPresenter,
        playerErrorPresenter: PlayerErrorPresenter,
        downloadErrorPresenter: DownloadErrorPresenter,
        accessibilityPresenter: AccessibilityPresenter,
        userJourneyTracker: UserJourneyTracker,
        premiumInfoProvider: PremiumInfoProvider,
        productionRepository: ProductionRepository,
        loadAllChannelsMetadataUseCase: LoadAllChannelsMetadataUseCase,
        shortFormRepository: ShortFormRepository,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        downloadTracker: DownloadTracker,
        schedulersApplier: SchedulersApplier,
        addToMyListAttemptManager: AttemptManager<AddToMyListAttempt>,
        addToMyListAttemptStateRestorer: AttemptStateRestorer<AddToMyListAttempt>,
        featureFlagBehaviour: FeatureFlagBehaviour,
    ): MainPresenter =
        MainPresenterImpl(
            mainActivity,
            mainScreenNavigator,
            userSession,
            playbackAttemptManager,
            downloadAttemptManager,
            downloadAttemptStateRestorer,
            deviceSizeProvider,
            mainCastingPresenter,
            introductionsManager,
            ratingPresenter,
            playerErrorPresenter,
            downloadErrorPresenter,
            accessibilityPresenter,
            userJourneyTracker,
            premiumInfoProvider,
            productionRepository,
            loadAllChannelsMetadataUseCase,
            shortFormRepository,
            persistentStorageWriter,
            persistentStorageReader,
            downloadTracker,
            schedulersApplier,
            addToMyListAttemptManager,
            addToMyListAttemptStateRestorer,
            featureFlagBehaviour,
        )

    /**
     * Built directly rather than through ViewModelProvider, so it lives as long as this component
     * rather than in the activity's ViewModelStore. Arguments follow MainViewModel's constructor,
     * not this list. The category pages and collection repositories go right after feedRepository,
     * and dialogNavigator and dialogMessenger come after premiumInfoProvider. TimeUtils is taken
     * only to build the play bar. The parameter named deviceSizeInfoProvider is typed
     * DeviceSizeProvider, not the DeviceSizeInfoProvider bound above.
     */
    @MainActivityScope
    @Provides
    internal fun provideMainViewModel(
        sponsorshipViewModel: SponsorshipViewModel,
        imageLoader: ImageLoader,
        continueWatchingRepository: ContinueWatchingRepository,
        userRepository: UserRepository,
        schedulersApplier: SchedulersApplier,
        mainScreenNavigator: MainScreenNavigator,
        feedRepository: FeedRepository,
        productionRepository: ProductionRepository,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        downloadRequestSender: DownloadRequestSender,
        myListRepository: MyListRepository,
        premiumInfoProvider: PremiumInfoProvider,
        userJourneyTracker: UserJourneyTracker,
        logger: Logger,
        timeUtils: TimeUtils,
        castControlsPresenter: CastControlsPresenter,
        castMiniControlsPresenter: CastMiniControlsPresenter,
        castUiControllerFactory: CastUiControllerFactory,
        accessibilityService: AccessibilityService,
        userSession: UserSession,
        emailVerificationPresenter: EmailVerificationPresenter,
        persistentStorageReader: PersistentStorageReader,
        @Named("MainViewModelScope")
        viewModelScope: CoroutineScope,
        currentProfileObserver: CurrentProfileObserver,
        sendVerificationEmailUseCase: SendVerificationEmailUseCase,
        deviceSizeInfoProvider: DeviceSizeProvider,
        categoryPagesRepository: CategoryPagesRepository,
        collectionRepository: CollectionRepository,
    ): MainViewModel =
        MainViewModel(
            sponsorshipViewModel,
            imageLoader,
            continueWatchingRepository,
            userRepository,
            schedulersApplier,
            mainScreenNavigator,
            feedRepository,
            categoryPagesRepository,
            collectionRepository,
            productionRepository,
            downloadRequestSender,
            myListRepository,
            premiumInfoProvider,
            dialogNavigator,
            dialogMessenger,
            userJourneyTracker,
            logger,
            getOrganismGlobalPlayBar(timeUtils),
            getVerifyEmailBanner(),
            castControlsPresenter,
            castMiniControlsPresenter,
            castUiControllerFactory,
            accessibilityService,
            userSession,
            emailVerificationPresenter,
            persistentStorageReader,
            viewModelScope,
            currentProfileObserver,
            sendVerificationEmailUseCase,
            deviceSizeInfoProvider
        )

    /**
     * ViewModelProvider looks up NavigationViewModel in the activity's ViewModelStore and calls
     * the factory only when none is stored. After a configuration change, the existing instance is
     * therefore returned. The Named qualifier selects the navigation factory from the two Factory
     * bindings here.
     */
    @MainActivityScope
    @Provides
    fun provideNavigationViewModel(
        mainActivity: MainActivity,
        @Named(NAMESPACE_NAVIGATION)
        factory: ViewModelProvider.Factory
    ): NavigationViewModel = ViewModelProvider(
        mainActivity,
        factory
    ).get(NavigationViewModel::class.java)

    /**
     * Scoped, so the PlayerErrorPresenter handed to MainPresenterImpl is the same instance every
     * other injection site in this component receives. Arguments pass through in parameter order.
     */
    @MainActivityScope
    @Provides
    internal fun providePlayerErrorPresenter(
        dialogNavigator: DialogNavigator,
        dialogContentBuilder: DialogContentBuilder,
        dialogMessenger: DialogMessenger,
        navigator: Navigator,
        reader: PersistentStorageReader
    ): PlayerErrorPresenter = PlayerErrorPresenterImpl(
        dialogNavigator,
        dialogContentBuilder,
        dialogMessenger,
        navigator,
        reader
    )

    /**
     * persistentStorage is the writer and persistentStorageReader the reader. Both go to
     * RatingPresenterImpl in that order, ahead of the device and app info.
     */
    @MainActivityScope
    @Provides
    fun provideRatingPresenter(
        persistentStorage: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        deviceInfo: DeviceInfo,
        appInfoProvider: AppInfoProvider,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        navigator: Navigator
    ): RatingPresenter = RatingPresenterImpl(
        persistentStorage,
        persistentStorageReader,
        deviceInfo,
        appInfoProvider,
        dialogNavigator,
        dialogMessenger,
        navigator
    )

    /**
     * The declared type is SharedEventEmitter, so the graph offers only that interface;
     * SharedViewModel itself is not a binding key here. It uses the same ViewModelStore lookup as
     * the navigation model, but with the SHARED factory.
     */
    @MainActivityScope
    @Provides
    fun provideSharedViewModel(
        mainActivity: MainActivity,
        @Named(SHARED)
        factory: ViewModelProvider.Factory
    ): SharedEventEmitter = ViewModelProvider(mainActivity, factory).get(SharedViewModel::class.java)

    /**
     * Parameter order differs from the constructor: userMessageController is passed first and
     * dialogNavigator second, while the remaining three line up.
     */
    @MainActivityScope
    @Provides
    internal fun provideUserMessagePresenter(
        dialogNavigator: DialogNavigator,
        userMessageController: UserMessageController,
        dialogMessenger: DialogMessenger,
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker
    ): UserMessagePresenter = UserMessagePresenterImpl(
        userMessageController,
        dialogNavigator,
        dialogMessenger,
        navigator,
        userJourneyTracker
    )

    /**
     * MainScope() gives a scope backed by a SupervisorJob on Dispatchers.Main, so one failing
     * child coroutine does not cancel its siblings. The Named string is a literal, not a companion
     * constant, and it must match the qualifier on provideMainViewModel's viewModelScope
     * parameter, so both copies have to change together.
     */
    @MainActivityScope
    @Provides
    @Named("MainViewModelScope")
    internal fun provideViewModelScope(): CoroutineScope = MainScope()

    /**
     * The only provider here without MainActivityScope. Dagger builds a new
     * DownloadErrorPresenterImpl for every injection site, so MainPresenterImpl and any other
     * consumer each get their own instance.
     */
    @Provides
    internal fun providesDownloadErrorPresenter(
        offlineProductionDatabaseService: OfflineProductionDatabaseService,
        connectionInfoProvider: ConnectionInfoProvider,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        dialogNavigator: DialogNavigator,
        resourceProvider: ResourceProvider,
        schedulersApplier: SchedulersApplier
    ): DownloadErrorPresenter =
        DownloadErrorPresenterImpl(
            offlineProductionDatabaseService,
            connectionInfoProvider,
            downloadEventNotifierWrapper,
            dialogNavigator,
            resourceProvider,
            schedulersApplier
        )

    /**
     * The SHARED qualifier keeps this Factory apart from the navigation one. Without one of the
     * two names, Dagger would see two ViewModelProvider.Factory bindings and fail.
     */
    @MainActivityScope
    @Provides
    @Named(SHARED)
    fun providesSharedViewModelFactory(): ViewModelProvider.Factory =
        object : ViewModelProviderFactory() {
            // Built with no arguments, so SharedViewModel receives no graph dependencies through
            // this factory.
            override fun create(): SharedViewModel = SharedViewModel()
        }

    /**
     * Pairs with provideNavigationViewModel through NAMESPACE_NAVIGATION.
     */
    @MainActivityScope
    @Provides
    @Named(NAMESPACE_NAVIGATION)
    fun providesViewModelFactory(): ViewModelProvider.Factory =
        object : ViewModelProviderFactory() {
            // Like the shared factory, it creates the model with an empty constructor.
            override fun create(): NavigationViewModel = NavigationViewModel()
        }

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned
     * fragment type, as a child of this component, built with the listed modules. FragmentScope
     * and TemplateEngineScope become that subcomponent's scopes, so bindings in CategoryPageModule
     * may carry either annotation.
     */
    @Module
    interface CategoryPageBindings {
        @FragmentScope
        @TemplateEngineScope
        @ContributesAndroidInjector(modules = [CategoryPageModule::class])
        fun bindNewCategoryPageFragment(): CategoryPageFragment
    }

    /**
     * Same shape as CategoryPageBindings, applied to collection pages with CollectionPageModule.
     */
    @Module
    interface CollectionPageBindings {
        @FragmentScope
        @TemplateEngineScope
        @ContributesAndroidInjector(modules = [CollectionPageModule::class])
        fun bindCollectionPageFragment(): CollectionPageFragment
    }

    @Module
    abstract class SearchViewModelModule {

        /**
         * Binds plus IntoMap with ViewModelKey adds an entry keyed by SearchViewModel::class to a
         * multibound Map of ViewModel. Because of Binds, Dagger must be able to construct
         * SearchViewModel from another binding or an injectable constructor.
         */
        @Binds
        @IntoMap
        @ViewModelKey(SearchViewModel::class)
        abstract fun bindsSearchViewModel(searchViewModel: SearchViewModel): ViewModel

    }

    /**
     * Only the categories tab carries TemplateEngineScope. The live TV, MyItv and search
     * subcomponents have FragmentScope alone, so a binding scoped with TemplateEngineScope cannot
     * be installed in their modules.
     */
    @Module
    interface TabPageBindings {

        @FragmentScope
        @ContributesAndroidInjector(modules = [LiveTVModule::class])
        fun bindLiveTvFragment(): LiveTVFragment

        @FragmentScope
        @TemplateEngineScope
        @ContributesAndroidInjector(modules = [CategoriesModule::class])
        fun bindCategoriesFragment(): CategoriesFragment

        @FragmentScope
        @ContributesAndroidInjector(modules = [MyItvModule::class])
        fun bindMyItvFragment(): MyItvFragment

        /**
         * The search subcomponent is built from both SearchModule and its nested
         * SearchViewModelModule, so bindings from either are visible to SearchFragment.
         */
        @FragmentScope
        @ContributesAndroidInjector(
            modules = [
                SearchModule::class,
                SearchModule.SearchViewModelModule::class
            ]
        )
        fun bindSearchFragment(): SearchFragment
    }

    /**
     * Lets bindings that ask for MotherActivity, such as provideDeviceSizeInfo, receive the
     * MainActivity instance. No new object is created, and the scope only fixes which component
     * owns the binding.
     */
    @MainActivityScope
    @Provides
    internal fun provideMotherActivity(mainActivity: MainActivity): MotherActivity = mainActivity

    /**
     * The dialog injector has no scope annotation, so its subcomponent is unscoped and
     * ItvMediaRouteControllerDialogModule cannot hold scoped bindings.
     */
    @Module
    interface DialogBindings {
        @ContributesAndroidInjector(modules = [ItvMediaRouteControllerDialogModule::class])
        fun bindItvMediaRouteControllerDialogFragment(): ItvMediaRouteControllerDialogFragment
    }

    /**
     * const val is needed so these names can appear inside the Named annotations above. Each
     * factory and the view model lookup it feeds must use the same constant.
     */
    companion object {
        const val NAMESPACE_NAVIGATION = "navigation"
        const val SHARED = "shared"
    }
}
