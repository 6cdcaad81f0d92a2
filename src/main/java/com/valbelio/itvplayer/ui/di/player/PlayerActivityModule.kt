/*
 * Builds the player screen's object graph for Dagger: it supplies the presenter, its model, the
 * tracker, timers and onward-journey schedulers, and pulls in the listed modules for ads,
 * playback, subtitles, accessibility, dialogs and more. Every provider here is marked
 * @PlayerScope, so within one player component each binding is created once and reused by
 * everything that asks for it. For example, the one SimpleOnwardJourneyScheduler is wrapped by the
 * debounced scheduler, and the one ComponentImpressionTracker reaches PlayerTracker. Dagger orders
 * construction from the parameter types, so the presenter is built only after every dependency it
 * lists exists.
 */
package com.valbelio.itvplayer.ui.di.player

import android.content.Context

import com.valbelio.itvplayer.age.AgeRelatedContent
import com.valbelio.itvplayer.appsflyer.AppsFlyerPlayerTracker
import com.valbelio.itvplayer.channels.LoadAllChannelsMetadataUseCase
import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.conviva.ConvivaVideoTracker
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.PhoneCallNotifier
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.exoplayer.ExoplayerModule
import com.valbelio.itvplayer.exoplayer.PlayerScope
import com.valbelio.itvplayer.features.bufferingdialog.BufferingDialogConfigProvider
import com.valbelio.itvplayer.features.bufferingdialog.BufferingDialogConfigProviderImpl
import com.valbelio.itvplayer.features.history.HistoryController
import com.valbelio.itvplayer.features.history.HistoryStore
import com.valbelio.itvplayer.features.playlistplayer.AdsPlayerModule
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.googleanalytics.GaPlayerTracker
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.repositories.ShortFormRepository
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.repositories.WatchNextRepository
import com.valbelio.itvplayer.tracking.barb.BarbTracker
import com.valbelio.itvplayer.tracking.pes.PesTracker
import com.valbelio.itvplayer.tracking.uxt.UserExperienceTracker
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder
import com.valbelio.itvplayer.ui.common.legacy.cast.ui.dialogs.ItvMediaRouteControllerDialogFragment
import com.valbelio.itvplayer.ui.common.mothers.MotherActivity
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkMapper
import com.valbelio.itvplayer.ui.di.ActivityModule
import com.valbelio.itvplayer.ui.di.accessibility.AccessibilityModule
import com.valbelio.itvplayer.ui.di.common.UserMessageModule
import com.valbelio.itvplayer.ui.di.common.legacy.ItvMediaRouteControllerDialogModule
import com.valbelio.itvplayer.ui.di.common.playback.attempt.PlaybackAttemptModule
import com.valbelio.itvplayer.ui.di.emailverification.EmailVerificationModule
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.MainScreenNavigatorImpl
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.player.PlayerActivity
import com.valbelio.itvplayer.ui.player.PlayerActivityModel
import com.valbelio.itvplayer.ui.player.PlayerActivityModelImpl
import com.valbelio.itvplayer.ui.player.PlayerActivityPresenter
import com.valbelio.itvplayer.ui.player.PlayerActivityPresenterImpl
import com.valbelio.itvplayer.ui.player.PlayerTimer
import com.valbelio.itvplayer.ui.player.PlayerTimerImpl
import com.valbelio.itvplayer.ui.player.SwipeToTimeConverterImpl
import com.valbelio.itvplayer.ui.player.accessibility.PlayerAccessibilityHelperImpl
import com.valbelio.itvplayer.ui.player.controls.SkipIntroPresenter
import com.valbelio.itvplayer.ui.player.controls.SkipIntroPresenterImpl
import com.valbelio.itvplayer.ui.player.onwardjourney.DebounceOnwardJourneyScheduler
import com.valbelio.itvplayer.ui.player.onwardjourney.SimpleOnwardJourneyScheduler
import com.valbelio.itvplayer.ui.player.topbar.audiodescription.AudioDescriptionButtonModule
import com.valbelio.itvplayer.ui.player.topbar.subtitles.PlayerSubtitlesButtonModule
import com.valbelio.itvplayer.ui.player.tracking.PlayerTracker
import com.valbelio.itvplayer.ui.player.tracking.PlayerTrackerImpl
import com.valbelio.itvplayer.ui.player.watchnext.BottomSliderStateHandler
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapperImpl
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigator
import com.valbelio.itvplayer.ui.template.components.ComponentLinkNavigatorImpl
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.helpers.TagManagerImpl
import com.valbelio.itvplayer.ui.template.tracking.ComponentImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.OnwardJourneyComponentImpressionTrackerImpl
import com.valbelio.itvplayer.utils.time.TimeUtils
import com.valbelio.itvplayer.utils.timer.TimerFactory

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * Module exposing internal dependencies for the [PlayerActivity].
 */
