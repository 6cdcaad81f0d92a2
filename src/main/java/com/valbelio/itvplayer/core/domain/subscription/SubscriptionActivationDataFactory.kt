/*
 * Builds the activation data sent when subscribing, choosing the store-specific shape from the
 * runtime type of the purchase detail and filling the remaining fields from the request context.
 */
package com.valbelio.itvplayer.core.domain.subscription

import com.valbelio.itvplayer.core.domain.billing.AmazonPurchaseDetailContent
import com.valbelio.itvplayer.core.domain.billing.GooglePurchaseDetailContent
import com.valbelio.itvplayer.core.domain.billing.PurchaseDetailContent
import com.valbelio.itvplayer.core.model.subscription.AmazonSubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.GoogleSubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionActivationData
import com.valbelio.itvplayer.core.model.subscription.SubscriptionRequestContext

import javax.inject.Inject

class SubscriptionActivationDataFactory @Inject constructor() {

    /**
     * The when has no else branch, so it compiles only while these two branches cover every
     * subtype of PurchaseDetailContent.
     */
    fun create(
        subscriptionRequestContext: SubscriptionRequestContext,
        purchaseDetail: PurchaseDetailContent
    ): SubscriptionActivationData =
        when (purchaseDetail) {
            is GooglePurchaseDetailContent -> {
                // Only the purchase token comes from the purchase; product, base plan and offer
                // ids come from the request context.
                GoogleSubscriptionActivationData(
                    purchaseToken = purchaseDetail.purchaseToken,
                    productId = subscriptionRequestContext.productId,
                    basePlanId = subscriptionRequestContext.basePlanId,
                    offerId = subscriptionRequestContext.offerId
                )
            }

            is AmazonPurchaseDetailContent -> {
                // The user id comes from the request context; the Amazon user, receipt and
                // purchase date come from the purchase.
                AmazonSubscriptionActivationData(
                    itvUserId = subscriptionRequestContext.userId,
                    amazonUserId = purchaseDetail.amazonUserId,
                    receiptId = purchaseDetail.receiptId,
                    purchaseDate = purchaseDetail.purchaseDate
                )
            }
        }
}
