/*
 * Manages the signed-in user's profiles in one of two modes, fixed at construction by the
 * account-manager dev flag. With the flag on, most calls go to ItvAccountManager, and the selected
 * profile mirrors its active-profile flow. With the flag off, the class works against the user
 * repository, the remote profile services and the local profile store. In this mode it keeps the
 * selected profile and a loading flag in its own state flows. A profile activation that does not
 * succeed while offline is queued and retried on connection-type changes. PIN changes are written
 * to the main profile on the server, stored locally, and then followed by a profile resync.
 */
package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.database.ProfileLocalDataSource
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionMonitor
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.error.MainProfileNotAvailableException
import com.valbelio.itvplayer.core.domain.error.PinInvalidException
import com.valbelio.itvplayer.core.domain.error.PinUpdateException
import com.valbelio.itvplayer.core.domain.error.ProfileActivationException
import com.valbelio.itvplayer.core.domain.error.ProfileActivationInvalidGrantException
import com.valbelio.itvplayer.core.domain.error.ProfileNotFoundException
import com.valbelio.itvplayer.core.domain.error.ProfileUpdateException
import com.valbelio.itvplayer.core.domain.error.UserNotSignedInException
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.networking.NoNetworkException
import com.valbelio.itvplayer.core.domain.registration.RefreshUserUseCase
import com.valbelio.itvplayer.core.domain.repositories.ProfilesPinPersister
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.domain.services.ActiveProfileService
import com.valbelio.itvplayer.core.domain.services.ProfileEditResponse
import com.valbelio.itvplayer.core.domain.services.ProfilesService
import com.valbelio.itvplayer.core.domain.services.ServicesResponse
import com.valbelio.itvplayer.core.domain.services.UserProfileService
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.account.Status
import com.valbelio.itvplayer.core.model.profiles.ActivateProfileStatus
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.ProtectionLevel
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import com.valbelio.itvplayer.core.model.user.User
import com.valbelio.itvplayer.dataaccess.storage.BiometricEnabledPersister
import com.valbelio.itvplayer.dataaccess.storage.ProfilePersister

import dagger.Lazy

import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

/**
 * @desc this class ensures the correct data is loaded and provided for the profiles use case
 * it manages data caching and data synchronisation of the profile data
 * it handles behaviour dependant on the [ConnectionState]
 */
