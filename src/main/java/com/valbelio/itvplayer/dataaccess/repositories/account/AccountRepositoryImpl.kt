/*
 * Keeps the signed-in account as a StateFlow built from the local database for the persisted
 * active user id, and refreshes the user and profiles from the remote source when validity checks
 * call for it. startAccountObserver launches the collection that maps each stored account to
 * LoggedOut or LoggedIn; login, OAuth login and logout restart it after they change persisted
 * state. activateProfile records a pending request, and each connection-type change replays it
 * with growing delays up to a retry limit, while attempts made offline report success and keep it
 * queued. Refresh failures that mean bad credentials log out of Kratos and wipe the persisted and
 * local account data.
 */
package com.valbelio.itvplayer.dataaccess.repositories.account

import com.valbelio.itvplayer.core.domain.database.AccountLocalDataSource
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.error.LocalDataStoreException
import com.valbelio.itvplayer.core.domain.error.OAuthException
import com.valbelio.itvplayer.error.ProfileNotFoundException
import com.valbelio.itvplayer.error.ProfileUpdateException
import com.valbelio.itvplayer.core.domain.error.UserNotRecognisedException
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.oauth.OAuthTokenSet
import com.valbelio.itvplayer.core.domain.repositories.AccountRepository
import com.valbelio.itvplayer.core.domain.services.KratosLogoutHandler
import com.valbelio.itvplayer.core.domain.services.account.AccountRemoteDataSource
import com.valbelio.itvplayer.core.domain.services.account.UserResponse
import com.valbelio.itvplayer.core.domain.session.AccountInvalidDetailsException
import com.valbelio.itvplayer.core.domain.session.AccountLockoutException
import com.valbelio.itvplayer.core.domain.utils.suspendRunCatching
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.ActivateProfile
import com.valbelio.itvplayer.core.model.account.ActiveProfileTokens
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.ChildProfile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.core.model.web.RefreshToken
import com.valbelio.itvplayer.dataaccess.storage.AccountPersister

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

private val TAG: String = AccountRepositoryImpl::class.java.simpleName

