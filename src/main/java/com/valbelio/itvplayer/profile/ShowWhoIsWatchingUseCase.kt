/*
 * Decides whether the who-is-watching profile picker should appear. With no signed-in user it
 * returns false. When offline, it judges the locally stored profiles as they are. When online, it
 * first syncs profiles from the API into the database and returns false while onboarding is still
 * unseen. Otherwise the picker shows when more than one profile exists or the main profile is PIN
 * protected.
 */
package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.device.ConnectionInfoProvider
import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.repositories.ProfilesRepository
import com.valbelio.itvplayer.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ShowWhoIsWatchingUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val userRepository: UserRepository,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val dispatcher: CoroutinesDispatcherProvider
) {

    companion object {
        const val SHOULD_NOT_SHOW_WHO_IS_WATCHING = false
    }

    suspend operator fun invoke(): Boolean {
        return withContext(dispatcher.io()) {
            when (userRepository.getUser()) {
                null -> false
                else -> checkProfile()
            }
        }
    }

    private suspend fun checkProfile(): Boolean {
        return when {
            // Offline: decide from the locally stored profiles without syncing
            connectionInfoProvider.isOffline() ->
                shouldShowWhoIsWatching(profilesRepository.getUserProfiles())
            else -> {
                // The sync runs before the reads below, so the profile list reflects API data
                // rather than a stale database.
                profilesRepository.syncApiToDatabase()
                when {
                    !profilesRepository.getUserHasSeenOnboardingScreen() ->
                        SHOULD_NOT_SHOW_WHO_IS_WATCHING
                    else -> shouldShowWhoIsWatching(
                        profilesRepository.getUserProfiles()
                    )
                }
            }
        }
    }

    private fun shouldShowWhoIsWatching(profiles: List<Profile>): Boolean {
        // For example, a lone main profile with a PIN gives true, a lone unprotected profile gives
        // false and an empty list gives false.
        return profiles.size > 1 || profiles.isMainProfilePinProtected()
    }

    /**
     * Only the first MainProfile in the list counts, and a list without one yields false.
     */
    private fun List<Profile>.isMainProfilePinProtected() =
        this.filterIsInstance<MainProfile>().firstOrNull()?.isPinProtected ?: false
}
