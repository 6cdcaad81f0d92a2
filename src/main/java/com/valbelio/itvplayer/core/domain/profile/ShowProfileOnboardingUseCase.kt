/*
 * Returns true exactly when the profiles repository reports that the user has not yet seen the
 * onboarding screen.
 */
package com.valbelio.itvplayer.core.domain.profile

import com.valbelio.itvplayer.core.domain.repositories.ProfilesRepository
import javax.inject.Inject

class ShowProfileOnboardingUseCase @Inject constructor(
    private val profilesRepository: ProfilesRepository
) {
    suspend operator fun invoke(): Boolean {
        return !profilesRepository.getUserHasSeenOnboardingScreen()
    }
}