@Singleton
class AccountRepositoryImpl @Inject constructor(
    private val connectionMonitor: ConnectionMonitor,
    private val userValidityChecker: UserValidityChecker,
    private val accountPersister: AccountPersister,
    private val localDataSource: AccountLocalDataSource,
    private val remoteDataSource: AccountRemoteDataSource,
    private val kratosLogoutHandler: KratosLogoutHandler,
    private val logger: Logger,
    private val appScope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val devFlagsProvider: DevFlagsProvider
) : AccountRepository {

    /**
     * The running account observer; it is cancelled before every restart so only one collector
     * writes mutableAccount.
     */
    private var job: Job? = null

    /**
     * The last requested activation, kept for replay. It is cleared by a successful remote
     * activation, by any failure, by the retry limit and by logout or reset.
     */
    private var pendingProfile: ActivateProfile? = null
    /**
     * activateProfile sets this to 1, a reset sets it to 0, and activateQueuedProfile increments
     * it before each delay.
     */
    private var retryCount = 1

    /**
     * Holds Loading until the observer emits its first state.
     */
    private val mutableAccount = MutableStateFlow<Account>(Account.Loading)
    override val account: StateFlow<Account> = mutableAccount.asStateFlow()

    /**
     * Lets the startup check in handleLoggedInUser run a parallel refresh only for the first
     * stored account handled; it is also cleared when no user is persisted.
     */
    private var firstRun: Boolean = true

    /**
     * Logs uncaught failures of the observer coroutine at debug level.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logger.d(TAG, throwable.toString())
    }

    /**
     * Read fresh from the monitor on every access; only the Offline state counts as offline.
     */
    private val offline: Boolean
        get() = connectionMonitor.connectionState == ConnectionMonitor.ConnectionState.Offline

    init {
        startAccountObserver()
        // Each connection-type change replays any queued activation; with nothing queued this does
        // nothing.
        appScope.launch(ioDispatcher) {
            connectionMonitor.connectionTypeChangedObservable.asFlow().collect {
                activateQueuedProfile()
            }
        }
    }

    private fun resetQueuedProfile() {
        pendingProfile = null
        retryCount = 0
    }

    /**
     * Retries the pending activation, then calls itself until pendingProfile is null. Starting
     * from retryCount 1 while offline, the delays are 600, 900, 1200 and 1500 ms, after which
     * retryCount is 5, passes the limit and the queue is reset.
     */
    private suspend fun activateQueuedProfile() {
        pendingProfile?.let {
            if (retryCount > 4) {
                resetQueuedProfile()
                return
            }
            activateProfileInternal(
                userId = it.userId,
                profileId = it.profileId,
                pin = it.pin
            ).onSuccess {
                // A remote success has already cleared pendingProfile, so the delay only follows
                // an attempt that stayed queued because the device was offline.
                if (pendingProfile != null) {
                    delay(++retryCount * 300L)
                }
            }.onFailure {
                resetQueuedProfile()
            }
            // Recurses even after a reset; the next call finds pendingProfile null and returns.
            activateQueuedProfile()
        }
    }

    /**
     * Returns the current user only if the account is LoggedIn as that user id and the profile id
     * is among its profiles; otherwise null, which the caller turns into ProfileNotFoundException.
     */
    private fun getKnownProfileUser(userId: String, profileId: String): User? {
        val loggedIn = mutableAccount.value as? Account.LoggedIn ?: return null
        if (loggedIn.user.id != userId) return null
        return loggedIn.user.takeIf { loggedIn.profiles.firstOrNull { it.id == profileId } != null }
    }

    private suspend fun activateProfileInternal(
        userId: String,
        profileId: String,
        pin: String?
    ): Result<Unit> = withContext(ioDispatcher) {
        val user = getKnownProfileUser(userId, profileId)
            ?: return@withContext Result.failure(ProfileNotFoundException())
        // Keeps the queued profile so it is retried once the connection is back
        if (offline) return@withContext Result.success(Unit)
        // On success the queue is cleared before saving, so a failed token save or a missing
        // profile is reported without retrying. On failure a forced token refresh runs, but the
        // original error is returned.
        remoteDataSource.activateProfile(user, profileId, pin).fold(
            onSuccess = { tokens ->
                resetQueuedProfile()
                saveUserTokens(user, tokens).exceptionOrNull()?.let { return@withContext Result.failure(it) }
                updateAccountWithActiveProfile(profileId)?.let { Result.failure(it) } ?: Result.success(Unit)
            },
            onFailure = { throwable ->
                triggerForcedUserTokenRefresh(user)
                Result.failure(throwable)
            }
        )
    }

    override suspend fun activateProfile(
        user: User,
        profileId: String,
        pin: String?
    ): Result<Unit> = withContext(ioDispatcher) {
        // The request is recorded before the first attempt, so if that attempt finds the device
        // offline a later connection change can replay it.
        pendingProfile = ActivateProfile(userId = user.id, profileId = profileId, pin = pin)
        retryCount = 1
        activateProfileInternal(user.id, profileId, pin)
    }

    override suspend fun verifyProfilePin(user: User, profileId: String, pin: String): Result<Boolean> =
        withContext(ioDispatcher) { remoteDataSource.verifyProfilePin(user, profileId, pin) }

    /**
     * The tokens are passed to copy by position, so they fill User's first three constructor
     * parameters in declaration order.
     */
    private suspend fun saveUserTokens(user: User, tokens: ActiveProfileTokens): Result<Boolean> {
        val updatedUser = user.copy(tokens.accessToken, tokens.idToken, tokens.refreshToken)
        return suspendRunCatching { localDataSource.save(updatedUser) }
    }

    /**
     * Errors are swallowed here. A thrown exception and a failed Result both end up as one
     * throwable, which is only logged.
     */
    private suspend fun triggerForcedUserTokenRefresh(user: User) {
        suspendRunCatching { refreshUserTokens(user) }
            .getOrElse { Result.failure(it) }
            .exceptionOrNull()
            ?.let { throwable ->
                logger.d(
                    TAG,
                    throwable.message ?: "Forced user-token refresh failed after profile activation invalid_grant"
                )
            }
    }

    /**
     * Persists the profile id and sets it as active on a LoggedIn account. If the account is not
     * LoggedIn or lacks the profile, the state is left unchanged and ProfileNotFoundException is
     * returned.
     */
    private fun updateAccountWithActiveProfile(profileId: String): Throwable? {
        var error: Throwable? = null
        mutableAccount.update { account ->
            val profile = (account as? Account.LoggedIn)?.profiles?.firstOrNull { it.id == profileId }
            if (profile != null) {
                accountPersister.activeProfileId(profileId)
                (account as Account.LoggedIn).copy(activeProfile = profile)
            } else {
                error = ProfileNotFoundException()
                account
            }
        }
        return error
    }

    /**
     * Merges a refreshed user with the one held locally. When both flags are set, the remote user
     * is used as-is. Otherwise the base is the current LoggedIn user, else the given user, else
     * the remote one. Entitlements are kept from the local user unless entitlementsUpdated is set,
     * and the subscription period is kept unless it was updated or the remote subscriptionSource
     * is empty. For example, entitlementsUpdated=false and subscriptionPeriodUpdated=true gives
     * the remote user carrying the local entitlements.
     */
    private fun mergeUser(user: User?, userResponse: UserResponse): User {
        if (userResponse.entitlementsUpdated && userResponse.subscriptionPeriodUpdated) {
            return userResponse.user
        }

        val remoteUser = userResponse.user
        val localUser = (mutableAccount.value as? Account.LoggedIn)?.user ?: user ?: return remoteUser
        val updatedUser =
            if (!userResponse.entitlementsUpdated) {
                remoteUser.copy(entitlements = localUser.entitlements)
            } else remoteUser
        return if (!userResponse.subscriptionPeriodUpdated && updatedUser.subscriptionSource.isNotEmpty()) {
            updatedUser.copy(
                subscriptionPeriod = localUser.subscriptionPeriod
            )
        } else updatedUser
    }

    private suspend fun fetchProfilesAndSave(user: User): Result<Unit> {
        val result = remoteDataSource.fetchProfiles(user)
        result.exceptionOrNull()?.let { throwable ->
            return Result.failure(throwable)
        }
        return saveUserAndProfiles(user, result.getOrThrow())
    }

    /**
     * Without a persisted user id it emits LoggedOut and stops. Otherwise it follows the stored
     * account, and collectLatest cancels the handling of an older emission when a new one arrives.
     * A null from handleLoggedInUser emits nothing.
     */
    private fun startAccountObserver() {
        job?.cancel()
        job = appScope.launch(
            context = defaultDispatcher + exceptionHandler
        ) {
            val userId = accountPersister.activeUserId()
            if (userId == null) {
                firstRun = false
                mutableAccount.emit(Account.LoggedOut)
                return@launch
            }
            localDataSource
                .account(userId)
                .catch { _ ->
                    mutableAccount.emit(Account.LoggedOut)
                }
                .distinctUntilChanged()
                .collectLatest { storedAccount ->
                    // No stored account or user for the active user id reads as logged out.
                    val user = storedAccount?.user ?: return@collectLatest mutableAccount.emit(Account.LoggedOut)
                    handleLoggedInUser(user, storedAccount.profiles)?.let {
                        mutableAccount.emit(it)
                    }
                }
        }
    }

    /**
     * With a valid token and the dev flag off, a startup refresh runs in parallel only on the
     * first run when one is required; otherwise the stored data is shown as-is. With an expired
     * token or the flag on, the user is refreshed first and then the profiles, one after the
     * other.
     */
    private suspend fun handleLoggedInUser(user: User, profiles: List<Profile>): Account? {
        if (!userValidityChecker.tokenExpired(user) &&
            !devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_SESSION_REFRESH)
        ) {
            if (firstRun && userValidityChecker.refreshRequired(user)) {
                return handleUserResult(user, profiles) { resultUser, isFirstRun ->
                    refreshUserAndProfilesInParallel(resultUser, isFirstRun)
                }
            }
            firstRun = false
            return buildLoggedInAccount(user, profiles)
        }
        return handleUserResult(user, profiles) { resultUser, isFirstRun ->
            refreshUserAndProfilesInSequence(resultUser, isFirstRun)
        }
    }

    /**
     * Starts the profile fetch alongside the user refresh. If the user refresh fails, that failure
     * wins and the account may be reset. After both finish, the result is discarded if the active
     * user changed meanwhile, and a failed or empty profile list becomes ProfileUpdateException.
     */
    private suspend fun refreshUserAndProfilesInParallel(
        user: User,
        forceRefresh: Boolean
    ): Result<Unit> = withContext(ioDispatcher) {
        val remoteProfilesResult = async { remoteDataSource.fetchProfiles(user) }
        val userResult = refreshUser(user)
        userResult.exceptionOrNull()?.let { throwable ->
            shouldResetAccount(throwable, user.kratosSessionToken)
            return@withContext Result.failure(throwable)
        }
        val profilesResponse = remoteProfilesResult.await()
        if (accountPersister.activeUserId() != user.id) {
            Result.failure(UserNotRecognisedException())
        } else {
            profilesResponse
                .getOrNull()
                ?.takeUnless { it.isEmpty() }
                ?.let { profiles -> saveUserAndProfiles(mergeUser(user, userResult.getOrThrow()), profiles) }
                ?: Result.failure(ProfileUpdateException())
        }
    }

    /**
     * The user is refreshed before the profiles, so the profile fetch gets the merged user rather
     * than the stale one passed in.
     */
    private suspend fun refreshUserAndProfilesInSequence(
        user: User,
        forceRefresh: Boolean
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            val userResponse = refreshUser(user).getOrElse { throwable ->
                shouldResetAccount(throwable, user.kratosSessionToken)
                return@withContext Result.failure(throwable)
            }
            if (accountPersister.activeUserId() != user.id) {
                return@withContext Result.failure(UserNotRecognisedException())
            }
            val updatedUser = mergeUser(user, userResponse)
            val profiles = remoteDataSource.fetchProfiles(updatedUser).getOrElse {
                return@withContext Result.failure(it)
            }
            saveUserAndProfiles(updatedUser, profiles)
        }
    }

    /**
     * Saves only the merged user and leaves profiles alone; the active-user check compares against
     * the id returned by the server.
     */
    private suspend fun refreshUserTokens(user: User): Result<Unit> {
        val result = refreshUser(user)
        result.exceptionOrNull()?.let { throwable ->
            shouldResetAccount(throwable, user.kratosSessionToken)
            return Result.failure(throwable)
        }
        val userResponse = result.getOrThrow()
        if (accountPersister.activeUserId() != userResponse.user.id) {
            return Result.failure(UserNotRecognisedException())
        }
        return saveUser(mergeUser(null, userResponse))
    }

    /**
     * Only these three exception types reset the account: a Kratos logout attempt, clearing the
     * queue, resetting persisted state and deleting local data, whose failure is ignored. Callers
     * ignore the returned flag.
     */
    private suspend fun shouldResetAccount(throwable: Throwable, kratosSessionToken: String?): Boolean {
        if (throwable !is AccountInvalidDetailsException &&
            throwable !is AccountLockoutException &&
            throwable !is OAuthException.InvalidSessionToken
        ) {
            return false
        }
        kratosLogoutHandler.attempt(kratosSessionToken)
        resetQueuedProfile()
        accountPersister.reset()
        suspendRunCatching { localDataSource.deleteAll() }
        return true
    }

    /**
     * Only an unverified email triggers a refresh here, and it is not forced.
     */
    override suspend fun isUserStillValid(user: User): Result<Unit> {
        if (!userValidityChecker.emailVerified(user)) {
            return refreshUserAndProfiles(user, false)
        }
        return Result.success(Unit)
    }

    /**
     * If a refresh is required: sequential when the token has expired, parallel otherwise. If not:
     * forced with an expired token runs sequentially, and unforced with the dev flag off succeeds
     * without any network call. Every other case runs the parallel refresh.
     */
    override suspend fun refreshUserAndProfiles(user: User, forceRefresh: Boolean): Result<Unit> {
        if (userValidityChecker.refreshRequired(user)) {
            return if (userValidityChecker.tokenExpired(user)) {
                refreshUserAndProfilesInSequence(user, false)
            } else {
                refreshUserAndProfilesInParallel(user, false)
            }
        }
        if (forceRefresh && userValidityChecker.tokenExpired(user)) {
            return refreshUserAndProfilesInSequence(user, false)
        }
        if (!forceRefresh && !devFlagsProvider.isDevFlagEnabled(DevFlags.FORCE_SESSION_REFRESH)) {
            return Result.success(Unit)
        }
        return refreshUserAndProfilesInParallel(user, false)
    }

    /**
     * Any storage failure becomes LocalDataStoreException, and the original cause is dropped; the
     * two helpers below do the same.
     */
    private suspend fun saveUserAndProfiles(user: User, profiles: List<Profile>) =
        suspendRunCatching { localDataSource.save(user, profiles) }.fold(
            { Result.success(Unit) },
            {
                Result.failure(LocalDataStoreException())
            }
        )

    private suspend fun saveProfiles(userId: String, profiles: List<Profile>): Result<Unit> =
        suspendRunCatching { localDataSource.save(userId, profiles) }.fold(
            { Result.success(Unit) },
            { Result.failure(LocalDataStoreException()) }
        )

    private suspend fun saveUser(user: User): Result<Unit> =
        suspendRunCatching { localDataSource.save(user) }.fold(
            { Result.success(Unit) },
            { Result.failure(LocalDataStoreException()) }
        )

    /**
     * Legacy users re-authenticate with their refresh token. Others refresh from their scoped
     * tokens, whose second element must be a RefreshToken or the cast throws.
     */
    private suspend fun refreshUser(user: User): Result<UserResponse> =
        if (user.isLegacyAuthenticated()) {
            remoteDataSource.authenticateUser(user.refreshToken.rawValue)
        } else {
            val sessionToken = user.scopedTokens.content.second as RefreshToken
            remoteDataSource.refreshAndCreateUserFromSSOTokens(
                user.scopedTokens,
                sessionToken.rawValue,
                user.kratosSessionToken,
                user.id
            )
        }

    /**
     * The active-user check follows the fetch, so profiles fetched for a user who has since been
     * replaced are dropped.
     */
    override suspend fun forceRefreshProfiles(user: User): Result<Unit> {
        val profilesResponse = remoteDataSource.fetchProfiles(user)
        if (accountPersister.activeUserId() != user.id) return Result.failure(UserNotRecognisedException())
        val profiles = profilesResponse.getOrNull()
        if (profiles.isNullOrEmpty()) return Result.failure(ProfileUpdateException())
        return saveProfiles(user.id, profiles)
    }

    /**
     * Clears firstRun before the refresh while passing its earlier value on. Success returns null,
     * so nothing is emitted from this call. UserNotRecognisedException also returns null. Any
     * other failure falls back to LoggedIn built from the stored data.
     */
    private suspend fun handleUserResult(
        user: User,
        profiles: List<Profile>,
        refreshFunction: suspend (User, Boolean) -> Result<Unit>
    ): Account? {
        val firstRunResult = firstRun
        firstRun = false
        return refreshFunction(user, firstRunResult)
            .exceptionOrNull()
            ?.let { throwable ->
                if (throwable is UserNotRecognisedException) {
                    // Used when the user changes in the database while the refresh operation is in progress
                    return@let null
                }
                buildLoggedInAccount(user, profiles)
            }
    }

    private fun buildLoggedInAccount(
        user: User,
        profileList: List<Profile>
    ): Account.LoggedIn {
        // With more than two profiles only the main profile and the first child profile are kept
        val profiles = when (profileList.size > 2) {
            // first throws if a list of three or more has no MainProfile. For example, Main,
            // ChildA and ChildB become Main and ChildA, while lists of up to two pass through
            // unchanged.
            true -> profileList.first { it is MainProfile }.let { mainProfile ->
                profileList.firstOrNull { it is ChildProfile }?.let { childProfile ->
                    listOf(mainProfile, childProfile)
                } ?: listOf(mainProfile)
            }
            else -> profileList
        }
        // The persisted active profile is restored only if it survived the trimming; otherwise the
        // persisted id is cleared.
        val activeProfile = accountPersister.activeProfileId()?.let { profileId ->
            profiles.firstOrNull { it.id == profileId }
                .also { if (it == null) accountPersister.activeProfileId(null) }
        }
        return Account.LoggedIn(user, profiles, activeProfile)
    }

    /**
     * The user id is persisted and the observer restarted only after profiles are saved, so a
     * failure at either remote step leaves the persisted user unchanged.
     */
    override suspend fun login(
        email: String,
        password: String
    ): Result<Unit> {
        remoteDataSource.login(
            email,
            password
        ).getOrElse {
            return Result.failure(it)
        }.let { response ->
            fetchProfilesAndSave(response.user).getOrElse {
                return Result.failure(it)
            }.let {
                accountPersister.activeUserId(response.user.id)
                accountPersister.clearRegion()
                startAccountObserver()
                return Result.success(Unit)
            }
        }
    }

    /**
     * Follows the same order as login, but its success value reports whether the created user has
     * missing data.
     */
    override suspend fun loginWithOAuthTokens(oAuthTokenSet: OAuthTokenSet): Result<Boolean> {
        remoteDataSource.createUserFromSSOToken(oAuthTokenSet).getOrElse { throwable ->
            return Result.failure(throwable)
        }.let { response ->
            fetchProfilesAndSave(response.user).getOrElse {
                return Result.failure(it)
            }.let {
                accountPersister.activeUserId(response.user.id)
                accountPersister.clearRegion()
                startAccountObserver()
                return Result.success(response.user.hasMissingUserData)
            }
        }
    }

    /**
     * Without a LoggedIn user it only logs out. A failed remote deletion returns that failure and
     * keeps the session.
     */
    override suspend fun deleteAccountAndLogout(email: String, password: String): Result<Unit> {
        val user = (account.value as? Account.LoggedIn)?.user ?: return logout()
        remoteDataSource.deleteAccount(user, email, password).getOrElse {
            return Result.failure(it)
        }
        return logout()
    }

    /**
     * The Kratos logout reads the token before anything is cleared. The observer is cancelled
     * before the local data is deleted, so the old collector does not react to the deletion. The
     * restarted observer then reads the persisted user id after the reset. Always returns success.
     */
    override suspend fun logout(): Result<Unit> {
        val account = (mutableAccount.value as? Account.LoggedIn)
        kratosLogoutHandler.attempt(account?.user?.kratosSessionToken)
        job?.cancel()
        suspendRunCatching { localDataSource.deleteAll() }
        resetQueuedProfile()
        accountPersister.reset()
        startAccountObserver()
        return Result.success(Unit)
    }

    /**
     * Clears both the persisted id and the in-memory active profile; a state that is not LoggedIn
     * is left as it is.
     */
    override suspend fun resetActiveProfile() {
        accountPersister.activeProfileId(null)
        mutableAccount.update { account ->
            if (account is Account.LoggedIn) {
                account.copy(activeProfile = null)
            } else {
                account
            }
        }
    }
}


/**
 * The fully qualified class name, unlike TAG, which holds only the simple name.
 */
internal val CLASS_NAME = AccountRepositoryImpl::class.java.name