@Module(
    includes = [
        AccessibilityModule::class,
        ActivityModule::class,
        AdsPlayerModule::class,
        ExoplayerModule::class,
        PlayerSubtitlesButtonModule::class,
        AudioDescriptionButtonModule::class,
        TopBarModule::class,
        ClickThroughModule::class,
        PlaybackAttemptModule::class,
        UserMessageModule::class,
        EmailVerificationModule::class,
        PlayerScreenModule::class,
        PlayerActivityModule.DialogBindings::class
    ]
)
/**
 * Holds no state of its own; Dagger calls these instance methods on a single module object that it
 * passes to each factory, as the MotherActivity factory below shows.
 */
class PlayerActivityModule {

    /**
     * One timer exists per player scope, and providePresenter receives this same instance under
     * the name playerControlsTimer.
     */
    @Provides
    @PlayerScope
    internal fun providesPlayerAnimationTimer(): PlayerTimer {
        return PlayerTimerImpl()
    }

    /**
     * Wraps the scoped simple scheduler with a fixed window of 1000 ms, one second, plus the
     * shared SchedulersApplier. The presenter asks for this debounced type, not the simple one, so
     * it is the only place the simple scheduler is used directly.
     */
    @Provides
    @PlayerScope
    internal fun providesDebounceOnwardJourneyScheduler(
        simpleOnwardJourneyScheduler: SimpleOnwardJourneyScheduler,
        schedulersApplier: SchedulersApplier
    ): DebounceOnwardJourneyScheduler {
        return DebounceOnwardJourneyScheduler(
            simpleOnwardJourneyScheduler = simpleOnwardJourneyScheduler,
            schedulersApplier = schedulersApplier,
            durationInMs = 1000L
        )
    }

    /**
     * The position is passed as a lambda rather than as a value, so it is read from
     * playlistPlayer.playbackControl each time the scheduler invokes it. For example, if playback
     * has reached 90000 ms by then, the lambda returns 90000, not the position at the moment of
     * construction.
     */
    @Provides
    @PlayerScope
    internal fun providesSimpleOnwardJourneyScheduler(
        timerFactory: TimerFactory,
        playlistPlayer: PlaylistPlayer
    ): SimpleOnwardJourneyScheduler {
        return SimpleOnwardJourneyScheduler(
            timerFactory,
            { playlistPlayer.playbackControl.positionInMs() }
        )
    }

    /**
     * Scoped, so the presenter and anything else in the player component share one
     * SkipIntroPresenterImpl.
     */
    @Provides
    @PlayerScope
    fun providesSkipIntroPresenter(): SkipIntroPresenter {
        return SkipIntroPresenterImpl()
    }

    /**
     * providesPlayerTracker consumes this tracker, so component impressions are reported through
     * the PlayerTracker built in this module.
     */
    @Provides
    @PlayerScope
    fun provideImpressionTracker(
        schedulersApplier: SchedulersApplier
    ): ComponentImpressionTracker {
        return OnwardJourneyComponentImpressionTrackerImpl(schedulersApplier)
    }

    /**
     * Depends on the scoped NavigationViewModel from provideNavigationViewModel;
     * provideComponentLinkMapper in turn depends on this navigator, giving the chain view model,
     * then navigator, then mapper.
     */
    @Provides
    @PlayerScope
    fun provideComponentLinkNavigator(
        navigationViewModel: NavigationViewModel,
        applicationProperties: ApplicationProperties
    ): ComponentLinkNavigator {
        return ComponentLinkNavigatorImpl(navigationViewModel, applicationProperties)
    }

