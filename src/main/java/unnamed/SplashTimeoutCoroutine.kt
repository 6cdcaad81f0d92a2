/*
 * Asks the repository to refresh the splash sponsorship, then waits up to three seconds for the
 * first non-null sponsorship from its flow. It then marks the view model's splash state done,
 * adding the mapped sponsorship if one arrived.
 */
package unnamed

import com.valbelio.itvplayer.core.model.sponsorship.Area
import com.valbelio.itvplayer.feature.splash.SplashViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

internal class SplashTimeoutCoroutine(
    private val viewModel: SplashViewModel
) {
    suspend fun run() {
        try {
            withTimeout(3000L) {
                viewModel.sponsorshipRepository.updateSponsorship(Area.SPLASH)
                val sponsorshipFlow = viewModel.sponsorshipRepository.getSponsorshipFlow()
                // Suspends until a non-null value is emitted. If none comes within 3000 ms,
                // withTimeout cancels this block and only the finally assignment takes effect.
                val sponsorship = sponsorshipFlow.first { it != null }
                viewModel.uiState = viewModel.uiState.copy(true, viewModel.toViewState(sponsorship))
            }
        } finally {
            // The splash is marked as done even when the sponsorship lookup fails or times out.
            viewModel.uiState = viewModel.uiState.copy(true)
        }
    }
}
