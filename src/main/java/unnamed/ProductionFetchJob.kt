package unnamed

import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingViewModel

/**
 * Loads the production with [productionId] and passes it to [onProductionLoaded].
 * A failed lookup is rethrown.
 */
class ProductionFetchJob(
    private val viewModel: ContinueWatchingViewModel,
    private val productionId: String,
    private val onProductionLoaded: (Production) -> Unit
) {
    suspend operator fun invoke() {
        // getOrThrow rethrows a failed lookup, so the callback only ever receives a loaded
        // production.
        onProductionLoaded(
            viewModel.productionRepository.getProductionByIdSuspend(productionId).getOrThrow()
        )
    }
}
