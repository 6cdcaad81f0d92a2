/*
 * Manages the signed-in user's session: sign-in by email and password, by OAuth tokens or by
 * pairing code, registration, logout, account deletion and revalidation of the stored user. Each
 * successful sign-in goes through saveUserAndSync. That method writes the user to UserRepository,
 * resets purchases, refreshes subscription status, updates notification opt-in, then syncs or
 * clears profiles. Afterwards the sign-in clears a fixed set of session preferences. Logged-in
 * state is simply whether userRepository.user is non-null, so every path that writes that field
 * changes it. When an ItvAccountManager is injected, user validation and refresh go to it instead
 * of the local validator, and an init block reports a signed-in event once a logged-in user's
 * profile has loaded.
 */
package com.valbelio.itvplayer.core.domain.session

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.billing.BillingRepository
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.emailverification.GetEmailVerificationStatusUseCase
import com.valbelio.itvplayer.core.domain.emailverification.isOff
import com.valbelio.itvplayer.core.domain.error.PasswordInvalidException
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.domain.features.pushnotifications.NotificationOptInManager
import com.valbelio.itvplayer.core.domain.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.SignInRegistrationUserJourneyEvent
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.domain.oauth.OAuthUserCreator
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver
import com.valbelio.itvplayer.core.domain.registration.RegistrationData
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse
import com.valbelio.itvplayer.core.domain.services.AuthenticationResponse.FailureReason
import com.valbelio.itvplayer.core.domain.services.AuthenticationService
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler
import com.valbelio.itvplayer.core.domain.services.RegistrationService
import com.valbelio.itvplayer.core.domain.services.ServicesResponse
import com.valbelio.itvplayer.core.domain.services.UserEmailStatus
import com.valbelio.itvplayer.core.domain.services.UserProfileService
import com.valbelio.itvplayer.core.domain.services.account.AccountRemoteDataSource
import com.valbelio.itvplayer.core.domain.subscription.UpdateUserSubscriptionStatusAndOffersUseCase
import com.valbelio.itvplayer.core.domain.utils.safeApiCall
import com.valbelio.itvplayer.core.domain.utils.safeApiCallImproved
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.RefreshToken

import io.reactivex.Single

import javax.inject.Singleton

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.rx2.rxSingle

/**
 * Takes care of user sign in, registration and sign out, and of the syncing of
 * user related information from the API to the local database.
 */
