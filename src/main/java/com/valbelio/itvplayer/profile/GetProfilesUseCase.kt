package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.entities.profiles.types.ChildProfile
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.error.MainProfileNotAvailableException
import com.valbelio.itvplayer.error.UserNotSignedInException
import com.valbelio.itvplayer.repositories.ProfilesRepository
import com.valbelio.itvplayer.repositories.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetProfilesUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val userRepository: UserRepository,
    private val dispatcher: CoroutinesDispatcherProvider
) {
    /**
     * Obtains all profiles of the user.
     *
     * @return 1 [MainProfile] profile
     *         and a list of [ChildProfile] profiles.
     *
     * @throws MainProfileNotAvailableException if there's no profile of type [MainProfile]
     * @throws UserNotSignedInException if there is no signed-in user
     */
    suspend operator fun invoke() = withContext(dispatcher.io()) {
        // Checked before fetching, so no repository call happens without a signed-in user.
        if (userRepository.getUser() == null) {
            throw UserNotSignedInException()
        }

        val profiles = profilesRepository.getUserProfiles()

        // We should have one main profile and could have any number of kids profile.
        val mainProfile = profiles.filterIsInstance<MainProfile>().firstOrNull()
        // Profiles of other types are dropped; no child profiles gives an empty list, never null.
        val kidsProfiles = profiles.filterIsInstance<ChildProfile>()

        // Main profiles after the first are ignored; none at all throws
        // MainProfileNotAvailableException.
        return@withContext Profiles(
            mainProfile = mainProfile ?: throw MainProfileNotAvailableException(),
            kidsProfile = kidsProfiles
        )
    }

    /**
     * kidsProfile is nullable with a null default, though invoke always supplies a list.
     */
    data class Profiles(val mainProfile: MainProfile, val kidsProfile: List<ChildProfile>? = null)
}
