/*
 * Builds subscription boxes by matching a backend plan to a store offer of the same period. Each
 * builder first checks whether any offer of its period has a trial. It then picks the offer with
 * the matching with-trial or without-trial tag, and copies the plan fields plus that offer's token
 * into the box.
 */
@file:JvmName("GetSubscriptionDetailsUseCaseKt")

package com.valbelio.itvplayer.subscription

import com.valbelio.itvplayer.domain.billing.AvailableSubscription
import com.valbelio.itvplayer.domain.billing.OfferTag
import com.valbelio.itvplayer.domain.billing.PurchasePeriod
import com.valbelio.itvplayer.entities.subscription.plans.Plan
import com.valbelio.itvplayer.entities.subscription.plans.SubscriptionBoxData

internal fun createAnnualPlan(
    availableSubscriptions: List<AvailableSubscription>,
    plan: Plan
): SubscriptionBoxWithTrial? {
    val annualPlans = availableSubscriptions.filter { it.period == PurchasePeriod.ANNUAL }

    val hasTrial = annualPlans.firstOrNull { it.hasGoogleTrial } != null

    // If any annual offer has a trial, only the with-trial tag is accepted; a without-trial offer
    // is not used as a fallback, so null is returned when no offer carries the expected tag.
    val annualPlan = if (hasTrial) {
        annualPlans.firstOrNull { it.offerTag == OfferTag.ANNUAL_WITH_TRIAL }
    } else {
        annualPlans.firstOrNull { it.offerTag == OfferTag.ANNUAL_WITHOUT_TRIAL }
    } ?: return null

    return SubscriptionBoxWithTrial(
        subscriptionBoxData = updateSubscriptionBox(plan, annualPlan.offerToken),
        hasTrial = hasTrial
    )
}

internal fun createMonthlyPlan(
    availableSubscriptions: List<AvailableSubscription>,
    plan: Plan
): SubscriptionBoxWithTrial? {
    val monthlyPlans = availableSubscriptions.filter { it.period == PurchasePeriod.MONTHLY }

    val hasTrial = monthlyPlans.firstOrNull { it.hasGoogleTrial } != null

    // Same selection as the annual builder: offers [tagged MONTHLY_WITHOUT_TRIAL, no trial] and
    // [trial, other tag] give hasTrial true, no MONTHLY_WITH_TRIAL match, and so null.
    val monthlyPlan = if (hasTrial) {
        monthlyPlans.firstOrNull { it.offerTag == OfferTag.MONTHLY_WITH_TRIAL }
    } else {
        monthlyPlans.firstOrNull { it.offerTag == OfferTag.MONTHLY_WITHOUT_TRIAL }
    } ?: return null

    return SubscriptionBoxWithTrial(
        subscriptionBoxData = updateSubscriptionBox(plan, monthlyPlan.offerToken),
        hasTrial = hasTrial
    )
}

/**
 * Only the offer token comes from the store; every other field, price included, is taken from the
 * backend plan.
 */
fun updateSubscriptionBox(plan: Plan, offerToken: String): SubscriptionBoxData {
    return SubscriptionBoxData(
        planType = plan.planType,
        price = plan.planPrice,
        offerId = plan.offerId,
        offerToken = offerToken,
        productId = plan.productId,
        benefits = plan.benefits,
        basePlanId = plan.basePlanId
    )
}
