/*
 * Every check is built here from its own mix of dialog, navigation, storage, network and tracking
 * collaborators, then gathered into one ChecksProvider. The restorer receives that ChecksProvider
 * together with the AttemptManager. The resolver is built from the preparation manager, the
 * request sender and dialog navigation. No binding here is scoped, so each injection of
 * ChecksProvider builds a new list holding new instances of every check, and the restorer's
 * provider is its own instance. Download checks are separate classes from the playback checks that
 * share their names, such as SignInCheck and PremiumCheck.
 */
package com.valbelio.itvplayer.ui.di.common.download.attempt

import android.os.Handler
import android.os.Looper
import com.valbelio.itvplayer.core.domain.database.OfflineProductionDatabaseService
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptResolver
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadPreparationManager
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.downloads.DrmLicenseDownloader
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.playlist.PlaylistRepository
import com.valbelio.itvplayer.core.domain.registration.SendVerificationEmailUseCase
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.exoplayer.downloads.StorageProvider
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorer
import com.valbelio.itvplayer.ui.common.attempt.AttemptStateRestorerImpl
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.download.attempt.DownloadAttemptResolverImpl
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadAttemptEmailVerificationCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.DownloadExistsCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.DrmLicenseCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.LicenseRestrictionCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.LocationCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.OnlineCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.PremiumCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.SignInCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.StorageCheck
import com.valbelio.itvplayer.ui.download.attempt.checks.ValidationCheck
import com.valbelio.itvplayer.ui.emailverification.EmailVerificationPresenter
import com.valbelio.itvplayer.ui.main.MainScreenNavigator

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import kotlinx.coroutines.CoroutineScope

/**
 * A module providing the parts needed to execute the download attempt: its ten checks, in the
 * order they run, the resolver that prepares and enqueues the download, and the state restorer.
 */
@Module
@InstallIn(ActivityComponent::class)
class DownloadAttemptModule {

    /**
     * The prepared download is handed to the download service on the main thread.
     */
    @Provides
    internal fun provideDownloadAttemptResolver(
        downloadPreparationManager: DownloadPreparationManager,
        downloadRequestSender: DownloadRequestSender,
        dialogNavigator: DialogNavigator
    ): AttemptResolver<DownloadAttempt> = DownloadAttemptResolverImpl(
        downloadPreparationManager,
        downloadRequestSender,
        dialogNavigator,
        Handler(Looper.getMainLooper())
    )

    /**
     * The restorer always works under the companion's DOWNLOAD_ATTEMPT_KEY and checks from the
     * same ordered provider that the attempt uses.
     */
    @Provides
    internal fun provideDownloadAttemptStateRestorer(
        manager: AttemptManager<DownloadAttempt>,
        checksProvider: ChecksProvider<DownloadAttempt>
    ): AttemptStateRestorer<DownloadAttempt> =
        AttemptStateRestorerImpl(manager, checksProvider, DOWNLOAD_ATTEMPT_KEY)

    /**
     * The list order is the order the checks run in: the location check fills in the URLs that
     * the licence check needs, and the licence that the storage and validation checks read.
     */
    @Provides
    internal fun provideDownloadChecksProvider(
        signInCheck: SignInCheck,
        licenseRestrictionCheck: LicenseRestrictionCheck,
        premiumCheck: PremiumCheck,
        emailVerificationCheck: DownloadAttemptEmailVerificationCheck,
        downloadExistsCheck: DownloadExistsCheck,
        onlineCheck: OnlineCheck,
        locationCheck: LocationCheck,
        drmLicenseCheck: DrmLicenseCheck,
        storageCheck: StorageCheck,
        validationCheck: ValidationCheck
    ): ChecksProvider<DownloadAttempt> = ChecksProvider(
        listOf(
            signInCheck,
            licenseRestrictionCheck,
            premiumCheck,
            emailVerificationCheck,
            downloadExistsCheck,
            onlineCheck,
            locationCheck,
            drmLicenseCheck,
            storageCheck,
            validationCheck
        )
    )

    /**
     * This download SignInCheck is built from the user session plus screen and dialog navigation,
     * and it is first in the check order.
     */
    @Provides
    internal fun provideSignInCheck(
        userSession: UserSession,
        navigator: Navigator,
        dialogNavigator: DialogNavigator
    ): SignInCheck = SignInCheck(userSession, navigator, dialogNavigator)

    /**
     * Its parameter named navigator is a DialogNavigator, so this check only reaches dialogs, not
     * screen navigation.
     */
    @Provides
    internal fun provideLicenseRestrictionCheck(
        navigator: DialogNavigator,
        messenger: DialogMessenger
    ): LicenseRestrictionCheck = LicenseRestrictionCheck(navigator, messenger)