    /**
     * Uses named arguments, so the order of the ComponentLinkMapperImpl parameters does not matter
     * here, only their names.
     */
    @Provides
    @PlayerScope
    fun provideComponentLinkMapper(
        componentLinkNavigator: ComponentLinkNavigator,
        userJourneyTracker: UserJourneyTracker,
        premiumInfoProvider: PremiumInfoProvider
    ): ComponentLinkMapper {
        return ComponentLinkMapperImpl(
            componentLinkNavigator = componentLinkNavigator,
            userJourneyTracker = userJourneyTracker,
            premiumInfoProvider = premiumInfoProvider
        )
    }

    /**
     * Exposes the activity itself under its MotherActivity supertype, so any binding that asks for
     * MotherActivity gets this very PlayerActivity object, not a new one.
     */
    @Provides
    @PlayerScope
    fun provideMotherActivity(playerActivity: PlayerActivity): MotherActivity {
        return playerActivity
    }

    /**
     * Takes no arguments; because it is scoped, this one view model backs
     * provideComponentLinkNavigator throughout the player component.
     */
    @Provides
    @PlayerScope
    internal fun provideNavigationViewModel(): NavigationViewModel = NavigationViewModel()

    /**
     * A new DeepLinkMapper is created inline instead of injected, so this navigator's mapper is
     * not shared with other bindings.
     */
    @Provides
    @PlayerScope
    internal fun provideMainScreenNavigator(navigator: Navigator): MainScreenNavigator {
        return MainScreenNavigatorImpl(navigator, DeepLinkMapper())
    }

    /**
     * Three collaborators are built inline rather than injected: an accessibility helper, a
     * swipe-to-time converter and a bottom slider state handler, so each belongs only to this
     * presenter. The accessibility helper reads eventsObservable and info from the same scoped
     * playlistPlayer the presenter receives, so both draw on one player.
     */
    @PlayerScope
    @Provides
    internal fun providePresenter(
        context: Context,
        playerView: PlayerActivity,
        model: PlayerActivityModel,
        playlistPlayer: PlaylistPlayer,
        phoneCallNotifier: PhoneCallNotifier,
        tracker: PlayerTracker,
        logger: Logger,
        accessibilityService: AccessibilityService,
        resourceProvider: ResourceProvider,
        timeFormat: TimeFormat,
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        playerControlsTimer: PlayerTimer,
        schedulersApplier: SchedulersApplier,
        timerFactory: TimerFactory,
        timeUtils: TimeUtils,
        dialogMessenger: DialogMessenger,
        dialogNavigator: DialogNavigator,
        bufferingDialogConfigProvider: BufferingDialogConfigProvider,
        watchNextRepository: WatchNextRepository,
        shortFormRepository: ShortFormRepository,
        onwardJourneyScheduler: DebounceOnwardJourneyScheduler,
        productionRepository: ProductionRepository,
        playbackAttemptManager: PlaybackAttemptManager,
        deviceSizeProvider: DeviceSizeProvider,
        premiumInfoProvider: PremiumInfoProvider,
        navigator: Navigator,
        userJourneyTracker: UserJourneyTracker,
        organismSliderBuilder: OrganismSliderBuilder,
        skipIntroPresenter: SkipIntroPresenter,
        currentProfileObserver: CurrentProfileObserver,
        loadAllChannelsMetadataUseCase: LoadAllChannelsMetadataUseCase
    ): PlayerActivityPresenter {
        val playerAccessibilityHelper = PlayerAccessibilityHelperImpl(
            eventsObservable = playlistPlayer.eventsObservable,
            contentInfo = playlistPlayer.info,
            accessibilityService = accessibilityService,
            resourceProvider = resourceProvider,
            timeFormat = timeFormat
        )

        val swipeToTimeConverter = SwipeToTimeConverterImpl()

        val bottomSliderStateHandler = BottomSliderStateHandler()

        // Arguments are positional, so their order must match the PlayerActivityPresenterImpl
        // constructor. loadAllChannelsMetadataUseCase comes before currentProfileObserver here,
        // the reverse of this method's parameter order, and the inline helpers sit at their own
        // constructor positions.
        return PlayerActivityPresenterImpl(
            context,
            playerView,
            model,
            playlistPlayer,
            phoneCallNotifier,
            tracker,
            logger,
            playerAccessibilityHelper,
            swipeToTimeConverter,
            resourceProvider,
            persistentStorageWriter,
            persistentStorageReader,
            playerControlsTimer,
            schedulersApplier,
            timerFactory,
            timeUtils,
            dialogMessenger,
            dialogNavigator,
            bufferingDialogConfigProvider,
            watchNextRepository,
            shortFormRepository,
            onwardJourneyScheduler,
            productionRepository,
            playbackAttemptManager,
            bottomSliderStateHandler,
            deviceSizeProvider,
            premiumInfoProvider,
            navigator,
            userJourneyTracker,
            organismSliderBuilder,
            skipIntroPresenter,
            loadAllChannelsMetadataUseCase,
            currentProfileObserver
        )
    }

