/*
 * Clears the continue-watching items through the view model's repository, logging any thrown
 * failure with its message and never passing it on to the caller.
 */
package unnamed

import com.valbelio.itvplayer.ui.main.MainViewModel

class ClearContinueWatchingLambda(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        try {
            viewModel.continueWatchingRepository.clearContinueWatchingItems()
        } catch (t: Throwable) {
            viewModel.logger.e(
                "ContinueWatching",
                "Error clearing ContinueWatching: " + t.localizedMessage
            )
        }
    }
}
