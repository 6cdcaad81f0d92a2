/*
 * Records through the view model's profiles repository that the user has seen onboarding, logging
 * any exception rather than letting it leave this suspend call.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingViewModel

class OnboardingSeenUpdater(val viewModel: OnboardingViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.profilesRepository.updateUserHasSeenOnboardingScreen()
        } catch (e: Exception) {
            DebugLog.e(
                "OnboardingViewModel",
                "Error on updating user has seen onboarding screen with: $e"
            )
        }
    }
}
