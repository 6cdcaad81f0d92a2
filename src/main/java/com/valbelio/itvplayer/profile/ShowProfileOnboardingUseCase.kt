/*
 * Reports whether the profile onboarding screen should be shown, returning true exactly when the
 * repository says the user has not yet seen it.
 */
package com.valbelio.itvplayer.profile

import com.valbelio.itvplayer.repositories.ProfilesRepository
import javax.inject.Inject

class ShowProfileOnboardingUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository
) {
    suspend operator fun invoke(): Boolean {
        return !profilesRepository.getUserHasSeenOnboardingScreen()
    }
}
