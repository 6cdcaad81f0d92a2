/*
 * Suspending callback that passes each purchase detail to the view model's purchaseUpdateListener.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionViewModel

internal class PurchaseUpdateListenerRef(
    private val viewModel: RestoreSubscriptionViewModel
) : suspend (PurchaseDetail) -> Unit {
    override suspend fun invoke(purchase: PurchaseDetail) {
        viewModel.purchaseUpdateListener(purchase)
    }
}
