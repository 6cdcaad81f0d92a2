/*
 * Wires a playback attempt per activity. PlaybackAttemptManagerImpl holds the checks provider, the
 * resolver and the creator. The creator builds an attempt from the offline database, premium info
 * and production validity. The resolver is built with playback request creation, play request
 * lookup, casting, error presentation and analytics. Nothing is scoped, so each injected manager
 * gets its own resolver, creator and check instances. The resolver, PlayRequestProvider and
 * WatchedBreaksCheck ask for the same unqualified CoroutineScope or CoroutineDispatcher, so they
 * share whatever those bindings provide.
 */
package com.valbelio.itvplayer.ui.di.common.playback.attempt

import android.os.Handler
import android.os.Looper

import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.crossplatformresume.CrossPlatformResume
import com.valbelio.itvplayer.core.domain.features.playback.PlayRequestProvider
import com.valbelio.itvplayer.core.domain.features.playback.PlayRequestProviderImpl
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator
import com.valbelio.itvplayer.core.domain.features.postcode.ShowPostcodeLandingUseCase
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.playback.error.PlaybackErrorLogger
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.profile.GetCurrentProfileUseCase
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.repositories.ProductionRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.services.ShortFormPlaylistService
import com.valbelio.itvplayer.core.domain.services.UserService
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.domain.watchedbreaks.GetWatchedBreaksUseCase
import com.valbelio.itvplayer.exoplayer.builder.DrmSessionManagerCreator
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptCreator
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptCreatorImpl
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolver
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptResolverImpl
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackChecksProvider
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.CastAllowedCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.CompleteProfileInfoCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.DrmCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.EmailVerificationCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.GuidanceCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.KillSwitchCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.MobileDataCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.OfflineCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PostcodeLandingCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PremiumCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PrivacyPolicyCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.ResumeOrRestartCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.SignInCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.WatchedBreaksCheck
import com.valbelio.itvplayer.ui.common.playback.error.DialogContentBuilder
import com.valbelio.itvplayer.ui.common.playback.error.PlaybackAttemptErrorPresenter
import com.valbelio.itvplayer.ui.common.playback.error.PlaybackAttemptErrorPresenterImpl
import com.valbelio.itvplayer.ui.common.usermessage.UserMessagePresenter
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The parts of a playback attempt: the manager, what creates and resolves an attempt, and the
 * checks it runs, in the order the checks provider lists them.
 */
@Module
@InstallIn(ActivityComponent::class)
class PlaybackAttemptModule {

    /**
     * The manager's dialog navigator and schedulers applier are its own. Its checks, resolver and
     * creator come from the methods below.
     */
    @Provides
    internal fun providePlaybackAttemptManager(
        checksProvider: PlaybackChecksProvider,
        attemptResolver: PlaybackAttemptResolver,
        attemptCreator: PlaybackAttemptCreator,
        navigator: DialogNavigator,
        schedulersApplier: SchedulersApplier
    ): PlaybackAttemptManager =
        PlaybackAttemptManagerImpl(checksProvider, attemptResolver, attemptCreator, navigator, schedulersApplier)

    /**
     * The creator's arguments keep the parameter order: offline database, premium info, validity
     * use case.
     */
    @Provides
    internal fun providePlaybackAttemptCreator(
        offlineDatabaseService: OfflineProductionDatabaseService,
        premiumInfoProvider: PremiumInfoProvider,
        productionValidUseCase: IsProductionValidUseCase
    ): PlaybackAttemptCreator =
        PlaybackAttemptCreatorImpl(offlineDatabaseService, premiumInfoProvider, productionValidUseCase)

    /**
     * The resolver posts its loading dialogs through a main-thread handler.
     */
    @Provides
    @Suppress("LongParameterList")
    internal fun providePlaybackAttemptResolver(
        navigator: Navigator,
        playbackRequestCreator: PlaybackRequestCreator,
        dialogNavigator: DialogNavigator,
        playRequestProvider: PlayRequestProvider,
        errorPresenter: PlaybackAttemptErrorPresenter,
        castManager: CastManager,
        scope: CoroutineScope,
        productionRepository: ProductionRepository,
        logger: Logger,
        convivaWrapper: ConvivaVideoAnalyticsWrapper,
        userRepository: UserRepository,
        premiumInfoProvider: PremiumInfoProvider,
        sessionRepository: SessionRepository,
        appConfigFlagReader: AppConfigFlagReader,
        timeUtils: TimeUtils,
        dispatcher: CoroutineDispatcher
    ): PlaybackAttemptResolver =
        PlaybackAttemptResolverImpl(
            navigator,
            playbackRequestCreator,
            castManager,
            dialogNavigator,
            Handler(Looper.getMainLooper()),
            playRequestProvider,
            errorPresenter,
            scope,
            productionRepository,
            logger,
            convivaWrapper,
            userRepository,
            premiumInfoProvider,
            sessionRepository,
            appConfigFlagReader,
            timeUtils,
            dispatcher
        )

