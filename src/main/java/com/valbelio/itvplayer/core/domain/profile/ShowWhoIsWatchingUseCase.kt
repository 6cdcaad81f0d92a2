/*
 * Decides whether the who-is-watching profile picker should be shown. A selected profile always
 * yields false. Otherwise a logged-in account or non-null user is needed, then a profile list that
 * isPinRequired accepts. The ACCOUNT_MANAGER flag chooses where profiles come from: the account
 * manager's profiles state or the profiles repository. invoke runs on the IO dispatcher and hands
 * off to one of two checkProfile overloads. One checks a list it is given. The other reads the
 * list itself, first refreshing it on request, and skips the onboarding gate when offline.
 */
package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.account.ItvAccountManager
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import com.valbelio.itvplayer.core.domain.repositories.UserRepository
import com.valbelio.itvplayer.core.model.account.Account
import com.valbelio.itvplayer.core.model.profiles.Profile
import com.valbelio.itvplayer.core.model.profiles.types.MainProfile
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ShowWhoIsWatchingUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val userRepository: UserRepository,
    private val accountManager: ItvAccountManager,
    private val connectionInfoProvider: ConnectionInfoProvider,
    devFlagsProvider: DevFlagsProvider,
    private val dispatcher: CoroutinesDispatcherProvider
    ) {
    /**
     * Read once at construction, so a flag change after this use case is created is not seen,
     * unlike ResetCurrentProfileUseCase, which reads it per call.
     */
    private val accountManagerEnabled = devFlagsProvider.isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)

    // With a single profile, a PIN is only required if the main profile is PIN-protected
    private fun isPinRequired(list: List<Profile>) =
        if (list.size > 1) {
            // Two or more profiles always count as needing the picker, whatever their PIN
            // settings.
            true
        } else {
            val mainProfile = list.filterIsInstance<MainProfile>().firstOrNull()
            // An empty list or one without a MainProfile gives false; a single main profile that
            // is not PIN-protected also gives false.
            mainProfile?.isPinProtected ?: false
        }

    private suspend fun checkProfile(forceRefresh: Boolean): Boolean {
        return if (accountManagerEnabled) {
            when {
                // Offline, the cached profiles are used with no refresh and no onboarding check; a
                // null profiles value counts as false.
                connectionInfoProvider.isOffline() -> {
                    val accountUserProfiles = accountManager.profiles.value
                    accountUserProfiles?.let {
                        isPinRequired(accountUserProfiles)
                    } ?: false
                }
                forceRefresh -> {
                    // Requested before profiles.value is read below, so that read follows the
                    // refresh request rather than preceding it.
                    accountManager.forceRefreshProfiles()
                    when {
                        // A user who has not seen onboarding never gets the picker, even with
                        // several profiles.
                        !profilesRepository.getUserHasSeenOnboardingScreen() -> false
                        else -> {
                            val accountUserProfiles = accountManager.profiles.value
                            accountUserProfiles?.let { isPinRequired(accountUserProfiles) } ?: false
                        }
                    }
                }
                else -> {
                    when {
                        !profilesRepository.getUserHasSeenOnboardingScreen() -> false
                        else -> {
                            val accountUserProfiles = accountManager.profiles.value
                            accountUserProfiles?.let { isPinRequired(accountUserProfiles) } ?: false
                        }
                    }
                }
            }
        } else {
            when {
                connectionInfoProvider.isOffline() -> {
                    val profiles = profilesRepository.getUserProfiles()
                    isPinRequired(profiles)
                }
                forceRefresh -> {
                    // Runs before getUserProfiles so that the read below follows the sync.
                    profilesRepository.syncApiToDatabase()
                    when {
                        !profilesRepository.getUserHasSeenOnboardingScreen() -> false
                        else -> {
                            val profiles = profilesRepository.getUserProfiles()
                            isPinRequired(profiles)
                        }
                    }
                }
                else -> {
                    when {
                        !profilesRepository.getUserHasSeenOnboardingScreen() -> false
                        else -> {
                            val profiles = profilesRepository.getUserProfiles()
                            isPinRequired(profiles)
                        }
                    }
                }
            }
        }
    }

    /**
     * Used when the list is already in hand from a LoggedIn account: it skips the offline check
     * and refresh, applying only the onboarding gate and the PIN rule.
     */
    private suspend fun checkProfile(profiles: List<Profile>): Boolean {
        return if (!profilesRepository.getUserHasSeenOnboardingScreen()) {
            false
        } else {
            isPinRequired(profiles)
        }
    }
    suspend operator fun invoke(forceRefresh: Boolean = false): Boolean {
        return withContext(dispatcher.io()) {
            // A non-null selection makes the && below false at once, so no account, user or
            // profile lookups run.
            val currentlySelectedProfile = profilesRepository.selectedProfile.value

            currentlySelectedProfile == null &&
                    if (accountManagerEnabled) {
                        // Only a LoggedIn account can lead to true; any other Account state
                        // returns false.
                        when (val account = accountManager.account.value) {
                            is Account.LoggedIn -> {
                                // A forced refresh ignores the account's own profile list and goes
                                // through the account-manager branch of checkProfile, which still
                                // takes its offline path when there is no connection.
                                if (forceRefresh) {
                                    checkProfile(forceRefresh = true)
                                } else {
                                    checkProfile(account.profiles)
                                }
                            }
                            else -> false
                        }
                    } else {
                        // With the flag off, a null user gives false before checkProfile runs.
                        val user = userRepository.user

                        user != null && checkProfile(forceRefresh)
                    }
        }
    }
}
