/*
 * Suspend callable that hands each purchase detail to the view model's purchase update listener.
 * It passes its own continuation, so the listener can either suspend or return a result at once.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivityViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PurchaseUpdateReference(
  private val receiver: SubscriptionActivityViewModel
) : suspend (PurchaseDetail) -> Unit {
  override suspend fun invoke(p0: PurchaseDetail) =
      suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        SubscriptionActivityViewModel.`_access$observePurchases$purchaseUpdateListener`(receiver, p0, continuation)
      }
}