    /**
     * This error presenter is injected into the resolver. It combines dialog navigation and
     * content building with screen navigation and the error logger.
     */
    @Provides
    internal fun providePlaybackAttemptErrorPresenter(
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        dialogContentBuilder: DialogContentBuilder,
        navigator: Navigator,
        errorLogger: PlaybackErrorLogger
    ): PlaybackAttemptErrorPresenter =
        PlaybackAttemptErrorPresenterImpl(dialogNavigator, dialogMessenger, dialogContentBuilder, navigator, errorLogger)

    /**
     * Bound by return type despite the provides prefix. The dispatcher it gets is the same
     * unqualified CoroutineDispatcher that the resolver receives.
     */
    @Provides
    internal fun providesPlayRequestProvider(
        playlistRepository: PlaylistRepository,
        shortFormPlaylistService: ShortFormPlaylistService,
        persistentStorageReader: PersistentStorageReader,
        playlistContextFactory: PlaylistContextFactory,
        coroutineDispatcher: CoroutineDispatcher
    ): PlayRequestProvider = PlayRequestProviderImpl(
        playlistRepository,
        shortFormPlaylistService,
        persistentStorageReader,
        playlistContextFactory,
        coroutineDispatcher
    )

    /**
     * The checks run in this order; each runs once the one before it has finished.
     */
    @Provides
    @Suppress("LongParameterList")
    internal fun providePlaybackChecksProvider(
        offlineCheck: OfflineCheck,
        killSwitchCheck: KillSwitchCheck,
        castAllowedCheck: CastAllowedCheck,
        drmCheck: DrmCheck,
        mobileDataCheck: MobileDataCheck,
        signInCheck: SignInCheck,
        completeProfileInfoCheck: CompleteProfileInfoCheck,
        premiumCheck: PremiumCheck,
        emailVerificationCheck: EmailVerificationCheck,
        guidanceCheck: GuidanceCheck,
        privacyPolicyCheck: PrivacyPolicyCheck,
        resumeOrRestartCheck: ResumeOrRestartCheck,
        watchedBreaksCheck: WatchedBreaksCheck,
        postcodeLandingCheck: PostcodeLandingCheck
    ): PlaybackChecksProvider = PlaybackChecksProvider(
        listOf(
            offlineCheck,
            killSwitchCheck,
            castAllowedCheck,
            drmCheck,
            mobileDataCheck,
            signInCheck,
            completeProfileInfoCheck,
            premiumCheck,
            emailVerificationCheck,
            guidanceCheck,
            privacyPolicyCheck,
            resumeOrRestartCheck,
            watchedBreaksCheck,
            postcodeLandingCheck
        )
    )

    /**
     * OfflineCheck is first in the check order. Its constructor takes the connection provider
     * first, ahead of the navigator and messenger listed before it here.
     */
    @Provides
    internal fun provideOfflineCheck(
        navigator: DialogNavigator,
        messenger: DialogMessenger,
        connectionInfoProvider: ConnectionInfoProvider
    ): OfflineCheck = OfflineCheck(connectionInfoProvider, navigator, messenger)

    /**
     * KillSwitchCheck uses the activity's UserMessagePresenter from UserMessageModule. Because
     * that binding is unscoped, it gets a new presenter.
     */
    @Provides
    internal fun provideKillSwitchCheck(
        presenter: UserMessagePresenter,
        navigator: DialogNavigator
    ): KillSwitchCheck = KillSwitchCheck(presenter, navigator)

    /**
     * CastAllowedCheck takes the same CastManager type that the resolver and SignInCheck also
     * receive, plus a storage reader.
     */
    @Provides
    internal fun provideCastAllowedCheck(
        castManager: CastManager,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        persistentStorageReader: PersistentStorageReader
    ): CastAllowedCheck = CastAllowedCheck(castManager, dialogNavigator, dialogMessenger, persistentStorageReader)

    /**
     * DrmCheck gets a DrmSessionManagerCreator alongside dialog navigation and messaging.
     */
    @Provides
    internal fun provideDrmCheck(
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        drmSessionManagerCreator: DrmSessionManagerCreator
    ): DrmCheck = DrmCheck(dialogNavigator, dialogMessenger, drmSessionManagerCreator)

    /**
     * MobileDataCheck receives both a persistent storage reader and a writer, so it can read
     * stored values and save new ones.
     */
    @Provides
    internal fun provideMobileDataCheck(
        navigator: DialogNavigator,
        messenger: DialogMessenger,
        connectionInfoProvider: ConnectionInfoProvider,
        storageReader: PersistentStorageReader,
        storageWriter: PersistentStorageWriter
    ): MobileDataCheck = MobileDataCheck(navigator, messenger, connectionInfoProvider, storageReader, storageWriter)