@Singleton
class UserSessionImpl(
    private val authenticationService: AuthenticationService,
    private val registrationService: RegistrationService,
    private val userProfileService: UserProfileService,
    private val accountRemoteDataSource: AccountRemoteDataSource,
    private val logger: Logger,
    private val userValidator: UserValidator,
    private val userRepository: UserRepository,
    private val notificationOptInManager: NotificationOptInManager,
    private val schedulersApplier: SchedulersApplier,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val profilesRepository: ProfilesRepository,
    private val subscriptionStatusUseCase: UpdateUserSubscriptionStatusAndOffersUseCase,
    private val billingRepository: BillingRepository,
    private val accountManager: ItvAccountManager?,
    private val kratosLogoutHandler: KratosLogoutHandler,
    private val ioDispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    private val getEmailVerificationStatus: GetEmailVerificationStatusUseCase,
    private val userJourneyTracker: UserJourneyTracker,
    currentProfileObserver: CurrentProfileObserver,
    private val devFlagsProvider: DevFlagsProvider,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val ssoUserCreator: OAuthUserCreator,
) : UserSession {

    /**
     * Backing field for shouldPromptUserForEmailVerificationThisSession. It is held only in
     * memory, so it starts as false for each new instance, and each successful sign-in sets it
     * back to false.
     */
    private var shouldPromptForEmailVerification: Boolean = false

    /**
     * Holds the job launched by the fallback path of isUserStillValid; each call overwrites it
     * with the newest job.
     */
    private var profileJob: Job? = null
    /**
     * Read by isUserStillValid, which answers false at once while this is true. refreshUser sets
     * it to false when its Maybe completes empty.
     */
    private var isRefreshing = false

    /**
     * The collection starts as soon as the session is constructed and lasts as long as appScope.
     */
    init {
        val currentProfileFlow = currentProfileObserver.currentProfile
        val isCurrentProfileLoadingFlow = currentProfileObserver.isCurrentProfileLoading
        appScope.launch {
            // Profile and loading state are paired and repeats are dropped, so the event fires
            // once per distinct pair whose loading is false while a user is stored. Example: (P,
            // true) then (P, false) sends one event; a repeated (P, false) sends nothing.
            combine(currentProfileFlow, isCurrentProfileLoadingFlow) { currentProfile, isLoading ->
                currentProfile to isLoading
            }
                .distinctUntilChanged()
                .collect { (_, isProfileLoading) ->
                    // Reports the signed in impression once the profile of a logged in user has loaded
                    if (!isProfileLoading && isLoggedIn()) {
                        sendSignedInImpressionEvent()
                    }
                }
        }
    }

    private fun sendSignedInImpressionEvent() {
        userJourneyTracker.sendUserJourneyEvent(SignInRegistrationUserJourneyEvent.SignedInImpressionEvent)
        logger.d("UserSessionImpl", "GA4 event sent: logged_in")
    }

    /**
     * Purchases are reset before the subscription status and offers use case runs; both run in
     * sequence in the caller's coroutine.
     */
    private suspend fun updateSubscription() {
        billingRepository.resetPurchases()
        subscriptionStatusUseCase()
    }

    /**
     * Public view of shouldPromptForEmailVerification; setting it only stores the flag and has no
     * other effect.
     */
    override var shouldPromptUserForEmailVerificationThisSession: Boolean
        get() = shouldPromptForEmailVerification
        set(shouldPrompt) {
            shouldPromptForEmailVerification = shouldPrompt
        }

    /**
     * Passes straight through to the registration service; its Result is returned unchanged.
     */
    override suspend fun checkEmailStatus(email: String): Result<UserEmailStatus> =
        registrationService.checkEmailStatus(email)

    override suspend fun deleteAccount(
        email: String,
        password: String,
    ): Result<Unit> {
        // With no stored user this fails with IllegalStateException and makes no remote call.
        // Otherwise the stored user and the given credentials go to the remote data source, and
        // its Result is returned as is.
        val user = userRepository.user ?: return Result.failure(IllegalStateException("Not logged in"))
        return accountRemoteDataSource.deleteAccount(user, email, password)
    }

    override fun isEmailVerificationOff(): Boolean = getEmailVerificationStatus.isOff()

    /**
     * True exactly while the repository holds a user; saveUserAndSync(null), used by logout and
     * failed revalidation, is what makes it false.
     */
    override fun isLoggedIn(): Boolean {
        return userRepository.user != null
    }

    /**
     * The user data is checked only when social sign-in registration is skippable. In that case a
     * missing user, missing user data or the FORCE_USER_UNREGISTERED dev flag gives false. With
     * that config flag off the answer is always true, even with no user.
     */
    override fun isProfileInfoComplete(): Boolean {
        if (appConfigFlagReader.isSocialSignInRegistrationSkippable) {
            val user = userRepository.user
            if (user == null || user.hasMissingUserData || devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_USER_UNREGISTERED)) return false
        }
        return true
    }

    /**
     * With an account manager, its check runs inside rxSingle. Otherwise a Single launches
     * reValidateUser(false) in appScope, and disposing the Single cancels that job.
     */
    override fun isUserStillValid(): Single<Boolean> {
        accountManager?.let {
            return rxSingle { it.isUserStillValid() }
        }

        return Single.create<Boolean> { emitter ->
            if (isRefreshing) {
                emitter.onSuccess(false)
                return@create
            }

            profileJob =
                appScope.launch {
                    emitter.onSuccess(reValidateUser(false))
                }.also { job -> emitter.setCancellable { job.cancel() } }
        }
    }

    /**
     * Null when no user is stored.
     */
    override fun loggedInUserId() = userRepository.user?.id

    /**
     * The service call runs on ioDispatcher, and a failure from it is passed on unchanged. A
     * FAILED response maps its reason to a specific exception, a null response gives
     * LoginException, and SUCCESS saves and syncs the user.
     */
    override suspend fun login(email: String, password: String): Result<Unit> =
        safeApiCallImproved(ioDispatcher) { authenticationService.login(email, password) }
            .fold(
                onSuccess = { authenticationResponse ->
                    when (authenticationResponse?.status) {
                        ServicesResponse.Status.FAILED ->
                            when (authenticationResponse.failureReason) {
                                FailureReason.UNSPECIFIED ->
                                    Result.failure(UnspecifiedException())
                                FailureReason.INVALID_CREDENTIALS ->
                                    Result.failure(AccountInvalidDetailsException())
                                FailureReason.ACCOUNT_LOCKOUT ->
                                    Result.failure(AccountLockoutException())
                            }

                        ServicesResponse.Status.SUCCESS -> {
                            // Saving and syncing are wrapped too, so a failure in any step
                            // (subscription, notification opt-in, profiles) becomes a failed
                            // Result. The user written at the start stays in the repository even
                            // then. Session preferences are reset only when every step succeeded.
                            safeApiCallImproved(ioDispatcher) {
                                saveUserAndSync(authenticationResponse.user)
                            }.onSuccess {
                                shouldPromptUserForEmailVerificationThisSession = false
                                resetSessionPreferences()
                            }
                        }
                        null -> Result.failure(LoginException())
                    }
                },
                onFailure = { error ->
                    Result.failure(error)
                },
            )

    /**
     * Builds the user from the tokens and wraps it as a success response; a failure there is
     * passed on. The rest follows login's mapping, with a Boolean result added.
     */
    override suspend fun loginWithOAuthTokens(oAuthTokenSet: OAuthTokenSet): Result<Boolean> =
        safeApiCallImproved(
            dispatcher = ioDispatcher,
            block = {
                val user = ssoUserCreator.createUserFromTokens(oAuthTokenSet)
                AuthenticationResponse.createSuccess(user)
            },
        )
            .fold(
                onSuccess = { authenticationResponse ->
                    when (authenticationResponse?.status) {
                        ServicesResponse.Status.FAILED ->
                            when (authenticationResponse.failureReason) {
                                FailureReason.UNSPECIFIED ->
                                    Result.failure(UnspecifiedException())
                                FailureReason.INVALID_CREDENTIALS ->
                                    Result.failure(AccountInvalidDetailsException())
                                FailureReason.ACCOUNT_LOCKOUT ->
                                    Result.failure(AccountLockoutException())
                            }

                        ServicesResponse.Status.SUCCESS -> {
                            safeApiCallImproved(ioDispatcher) {
                                saveUserAndSync(authenticationResponse.user)
                            }.onSuccess {
                                shouldPromptUserForEmailVerificationThisSession = false
                                resetSessionPreferences()
                            }.map {
                                // True means the profile still lacks required data, so the caller
                                // should ask for it. This is computed only after the save succeeded.
                                !isProfileInfoComplete()
                            }
                        }
                        null -> Result.failure(LoginException())
                    }
                },
                onFailure = { error ->
                    Result.failure(error)
                },
            )

    /**
     * Verifies the pairing code, wraps the returned token as a refresh token and authenticates
     * with it. These two calls are not wrapped, so their exceptions reach the caller. A FAILED
     * status gives UnspecifiedException.
     */
    override suspend fun loginWithPairingCode(pairingCode: String): Result<Boolean> {
        val verifyCodeResponse = authenticationService.verifyCode(pairingCode)
        val refreshToken = RefreshToken(verifyCodeResponse.token)
        val response = authenticationService.authenticate(refreshToken)
        if (response.status == ServicesResponse.Status.FAILED) {
            return Result.failure(UnspecifiedException())
        }
        // On success the session preferences are reset and true is returned. If saving or syncing
        // fails, the user is cleared through saveUserAndSync(null) and the error is rethrown
        // rather than returned as a failed Result.
        return safeApiCallImproved(ioDispatcher) {
            saveUserAndSync(response.user)
        }.fold(
            onSuccess = {
                shouldPromptUserForEmailVerificationThisSession = false
                resetSessionPreferences()
                Result.success(true)
            },
            onFailure = { error ->
                saveUserAndSync(null)
                throw error
            },
        )
    }

    /**
     * The logout handler gets the stored user's session token before the user is cleared;
     * reversing these two steps would always pass null.
     */
    override suspend fun logout() {
        kratosLogoutHandler.attempt(userRepository.user?.kratosSessionToken)
        saveUserAndSync(null)
        resetSessionPreferences()
    }

    /**
     * With an account manager, its refresh of user and profiles decides the answer, and any error
     * is logged and returns false. Otherwise, on ioDispatcher, the validator refreshes the stored
     * user. A returned user is saved and gives true; an empty result saves null, which logs the
     * user out. With no stored user it returns false and clears nothing.
     */
    @Suppress("TooGenericExceptionCaught", "InjectDispatcher")
    override suspend fun reValidateUser(forceRefresh: Boolean): Boolean =
        accountManager?.let {
            it.refreshUserAndProfiles(forceRefresh).fold(
                onSuccess = { true },
                onFailure = { e ->
                    logError(e)
                    false
                },
            )
        } ?: withContext(ioDispatcher) {
            val user = userRepository.user ?: return@withContext false

            return@withContext try {
                val updatedUser = userValidator.refresh(user, forceRefresh).awaitSingleOrNull()
                saveUserAndSync(updatedUser)
                updatedUser != null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception is logged and clears the stored user, ending the session.
                logError(e)
                saveUserAndSync(null)
                false
            }
        }

    /**
     * With no stored user nothing happens. The refresh runs on IO and delivers on main. A returned
     * user is saved through saveUser. An error is logged, then thrown again from the await.
     */
    override suspend fun refreshUser() {
        val user = userRepository.user ?: return

        // The Maybe is mapped to Irrelevant so that awaiting suspends until the refresh has
        // finished, including when it completes empty.
        userValidator.refresh(user, false)
            .compose(schedulersApplier.applyIoToMainOnMaybe())
            .doOnSuccess(::saveUser)
            .doOnError(::logError)
            .doOnComplete { isRefreshing = false }
            .flatMapSingleElement {
                Single.just(Irrelevant.INSTANCE)
            }
            .awaitSingleOrNull()
    }

    /**
     * As the older session does, a new account is signed in with the details it was registered
     * with; a social sign-up is signed in already.
     */
    override suspend fun register(registrationData: RegistrationData): Result<Unit> =
        withContext(ioDispatcher) {
            // Exceptions from register are not caught here; only a failed Result is passed on.
            // After success, an already logged-in session returns success. Otherwise login runs
            // with the registration email and password, and its Result becomes this one.
            registrationService.register(registrationData)
        }.fold(
            onSuccess = {
                if (isLoggedIn()) Result.success(Unit) else login(registrationData.email, registrationData.password)
            },
            onFailure = { Result.failure(it) },
        )

    /**
     * Fails with UserNotSignedInException when no user is stored; otherwise the service's Result
     * is returned from ioDispatcher.
     */
    override suspend fun updateUserProfile(registrationData: RegistrationData): Result<Unit> =
        withContext(ioDispatcher) {
            val user = userRepository.user
                ?: return@withContext Result.failure(UserNotSignedInException())
            userProfileService.updateUserProfile(user, registrationData)
        }

    override suspend fun updateUserSubscriptionOffers(subscriptionOffers: SubscriptionOffers?) {
        // Null offers or no stored user leave the repository untouched. Otherwise a copy of the
        // user with the new offers is written, without the subscription and profile sync that
        // saveUserAndSync does.
        if (subscriptionOffers != null) {
            userRepository.user?.copy(subscriptionOffers = subscriptionOffers)
                ?.let { updatedUser ->
                    userRepository.updateUser(updatedUser)
                }
        }
    }

    /**
     * getOrNull turns any call failure into a null response, which ends as UnspecifiedException.
     * Only INVALID_CREDENTIALS on a non-success response becomes PasswordInvalidException. The
     * success value is always true.
     */
    override suspend fun verifyPassword(userId: String, password: String): Result<Boolean> {
        val response =
            safeApiCall(ioDispatcher) {
                authenticationService.verifyPassword(userId, password)
            }
                .getOrNull()

        return when (response?.status) {
            ServicesResponse.Status.SUCCESS -> Result.success(true)
            else ->
                when (response?.failureReason) {
                    FailureReason.INVALID_CREDENTIALS -> Result.failure(PasswordInvalidException())
                    else -> Result.failure(UnspecifiedException())
                }
        }
    }

    /**
     * The account manager's user and active profile are mirrored into the session's stores, so
     * the readers of the user repository and of the selected profile see them.
     */
    override suspend fun updateCurrentProfile(user: User, profile: Profile) {
        // The user is written before the profile is selected.
        userRepository.updateUser(user)
        profilesRepository.setSelectedProfile(profile)
    }

    /**
     * Runs after every successful sign-in and on logout. It clears the home email verification
     * timestamp, marks onboarding unseen, clears the region, marks the channel guidance prompt
     * unshown, marks biometric setup as first-time and disables biometrics.
     */
    private fun resetSessionPreferences() {
        persistentStorageWriter.clearHomeEmailVerificationShowToUserTimestamp()
        persistentStorageWriter.setProfileOnboardingSeen(false)
        persistentStorageWriter.setSelectedRegion(null)
        persistentStorageWriter.setFastChannelGuidancePromptShown(false)
        persistentStorageWriter.setIsFirstTimeBiometricSetup(true)
        persistentStorageWriter.setBiometricEnabled(false)
    }

    private fun logError(e: Throwable) {
        // An exception without a message is logged with an empty string.
        logger.e("UserSessionImpl", e.message ?: "", e)
    }

    /**
     * A non-null user syncs profiles from the API into the database, and null clears them. Errors
     * are written to the debug log and rethrown, so callers of saveUserAndSync see the failure.
     */
    private suspend fun updateProfiles(user: User?) {
        try {
            if (user != null) {
                profilesRepository.syncApiToDatabase()
            } else {
                profilesRepository.clearProfiles()
            }
        } catch (e: Throwable) {
            DebugLog.e("UserSessionImpl", "updateProfiles error ==> $e")
            throw e
        }
    }

    /**
     * Save user to local database
     * Also fetch latest list of offers and subscription status
     * Update notification opt in status and sync profiles
     */
    private suspend fun saveUserAndSync(user: User?) {
        // The steps run in sequence and stop at the first exception. Since the user write comes
        // first, it stays if a later step throws. With null the repository is cleared and profiles
        // removed, but the subscription and notification updates still run.
        userRepository.updateUser(user)
        updateSubscription()
        notificationOptInManager.update()
        updateProfiles(user)
    }

    /**
     * Writes the user and passes updateUser a block that launches the subscription update and
     * profile sync in appScope. The launched job is not joined, so the caller does not wait for
     * it.
     */
    private fun saveUser(user: User) {
        userRepository.updateUser(user) {
            appScope.launch {
                updateSubscription()
                updateProfiles(user)
            }
        }
    }
}
