/*
 * Wires the user session and the helpers around it: a validator, an expiration checker built on
 * TimeUtils, and a persister over storage, the local user source and a dispatcher. The session is
 * a singleton for the whole app. The validator, checker and persister are unscoped and are built
 * again for each injection. The validator reaches the session through the graph, while the
 * persister is not passed to UserSessionImpl here. Whether the session gets an account manager
 * depends on a dev flag, which is read when the session is first created.
 */
package com.valbelio.itvplayer.app.di.usecases.session

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.database.UserLocalDataSource
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.oauth.OAuthManager
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.HydraAuthorizationService
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler
import com.valbelio.itvplayer.core.domain.services.RegistrationService
import com.valbelio.itvplayer.core.domain.services.UserProfileService
import com.valbelio.itvplayer.core.domain.services.account.AccountRemoteDataSource
import com.valbelio.itvplayer.core.domain.session.UserExpirationChecker
import com.valbelio.itvplayer.core.domain.session.UserPersister
import com.valbelio.itvplayer.core.domain.session.UserSession
import com.valbelio.itvplayer.core.domain.session.UserSessionImpl
import com.valbelio.itvplayer.core.domain.session.UserValidator
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCase
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class SessionModule {

    /**
     * One session for the app. The account manager takes over the session's user handling only
     * while its dev flag is on.
     */
    @Singleton
    @Provides
    internal fun provideSession(
        authenticationService: AuthenticationService,
        registrationService: RegistrationService,
        userProfileService: UserProfileService,
        logger: Logger,
        userValidator: UserValidator,
        userRepository: UserRepository,
        notificationOptInManager: NotificationOptInManager,
        schedulersApplier: SchedulersApplier,
        persistentStorageWriter: PersistentStorageWriter,
        profilesRepository: ProfilesRepository,
        updateSubscriptionStatusAndOffersUseCase: UpdateUserSubscriptionStatusAndOffersUseCase,
        billingRepository: BillingRepository,
        devFlagsProvider: DevFlagsProvider,
        appConfigFlagReader: AppConfigFlagReader,
        itvAccountManager: ItvAccountManager,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher,
        accountRemoteDataSource: AccountRemoteDataSource,
        emailVerificationStatusUseCase: GetEmailVerificationStatusUseCase,
        userJourneyTracker: UserJourneyTracker,
        currentProfileObserver: CurrentProfileObserver,
        kratosLogoutHandler: KratosLogoutHandler,
        oAuthUserCreator: OAuthUserCreator,
    ): UserSession = UserSessionImpl(
        authenticationService = authenticationService,
        registrationService = registrationService,
        userProfileService = userProfileService,
        accountRemoteDataSource = accountRemoteDataSource,
        logger = logger,
        userValidator = userValidator,
        userRepository = userRepository,
        notificationOptInManager = notificationOptInManager,
        schedulersApplier = schedulersApplier,
        persistentStorageWriter = persistentStorageWriter,
        profilesRepository = profilesRepository,
        subscriptionStatusUseCase = updateSubscriptionStatusAndOffersUseCase,
        billingRepository = billingRepository,
        accountManager = itvAccountManager.takeIf { devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER) },
        kratosLogoutHandler = kratosLogoutHandler,
        ioDispatcher = coroutineDispatcher,
        appScope = coroutineScope,
        getEmailVerificationStatus = emailVerificationStatusUseCase,
        userJourneyTracker = userJourneyTracker,
        currentProfileObserver = currentProfileObserver,
        devFlagsProvider = devFlagsProvider,
        appConfigFlagReader = appConfigFlagReader,
        ssoUserCreator = oAuthUserCreator,
    )

    /**
     * Arguments are passed by position in constructor order. All nine types differ, so a mismatch
     * fails at compile time instead of silently swapping values. The expiration checker comes from
     * the binding below, and the validator is then injected into the session.
     */
    @Provides
    internal fun provideUserValidator(
        authenticationService: AuthenticationService,
        hydraAuthorizationService: HydraAuthorizationService,
        logger: Logger,
        userExpirationChecker: UserExpirationChecker,
        persistentStorageReader: PersistentStorageReader,
        devFlagsProvider: DevFlagsProvider,
        oAuthManager: OAuthManager,
        oAuthUserCreator: OAuthUserCreator,
        appConfigFlagReader: AppConfigFlagReader,
    ): UserValidator = UserValidator(
        authenticationService, hydraAuthorizationService, logger, userExpirationChecker, persistentStorageReader,
        devFlagsProvider, oAuthManager, oAuthUserCreator, appConfigFlagReader
    )

    /**
     * Needs only the time utilities. Unscoped, so each validator gets its own checker.
     */
    @Provides
    internal fun provideUserExpirationChecker(timeUtils: TimeUtils): UserExpirationChecker =
        UserExpirationChecker(timeUtils)

    /**
     * Arguments are passed by position, like the validator's. The same unqualified dispatcher that
     * the session receives as its io dispatcher is given to the persister as well.
     */
    @Provides
    internal fun provideUserPersister(
        persistentStorageWriter: PersistentStorageWriter,
        persistentStorageReader: PersistentStorageReader,
        userLocalDataSource: UserLocalDataSource,
        coroutineDispatcher: CoroutineDispatcher,
        logger: Logger,
    ): UserPersister = UserPersister(
        persistentStorageWriter, persistentStorageReader, userLocalDataSource, coroutineDispatcher, logger
    )
}