    /**
     * Built from premium info and both navigators. Its argument order (info, navigator,
     * dialogNavigator) differs from the playback PremiumCheck.
     */
    @Provides
    internal fun providePremiumCheck(
        premiumInfoProvider: PremiumInfoProvider,
        navigator: Navigator,
        dialogNavigator: DialogNavigator
    ): PremiumCheck = PremiumCheck(premiumInfoProvider, navigator, dialogNavigator)

    /**
     * This is the download-specific email check, separate from the playback
     * EmailVerificationCheck. It takes the presenter, the send-email use case and the session.
     */
    @Provides
    internal fun provideEmailVerificationCheck(
        presenter: EmailVerificationPresenter,
        verificationEmailUseCase: SendVerificationEmailUseCase,
        userSession: UserSession
    ): DownloadAttemptEmailVerificationCheck =
        DownloadAttemptEmailVerificationCheck(presenter, verificationEmailUseCase, userSession)

    /**
     * This check takes MainScreenNavigator rather than the general Navigator, plus the offline
     * database and a SchedulersApplier.
     */
    @Provides
    internal fun provideDownloadExistsCheck(
        offlineDatabaseService: OfflineProductionDatabaseService,
        navigator: MainScreenNavigator,
        dialogNavigator: DialogNavigator,
        schedulersApplier: SchedulersApplier
    ): DownloadExistsCheck =
        DownloadExistsCheck(offlineDatabaseService, navigator, dialogNavigator, schedulersApplier)

    /**
     * Dagger binds by return type, so this method's name has no effect; it supplies the
     * OnlineCheck placed sixth in the list.
     */
    @Provides
    internal fun provideWifiCheck(
        connectionInfoProvider: ConnectionInfoProvider,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        persistentStorageReader: PersistentStorageReader,
        navigator: Navigator
    ): OnlineCheck = OnlineCheck(
        connectionInfoProvider,
        dialogNavigator,
        dialogMessenger,
        downloadEventNotifierWrapper,
        persistentStorageReader,
        navigator
    )

    /**
     * The argument order differs from the parameter order: playlistRepository goes second and
     * messenger third. Keep that mapping when adding parameters.
     */
    @Provides
    internal fun provideLocationCheck(
        navigator: DialogNavigator,
        messenger: DialogMessenger,
        schedulersApplier: SchedulersApplier,
        playlistRepository: PlaylistRepository,
        persistentStorageReader: PersistentStorageReader,
        downloadEventNotifier: DownloadEventNotifierWrapper,
        resourceProvider: ResourceProvider,
        playlistContextFactory: PlaylistContextFactory
    ): LocationCheck = LocationCheck(
        navigator,
        playlistRepository,
        messenger,
        schedulersApplier,
        persistentStorageReader,
        downloadEventNotifier,
        resourceProvider,
        playlistContextFactory
    )

    /**
     * Supplies DrmLicenseCheck, which gets the licence downloader and a SchedulersApplier
     * alongside the dialog and download-event collaborators.
     */
    @Provides
    internal fun providesLicensingCheck(
        drmLicenseDownloader: DrmLicenseDownloader,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        schedulersApplier: SchedulersApplier
    ): DrmLicenseCheck = DrmLicenseCheck(
        drmLicenseDownloader,
        dialogNavigator,
        dialogMessenger,
        downloadEventNotifierWrapper,
        schedulersApplier
    )

    /**
     * StorageCheck is built from the StorageProvider plus dialog and download-event collaborators.
     */
    @Provides
    internal fun provideStorageCheck(
        storageProvider: StorageProvider,
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper
    ): StorageCheck = StorageCheck(storageProvider, dialogNavigator, dialogMessenger, downloadEventNotifierWrapper)

    /**
     * ValidationCheck, the last check, takes a CoroutineScope, whose lifetime depends on whatever
     * binds the unqualified CoroutineScope. It also takes ContinueWatchingRepository.
     */
    @Provides
    internal fun provideValidationCheck(
        dialogNavigator: DialogNavigator,
        dialogMessenger: DialogMessenger,
        downloadEventNotifierWrapper: DownloadEventNotifierWrapper,
        continueWatchingRepository: ContinueWatchingRepository,
        coroutineScope: CoroutineScope
    ): ValidationCheck = ValidationCheck(
        dialogNavigator,
        dialogMessenger,
        downloadEventNotifierWrapper,
        continueWatchingRepository,
        coroutineScope
    )

    companion object {
        // The single key handed to AttemptStateRestorerImpl for this attempt.
        const val DOWNLOAD_ATTEMPT_KEY = "DOWNLOAD_ATTEMPT_KEY"
    }
}