@Suppress("TooManyFunctions")
@Singleton
class ProfilesRepositoryImpl @Inject constructor(
    private val connectionMonitor: ConnectionMonitor,
    private val profilesService: ProfilesService,
    private val userProfileService: UserProfileService,
    private val activeProfileService: ActiveProfileService,
    private val userRepository: UserRepository,
    private val profileLocalDataSource: ProfileLocalDataSource,
    private val profilesPinPersister: ProfilesPinPersister,
    private val profilePersister: ProfilePersister,
    private val biometricEnabledPersister: BiometricEnabledPersister,
    private val persistenceReader: PersistentStorageReader,
    private val persistenceWriter: PersistentStorageWriter,
    private val accountManager: ItvAccountManager,
    private val refreshUserUseCase: Lazy<RefreshUserUseCase>,
    devFlagsProvider: DevFlagsProvider,
    private val dispatcher: CoroutinesDispatcherProvider,
    appScope: CoroutineScope,
) : ProfilesRepository {

    /**
     * Holds the arguments of an activation that did not succeed, so activateQueuedProfile can
     * replay it with the same user, profile and pin.
     */
    data class ActivateProfile(
        val user: User,
        val profile: Profile,
        val pin: String?
    )

    /**
     * It is set only in the flag-off activation path, and only when activation fails while
     * offline. It is cleared on a successful activation, when a retry is aborted or throws, after
     * MAX_ATTEMPTS, and in clearProfiles.
     */
    var waitingToActivate: ActivateProfile? = null

    /**
     * Set to true for the duration of clearProfiles and of each syncApiToDatabase call.
     */
    private val loadingSelectedProfileState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val loadingSelectedProfile: StateFlow<Boolean>
        get() = loadingSelectedProfileState

    /**
     * With the flag on, this is fed by the init collector from accountManager.activeProfile.
     * Otherwise, only setSelectedProfile changes it.
     */
    private val selectedProfileState: MutableStateFlow<Profile?> = MutableStateFlow(null)
    override val selectedProfile: StateFlow<Profile?>
        get() = selectedProfileState

    /**
     * Counts retries of the queued activation. It starts at 1 and is reset to 1 on success or when
     * the retry loop gives up. It is not reset when a new entry is queued, so a later retry run
     * continues from the current count.
     */
    var attemptCount = 1

    /**
     * Read once, so every branch in this singleton follows the flag value seen at construction.
     */
    private val accountManagerEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    /**
     * Exactly one of the two collectors is started on the app scope, chosen by the flag.
     */
    init {
        if (accountManagerEnabled) {
            appScope.launch(dispatcher.io()) {
                accountManager.activeProfile.collectLatest {
                    selectedProfileState.emit(it)
                }
            }
        } else {
            // If the connection type changes we activate the queued profile.
            appScope.launch(dispatcher.io()) {
                // collectLatest cancels a still-running activateQueuedProfile, including its
                // delay, and starts a new one on each connection-type change.
                connectionMonitor.connectionTypeChangedObservable.asFlow()
                    .collectLatest {
                        activateQueuedProfile()
                    }
            }
        }
    }

    /**
     * @desc the signed in user
     * @throws [UserNotSignedInException] if no user is signed in
     */
    private fun currentUser(): User {
        // Both sources throw UserNotSignedInException when they hold no user, so callers get the
        // same error in either mode.
        return if (accountManagerEnabled) {
            accountManager.user.value ?: throw UserNotSignedInException()
        } else {
            userRepository.user ?: throw UserNotSignedInException()
        }
    }

    /**
     * With the flag on, the Result from the account manager is mapped to domain errors. No error
     * gives true. IllegalStateException means no user is signed in. A missing profile triggers a
     * refresh of the profile list when logged in and is then rethrown. Invalid grants are rethrown
     * as they are. Anything else becomes ProfileActivationException. The refresh's own Result is
     * ignored.
     */
    override suspend fun activateAndSelectProfile(profile: Profile, pin: String?): Boolean {
        if (accountManagerEnabled) {
            val result = accountManager.activateProfile(profile, pin)
            return when (val error = result.exceptionOrNull()) {
                null -> true
                is IllegalStateException -> throw UserNotSignedInException()
                is ProfileNotFoundException -> {
                    if (accountManager.status.value == Status.LOGGED_IN) {
                        accountManager.forceRefreshProfiles()
                    }
                    throw error
                }
                is ProfileActivationInvalidGrantException -> throw error
                else -> throw ProfileActivationException()
            }
        } else {
            // Throws before any network call when no user is signed in.
            val user = currentUser()

            return activateAndSelectProfile(user, profile, pin)
        }
    }

    /**
     * Returns true only when the service reports Success; on any other status it returns false. On
     * success the tokens are saved, the queue and attempt count are reset, the pin is stored, and
     * the profile becomes selected. Exceptions from the service other than an invalid grant
     * propagate unchanged.
     */
    private suspend fun activateAndSelectProfile(
        user: User,
        profile: Profile,
        pin: String?
    ): Boolean {
        return withContext(dispatcher.io()) {
            val status = try {
                // On an invalid grant, a forced user refresh is tried first. A failure of that
                // refresh is only logged, so the caller still receives the original invalid-grant
                // exception.
                activeProfileService.activateProfile(pin, user, profile.id)
            } catch (invalidGrant: ProfileActivationInvalidGrantException) {
                triggerForcedUserRefresh()
                throw invalidGrant
            }

            if (updateUserTokens(status, user)) {
                // We have completed the activation part, we can reset the attempt count.
                waitingToActivate = null
                attemptCount = 1
                // Tokens are stored before the pin and the selection, so observers of
                // selectedProfile only see the new profile after the new tokens are saved.
                persistPin(pin, user, profile)
                setSelectedProfile(profile)
                true
            } else {
                // Queue the activation so it is retried when the connection changes.
                if (connectionMonitor.connectionState is ConnectionMonitor.ConnectionState.Offline) {
                    // A non-success while online queues nothing. Any earlier queued entry stays as
                    // it was.
                    waitingToActivate = ActivateProfile(user, profile, pin)
                }
                false
            }
        }
    }

    /**
     * Loops until the queue is empty or the attempt limit passes. Trace with MAX_ATTEMPTS 4 and
     * attemptCount 1: after each failed try the count rises to 2, 3, 4 and 5, with waits of 600,
     * 900, 1200 and 1500 ms. The next pass then sees 5 > 4 and drops the entry. That gives at most
     * four tries per run when starting from a count of 1.
     */
    suspend fun activateQueuedProfile() {
        while (true) {
            val queued = waitingToActivate ?: return
            if (attemptCount > MAX_ATTEMPTS) {
                waitingToActivate = null
                attemptCount = 1
                return
            }
            try {
                val user = currentUser()
                // The retry is abandoned if the selection moved to another profile or the
                // signed-in user no longer equals the queued one. After clearing the queue,
                // continue re-reads it and the loop returns.
                if (queued.profile.id != selectedProfile.value?.id ||
                    queued.user != user
                ) {
                    // This has changed so we need to abort the activation attempt.
                    waitingToActivate = null
                    continue
                }

                // The Boolean result is ignored; whether to retry is decided by whether
                // waitingToActivate is still set afterwards.
                activateAndSelectProfile(queued.user, queued.profile, queued.pin)

                if (waitingToActivate != null) {
                    attemptCount += 1
                    // The wait between attempts grows with each attempt.
                    delay(300L * attemptCount)
                }
            } catch (cancellation: CancellationException) {
                // Rethrowing lets collectLatest cancel this loop. Any other failure, such as a
                // signed-out user or an invalid grant, drops the queue, and the next pass returns.
                throw cancellation
            } catch (ex: Exception) {
                waitingToActivate = null
            }
        }
    }

    private suspend fun updateUserTokens(status: ActivateProfileStatus, user: User): Boolean {
        if (status is ActivateProfileStatus.Success) {
            // The three tokens are passed positionally, so they fill User's first three
            // constructor parameters in this order: access, id, refresh.
            val updatedUser = user.copy(
                status.activateProfileSuccess.accessToken,
                status.activateProfileSuccess.idToken,
                status.activateProfileSuccess.refreshToken
            )
            // The activation redeemed the user's refresh token: it completes once the new tokens are saved, so that
            // no one reads or saves the old ones after it.
            userRepository.updateUser(updatedUser)
            return true
        }
        // Any non-success status leaves the stored user untouched.
        return false
    }

    private suspend fun triggerForcedUserRefresh() {
        try {
            // Lazy defers creating RefreshUserUseCase until the first forced refresh. The true
            // argument is passed on every call.
            refreshUserUseCase.get().refreshUser(true)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            DebugLog.e(
                "ProfilesRepositoryImpl",
                "Forced user-token refresh failed after profile activation invalid_grant ==> $exception"
            )
        }
    }

    private suspend fun persistPin(pin: String?, user: User, profile: Profile) {
        if (pin == null) {
            // A null pin removes every stored pin, not just the one for this user and profile.
            profilesPinPersister.clearAll()
        } else {
            // Stored pins are keyed by both user id and profile id.
            profilesPinPersister.savePin(user.id, profile.id, pin)
        }
    }

    /**
     * @desc get the user along with the main profile
     * @throws UserNotSignedInException if the user is not signed in
     * @return Pair<User, Profile>
     */
    private suspend fun getUserAndMainProfile(): Pair<User, Profile> {
        return if (accountManagerEnabled) {
            // With the flag on, the user and main profile come from the account only when it is
            // LoggedIn.
            val account = accountManager.account.value as? Account.LoggedIn
                ?: throw UserNotSignedInException()
            Pair(account.user, account.mainProfile)
        } else {
            // getUserProfiles already throws MainProfileNotAvailableException for a non-empty list
            // without a main profile. So this UserNotSignedInException is reached only when no
            // profiles are stored for the user.
            val profile = getUserProfiles().find { it is MainProfile }
                ?: throw UserNotSignedInException()

            val user = currentUser()
            Pair(user, profile as MainProfile)
        }
    }

    /**
     * @desc clears the stored profiles, pins and the selected profile,
     * reporting loading while it does so
     */
    override suspend fun clearProfiles() {
        // The queue is dropped first, so a pending retry cannot reselect a profile after the store
        // and pins are wiped.
        loadingSelectedProfileState.emit(true)

        waitingToActivate = null
        profileLocalDataSource.deleteAll()
        profilesPinPersister.clearAll()
        setSelectedProfile(null)

        loadingSelectedProfileState.emit(false)
    }

    override suspend fun clearSelectedProfile() {
        if (accountManagerEnabled) {
            // The reset reaches selectedProfileState through the init collector rather than being
            // set here.
            accountManager.resetActiveProfile()
        } else {
            setSelectedProfile(null)
        }
    }

    override suspend fun clearUserPin(): Boolean {
        // A null pin makes changeUserPin set the main profile's protection to NONE and clear all
        // stored pins.
        return changeUserPin(null)
    }

    /**
     * Every failure, including PinInvalidException, is returned as a failed Result rather than
     * thrown. A successful Result can still hold false when the server refuses the change.
     */
    override suspend fun deleteUserPin(pin: String): Result<Boolean> = runCatching {
        // The entered pin is checked with the server before the pin is cleared.
        if (!verifyUserPin(pin, false)) throw PinInvalidException()
        clearUserPin()
    }

    override suspend fun createKidProfile(name: String): Profile {
        return withContext(dispatcher.io()) {
            // With the flag off, currentUser() already throws when signed out, so the elvis only
            // matters for the account-manager value.
            val user =
                (if (accountManagerEnabled) accountManager.user.value else currentUser())
                    ?: throw UserNotSignedInException()
            val newProfile = profilesService.addKidsProfileToUser(user, name)
            // The new profile is stored locally before the full sync. If the sync then throws, the
            // caller gets that exception even though the profile exists on the server and locally.
            profileLocalDataSource.insertProfile(user.id, newProfile)
            syncApiToDatabase()
            newProfile
        }
    }

    override suspend fun deleteProfile(profileId: String): Boolean {
        return withContext(dispatcher.io()) {
            // Always resolves the user through currentUser(), whichever mode is active.
            val response = profilesService.deleteUserProfile(currentUser(), profileId)
            when (response.status) {
                ServicesResponse.Status.SUCCESS -> {
                    profileLocalDataSource.deleteProfile(profileId)
                    true
                }
                ServicesResponse.Status.FAILED -> {
                    when (response.error) {
                        // A profile the server no longer has is treated as already deleted. It is
                        // removed locally, the store is resynced, and then
                        // ProfileNotFoundException is raised. Other failures return false with
                        // local data unchanged.
                        ProfileEditResponse.Error.PROFILE_NOT_FOUND -> {
                            profileLocalDataSource.deleteProfile(profileId)
                            syncApiToDatabase()
                            throw ProfileNotFoundException()
                        }
                        else -> false
                    }
                }
            }
        }
    }

    /**
     * Each read and write goes straight to the persister; nothing is cached here.
     */
    override var biometricEnabled: Boolean
        get() = biometricEnabledPersister.isBiometricEnabled()
        set(status) = biometricEnabledPersister.setBiometricEnabled(status)

    override var firstTimeBiometricSetup: Boolean
        get() = biometricEnabledPersister.isFirstTimeBiometricSetup()
        set(firstTime) = biometricEnabledPersister.setIsFirstTimeBiometricSetup(firstTime)

    @Throws(MainProfileNotAvailableException::class)
    override suspend fun getMainProfile(): Profile {
        return if (accountManagerEnabled) {
            // Throws MainProfileNotAvailableException when the list is null or holds no main
            // profile.
            accountManager.profiles.value
                ?.filterIsInstance<MainProfile>()
                ?.firstOrNull()
                ?: throw MainProfileNotAvailableException()
        } else {
            withContext(dispatcher.io()) {
                // An empty stored list passes getUserProfiles' check, so first() then throws
                // NoSuchElementException rather than the declared exception.
                getUserProfiles().filterIsInstance<MainProfile>().first()
            }
        }
    }

    override suspend fun getProfileById(id: String): Profile? {
        return if (accountManagerEnabled) {
            // Returns null both when no profile list is loaded and when no profile has the id.
            accountManager.profiles.value?.find { it.id == id }
        } else {
            withContext(dispatcher.io()) {
                profileLocalDataSource.getProfile(id)
            }
        }
    }

    override suspend fun getUserHasSeenOnboardingScreen(): Boolean {
        return withContext(dispatcher.io()) {
            // Reconciles the local and server flags. The result is true whenever either side says
            // the onboarding was seen, and the side that says false is brought up to true.
            // Example: app false and server true writes the local flag and returns true. App true
            // and server false pushes the flag to the server.
            val hasSeenOnboardingOnApp = persistenceReader.hasSeenProfileOnboarding()
            val hasSeenOnboardingOnServer = userProfileService.getUserHasSeenOnboardingScreen(
                currentUser()
            )
            when {
                hasSeenOnboardingOnServer == hasSeenOnboardingOnApp -> {
                    hasSeenOnboardingOnApp
                }
                hasSeenOnboardingOnServer -> {
                    persistenceWriter.setProfileOnboardingSeen(true)
                    true
                }
                else -> {
                    updateUserHasSeenOnboardingScreen()
                    true
                }
            }
        }
    }

    /**
     * @desc get the user pin
     */
    override suspend fun getUserPin(): String? {
        // The account pin is stored under the main profile's id, so this reads that entry. It
        // returns null when none is saved.
        val (user, profile) = getUserAndMainProfile()
        return profilesPinPersister.readPin(user.id, profile.id)
    }

    override suspend fun getUserProfiles(): List<Profile> {
        if (accountManagerEnabled) {
            // With the flag on, a null list is taken to mean no user is signed in.
            return accountManager.profiles.value ?: throw UserNotSignedInException()
        }

        return withContext(dispatcher.io()) {
            val profiles = profileLocalDataSource.getUserProfiles(currentUser().id)
            // An empty list is returned as is; only a non-empty list must contain a main profile.
            if (profiles.isNotEmpty() && profiles.none { it is MainProfile }) {
                throw MainProfileNotAvailableException()
            }
            profiles
        }
    }

    override suspend fun setSelectedProfile(profile: Profile?) {
        // The state is emitted before the id is persisted. A null profile clears both.
        selectedProfileState.emit(profile)
        profilePersister.activeProfileId(profile?.id)
    }

    @Throws(PinUpdateException::class)
    override suspend fun setUserPin(pin: String): Boolean {
        // Blank input such as "" or "  " is rejected before any server call; clearing a pin goes
        // through clearUserPin instead.
        if (pin.isBlank()) {
            throw PinUpdateException()
        }

        return changeUserPin(pin)
    }

    override suspend fun syncApiToDatabase() {
        return withContext(dispatcher.io()) {
            if (accountManagerEnabled) {
                loadingSelectedProfileState.emit(true)
                // The loading flag is reset before any refresh error is rethrown.
                val throwable = accountManager.forceRefreshProfiles().exceptionOrNull()
                loadingSelectedProfileState.emit(false)
                if (throwable != null) {
                    throw throwable
                }
            } else {
                if (connectionMonitor.connectionState is ConnectionMonitor.ConnectionState.Offline) {
                    // Thrown before the loading flag is touched, so an offline call leaves it
                    // unchanged.
                    throw NoNetworkException()
                }

                try {
                    loadingSelectedProfileState.emit(true)

                    val user = currentUser()
                    val apiProfiles = profilesService.getUserProfiles(user)

                    // If the signed-in user changed while the request was in flight, the fetched
                    // profiles are discarded. If the user signed out, currentUser() throws and the
                    // finally block still clears the loading flag.
                    if (currentUser().id == user.id) {
                        if (apiProfiles.isEmpty()) {
                            // Nothing to store when the API returned no profiles.
                        } else {
                            profileLocalDataSource.save(currentUser().id, apiProfiles)
                            val selectedProfile = selectedProfile.value
                            if (selectedProfile != null) {
                                // A selected profile that the API no longer returns yields null,
                                // which clears the selection and the persisted id.
                                val result = apiProfiles.find { it.id == selectedProfile.id }
                                setSelectedProfile(result)
                            }
                        }
                    }
                } catch (exception: Exception) {
                    throw exception
                } finally {
                    loadingSelectedProfileState.emit(false)
                }
            }
        }
    }

    override suspend fun updateProfile(
        pin: String?,
        nickName: String?,
        profile: Profile,
        hasPinChanged: Boolean
    ) {
        // when updating the pin we require the old pin

        val user = currentUser()
        // This pin is keyed by the edited profile's own id and is null when none is stored for it.
        val oldPin = profilesPinPersister.readPin(user.id, profile.id)

        val result = profilesService.updateUserProfile(
            user = user,
            profile = profile,
            hasPinChanged = hasPinChanged,
            currentPin = oldPin,
            pin = pin,
            name = nickName
        )

        when (result.status) {
            ServicesResponse.Status.SUCCESS -> {
                if (hasPinChanged) {
                    // With hasPinChanged and a null pin, persistPin clears every stored pin.
                    persistPin(pin, user, profile)
                }

                syncApiToDatabase()
            }
            ServicesResponse.Status.FAILED -> when (result.error) {
                ProfileEditResponse.Error.PROFILE_NOT_FOUND -> {
                    // Both failure branches resync before throwing. An exception from the sync
                    // itself would replace the update error.
                    syncApiToDatabase()
                    throw ProfileNotFoundException()
                }
                else -> {
                    syncApiToDatabase()
                    throw ProfileUpdateException()
                }
            }
        }
    }

    override suspend fun updateUserHasSeenOnboardingScreen() {
        return withContext(dispatcher.io()) {
            // The local flag is written before the server call, so it stays true even if that call
            // throws.
            persistenceWriter.setProfileOnboardingSeen(true)
            userProfileService.updateUserHasSeenOnboardingScreen(currentUser())
        }
    }

    /**
     * With the flag off, the entered pin is first compared with the stored one. Example with
     * "1234" stored: entering "1234" with offline verification allowed returns true without a
     * server call. Entering "1234" without it asks the server. Entering "0000" returns false
     * without a server call. With nothing stored, every entry goes to the server.
     */
    override suspend fun verifyUserPin(pin: String, offlineVerificationAllowed: Boolean): Boolean {
        val function = suspend {
            if (accountManagerEnabled) {
                val result = accountManager.verifyUserPin(pin, offlineVerificationAllowed)
                when (val error = result.exceptionOrNull()) {
                    // Reached only when there is no error, so this is always true here.
                    null -> result.isSuccess
                    is IllegalStateException -> throw UserNotSignedInException()
                    else -> throw error
                }
            } else {
                val storedPin = getUserPin()

                // if no pin is stored, the pin is checked against itself and left to the server
                val output = pin == (storedPin ?: pin)

                if (output && offlineVerificationAllowed && storedPin != null) {
                    true
                } else if (output) {
                    val (user, mainProfile) = getUserAndMainProfile()

                    profilesService.verifyUserProfilePin(user, mainProfile.id, pin)
                } else {
                    false
                }
            }
        }

        return withContext(dispatcher.io()) {
            function()
        }
    }

    /**
     * Returns true after a successful server update. It returns false on failures other than a
     * missing profile, leaving local pins and profiles untouched.
     */
    private suspend fun changeUserPin(pin: String?): Boolean {
        return withContext(dispatcher.io()) {
            // If the pin is to be changed then we must provide the old pin
            val user = currentUser()
            // The account-wide pin is kept under the main profile's id; a PIN protects the profile and its
            // content, none leaves it unprotected.
            val mainProfile = (getMainProfile() as MainProfile).copy(
                protectionLevel = if (pin == null) ProtectionLevel.NONE else ProtectionLevel.PROFILE_AND_CONTENT
            )
            val oldPin = profilesPinPersister.readPin(user.id, mainProfile.id)

            val result = profilesService.updateUserProfile(
                user = user,
                profile = mainProfile,
                hasPinChanged = true,
                currentPin = oldPin,
                pin = pin
            )

            when (result.status) {
                ServicesResponse.Status.SUCCESS -> {
                    // Update the local pin, then the stored profiles, which now show the PIN.
                    persistPin(
                        pin = pin,
                        user = user,
                        profile = mainProfile
                    )
                    // The new pin is stored before this sync runs. If the sync throws, the caller
                    // gets that exception even though the server and local pin have already
                    // changed.
                    syncApiToDatabase()
                    true
                }
                ServicesResponse.Status.FAILED -> {
                    when (result.error) {
                        ProfileEditResponse.Error.PROFILE_NOT_FOUND -> {
                            throw ProfileNotFoundException()
                        }
                        else -> false
                    }
                }
            }
        }
    }

    companion object {
        /**
         * activateQueuedProfile drops the queued entry once attemptCount exceeds this value.
         */
        const val MAX_ATTEMPTS = 4
    }
}