    /**
     * The playback SignInCheck adds an app config flag reader and the cast manager, unlike the
     * download SignInCheck.
     */
    @Provides
    internal fun provideSignInCheck(
        appConfigFlagReader: AppConfigFlagReader,
        userSession: UserSession,
        navigator: Navigator,
        castManager: CastManager,
        dialogNavigator: DialogNavigator
    ): SignInCheck = SignInCheck(appConfigFlagReader, userSession, navigator, castManager, dialogNavigator)

    /**
     * The method name differs from the CompleteProfileInfoCheck it returns. The tracker is passed
     * before the dialog navigator, the reverse of the parameter order.
     */
    @Provides
    internal fun provideCompleteRegistrationDataCheck(
        appConfigFlagReader: AppConfigFlagReader,
        userSession: UserSession,
        navigator: Navigator,
        dialogMessenger: DialogMessenger,
        dialogNavigator: DialogNavigator,
        userJourneyTracker: UserJourneyTracker
    ): CompleteProfileInfoCheck = CompleteProfileInfoCheck(
        appConfigFlagReader,
        userSession,
        navigator,
        dialogMessenger,
        userJourneyTracker,
        dialogNavigator
    )

    /**
     * This playback PremiumCheck takes the dialog navigator first, unlike the download
     * PremiumCheck.
     */
    @Provides
    internal fun providesPremiumCheck(
        dialogNavigator: DialogNavigator,
        premiumInfoProvider: PremiumInfoProvider,
        navigator: Navigator
    ): PremiumCheck = PremiumCheck(dialogNavigator, premiumInfoProvider, navigator)

    /**
     * EmailVerificationCheck also receives UserRepository and CurrentProfileObserver besides the
     * presenter, session and send-email use case.
     */
    @Provides
    internal fun provideEmailVerificationCheck(
        emailVerificationPresenter: EmailVerificationPresenter,
        dialogNavigator: DialogNavigator,
        userSession: UserSession,
        userRepository: UserRepository,
        sendVerificationEmailUseCase: SendVerificationEmailUseCase,
        currentProfileObserver: CurrentProfileObserver
    ): EmailVerificationCheck = EmailVerificationCheck(
        emailVerificationPresenter,
        dialogNavigator,
        userSession,
        userRepository,
        sendVerificationEmailUseCase,
        currentProfileObserver
    )

    /**
     * GuidanceCheck combines the current-profile use case and resources with persistent storage
     * reading and writing.
     */
    @Provides
    internal fun provideGuidanceCheck(
        profileUseCase: GetCurrentProfileUseCase,
        navigator: DialogNavigator,
        messenger: DialogMessenger,
        resourceProvider: ResourceProvider,
        storageReader: PersistentStorageReader,
        storageWriter: PersistentStorageWriter
    ): GuidanceCheck = GuidanceCheck(profileUseCase, navigator, messenger, resourceProvider, storageReader, storageWriter)

    /**
     * PrivacyPolicyCheck takes the same collaborator types as PrivacyPolicyStep in
     * IntroductionsModule, with the schedulers applier last.
     */
    @Provides
    internal fun providePrivacyPolicyCheck(
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        userRepository: UserRepository,
        userService: UserService,
        schedulersApplier: SchedulersApplier
    ): PrivacyPolicyCheck =
        PrivacyPolicyCheck(dialogNavigator, dialogMessenger, userRepository, userService, schedulersApplier)

    /**
     * ResumeOrRestartCheck is built on CrossPlatformResume, dialog messaging and the journey
     * tracker.
     */
    @Provides
    internal fun provideResumeOrRestartCheck(
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        crossPlatformResume: CrossPlatformResume,
        schedulersApplier: SchedulersApplier,
        userJourneyTracker: UserJourneyTracker
    ): ResumeOrRestartCheck =
        ResumeOrRestartCheck(dialogNavigator, dialogMessenger, crossPlatformResume, schedulersApplier, userJourneyTracker)

    /**
     * WatchedBreaksCheck takes the shared CoroutineScope and the watched-breaks use case.
     */
    @Provides
    internal fun provideWatchedBreaksCheck(
        dialogNavigator: DialogNavigator,
        getWatchedBreaksUseCase: GetWatchedBreaksUseCase,
        coroutineScope: CoroutineScope
    ): WatchedBreaksCheck = WatchedBreaksCheck(dialogNavigator, getWatchedBreaksUseCase, coroutineScope)

    /**
     * PostcodeLandingCheck is last in the check order. It uses the current-profile and
     * show-postcode-landing use cases with both navigators.
     */
    @Provides
    internal fun providePostcodeLandingCheck(
        navigator: Navigator,
        getCurrentProfileUseCase: GetCurrentProfileUseCase,
        showPostcodeLandingUseCase: ShowPostcodeLandingUseCase,
        dialogNavigator: DialogNavigator
    ): PostcodeLandingCheck =
        PostcodeLandingCheck(navigator, getCurrentProfileUseCase, showPostcodeLandingUseCase, dialogNavigator)
}
