/*
 * Wraps subscribeInBackend in a suspend lambda for a later call from a coroutine, putting the
 * context before the purchase content in the argument order.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailContent
import com.valbelio.itvplayer.core.model.subscription.SubscriptionRequestContext
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel

private fun SubscriptionViewModel.SubscribeInBackendContinuation(
    purchaseContent: PurchaseDetailContent,
    context: SubscriptionRequestContext,
): suspend () -> Unit = {
    subscribeInBackend(context, purchaseContent)
}
