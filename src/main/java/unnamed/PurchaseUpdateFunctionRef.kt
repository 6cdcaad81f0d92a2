/*
 * Keeps the bound receiver and reference metadata in AdaptedFunctionReference. On each call it
 * hands the purchase detail and that receiver to the view model accessor.
 */
package unnamed

import com.valbelio.itvplayer.core.domain.billing.PurchaseDetail
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel
import kotlin.jvm.internal.AdaptedFunctionReference

// Suspend function reference that forwards purchase updates to the view model's listener.
class PurchaseUpdateFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    suspend (PurchaseDetail) -> Any? {
    /**
     * The receiver must be a ManageSubscriptionViewModel; anything else throws ClassCastException.
     */
    override suspend fun invoke(p1: PurchaseDetail): Any? {
        return ManageSubscriptionViewModel.`_access$observePurchases$purchaseUpdateListener`(
            receiver as ManageSubscriptionViewModel,
            p1
        )
    }
}
