package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.entities.profiles.Profile
import com.valbelio.itvplayer.repositories.ProfilesRepository
import javax.inject.Inject

class ActivateProfileUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository
) {

    /**
     * Activate profile.
     *
     * @param profile profile to activate
     * @param pin associated Pin for the profile
     *            Pass null if profile does not require a Pin to be activated
     *
     * @return true if profile was actually activated or not.
     */
    suspend operator fun invoke(profile: Profile, pin: String?): Boolean {
        // Activation and selection are one repository call; its Boolean result is returned to the
        // caller unchanged.
        return profilesRepository.activateAndSelectProfile(profile, pin)
    }
}