    /**
     * Collects the individual trackers behind one PlayerTracker; ComponentImpressionTracker here
     * is the scoped instance from provideImpressionTracker.
     */
    @Provides
    @PlayerScope
    fun providesPlayerTracker(
        barbTracker: BarbTracker,
        pesTracker: PesTracker,
        userExperienceTracker: UserExperienceTracker,
        userJourneyTracker: UserJourneyTracker,
        componentImpressionTracker: ComponentImpressionTracker,
        appsFlyerPlayerTracker: AppsFlyerPlayerTracker,
        ageRelatedContent: AgeRelatedContent,
        convivaVideoTracker: ConvivaVideoTracker,
        userRepository: UserRepository,
        gaPlayerTracker: GaPlayerTracker
    ): PlayerTracker {
        // Every argument but the last is positional, so its order must match the PlayerTrackerImpl
        // constructor; gaPlayerTracker is passed by name.
        return PlayerTrackerImpl(
            barbTracker,
            pesTracker,
            userExperienceTracker,
            userJourneyTracker,
            componentImpressionTracker,
            appsFlyerPlayerTracker,
            ageRelatedContent,
            convivaVideoTracker,
            userRepository,
            gaPlayerTracker = gaPlayerTracker
        )
    }

    /**
     * The model draws on HistoryController and ContinueWatchingRepository and is handed to
     * providePresenter as its model parameter.
     */
    @Provides
    @PlayerScope
    fun providesModel(
        historyController: HistoryController,
        continueWatchingRepository: ContinueWatchingRepository,
        persistentStorageReader: PersistentStorageReader,
        schedulersApplier: SchedulersApplier
    ): PlayerActivityModel {
        // Arguments are positional and must follow the PlayerActivityModelImpl constructor order.
        return PlayerActivityModelImpl(
            historyController,
            continueWatchingRepository,
            persistentStorageReader,
            schedulersApplier
        )
    }

    /**
     * Built from the Context, the history store, SchedulersApplier and TimeUtils; because it is
     * scoped, one TagManager serves the whole player component.
     */
    @PlayerScope
    @Provides
    fun provideTagManager(
        context: Context,
        historyStore: HistoryStore,
        schedulersApplier: SchedulersApplier,
        timeUtils: TimeUtils
    ): TagManager {
        return TagManagerImpl(context, historyStore, schedulersApplier, timeUtils)
    }

    /**
     * The provider reads its settings through PersistentStorageReader, and the presenter receives
     * this scoped instance as bufferingDialogConfigProvider.
     */
    @PlayerScope
    @Provides
    fun provideBufferingDialogConfigProvider(
        persistentStorageReader: PersistentStorageReader
    ): BufferingDialogConfigProvider {
        return BufferingDialogConfigProviderImpl(persistentStorageReader)
    }

    @Module
    interface DialogBindings {
        @ContributesAndroidInjector(modules = [ItvMediaRouteControllerDialogModule::class])
        fun bindItvMediaRouteControllerDialogFragment(): ItvMediaRouteControllerDialogFragment
    }
}
