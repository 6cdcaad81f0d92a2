/*
 * Suspending wrapper that runs the view model's current-subscription use case and discards its
 * result.
 */
package unnamed

import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionViewModel

class CurrentSubscriptionLoader(
    private val viewModel: RestoreSubscriptionViewModel
) {

    suspend fun load() {
        viewModel.getCurrentSubscriptionUseCase()
    }
}
