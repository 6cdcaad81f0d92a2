/*
 * Returns the currently selected profile, but only after confirming that a user is signed in; the
 * profile is read synchronously as a snapshot of the repository's StateFlow.
 */
package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.error.UserNotSignedInException
import com.valbelio.itvplayer.repositories.ProfilesRepository
import com.valbelio.itvplayer.repositories.UserRepository
import javax.inject.Inject

class GetCurrentProfileUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository,
    private val userRepository: UserRepository
) {

    @Throws(UserNotSignedInException::class)
    operator fun invoke(): Profile? {
        if (userRepository.getUser() == null) {
            throw UserNotSignedInException()
        }
        // This is null when no profile is selected, even though a user is signed in.
        return profilesRepository.getSelectedProfile().value
    }
}
