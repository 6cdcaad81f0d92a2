/*
 * Carries the outcome of loading tokenized plans: a Success with optional monthly and annual
 * plans, their subscription type and dynamic copy, or one of three objects without data. The
 * extension functions turn a plan into a PlanSelection and a Success into SubscriptionOffers. The
 * shape of the offer depends only on the subscription type and the monthly plan's offer.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

import com.valbelio.itvplayer.core.model.subscription.DeveloperDeterminedOfferInfo
import com.valbelio.itvplayer.core.model.subscription.PlanSelection
import com.valbelio.itvplayer.core.model.subscription.SubscriptionOffers

sealed class TokenizedPlansStatus {
    data class Success(
        val monthlySubscription: SubscriptionPlan?,
        val annualSubscription: SubscriptionPlan?,
        val subscriptionType: SubscriptionType,
        val dynamicCopy: DynamicCopy,
    ) : TokenizedPlansStatus()

    data object ApiError : TokenizedPlansStatus()
    data object GoogleError : TokenizedPlansStatus()
    data object SubscriptionNotAvailable : TokenizedPlansStatus()
}

fun SubscriptionPlan.asPlanSelection(): PlanSelection =
    PlanSelection(
        planType,
        productId,
        basePlanId,
        offerId,
        token
    )

/**
 * Returns null only for the two developer-determined types when the monthly plan lacks a non-empty
 * offerId or an endDate; the annual plan is never read.
 */
fun TokenizedPlansStatus.Success.toSubscriptionOffer(): SubscriptionOffers? {
    val offerId = monthlySubscription?.offerId
    val endDate = monthlySubscription?.endDate
    val hasOfferToken = !offerId.isNullOrEmpty()

    return when (subscriptionType) {
        SubscriptionType.NO_TRIAL -> SubscriptionOffers(false, null)
        SubscriptionType.TRIAL -> SubscriptionOffers(true, null)
        SubscriptionType.DEVELOPER_DETERMINED_NO_TRIAL,
        SubscriptionType.DEVELOPER_DETERMINED_TRIAL,
        -> {
            if (hasOfferToken && endDate != null) {
                // For example, DEVELOPER_DETERMINED_TRIAL with an offerId and an endDate sets the
                // badge flag to true in both the offers and the offer info.
                val showBadge = subscriptionType == SubscriptionType.DEVELOPER_DETERMINED_TRIAL
                SubscriptionOffers(
                    showBadge,
                    DeveloperDeterminedOfferInfo(
                        DeveloperDeterminedOfferInfo.Type.MONTHLY,
                        offerId.orEmpty(),
                        null,
                        endDate,
                        dynamicCopy.brief,
                        showBadge,
                    ),
                )
            } else {
                null
            }
        }
    }
}
