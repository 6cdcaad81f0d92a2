@file:JvmName("ChooseYourPlanPremiumTextStrategyKt")

package com.valbelio.itvplayer.chooseyourplan

import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType

/**
 * Strategy for a plan without a trial.
 */
private val noTrialStrategy = lazy {
    // Built on first use; every later call returns this same instance.
    ChooseYourPlanPremiumTextStrategy(
        showTrialText = false,
        pricingDetails = R.string.chooseyourplan_premium_pricing_details,
    )
}

/**
 * Strategy for a plan with a trial.
 */
private val trialStrategy = lazy {
    ChooseYourPlanPremiumTextStrategy(
        showTrialText = true,
        pricingDetails = R.string.chooseyourplan_premium_pricing_details,
    )
}

/**
 * Strategy for a developer determined plan without a trial.
 */
private val developerDeterminedNoTrialStrategy = lazy {
    // Developer-determined plans change only the pricing string; the trial flag follows the same
    // split as the standard pair.
    ChooseYourPlanPremiumTextStrategy(
        showTrialText = false,
        pricingDetails = R.string.chooseyourplan_premium_pricing_details_developer_determined,
    )
}

/**
 * Strategy for a developer determined plan with a trial.
 */
private val developerDeterminedTrialStrategy = lazy {
    ChooseYourPlanPremiumTextStrategy(
        showTrialText = true,
        pricingDetails = R.string.chooseyourplan_premium_pricing_details_developer_determined,
    )
}

/**
 * Decided which premium text strategy to use.
 */
fun determineTextStrategy(subscriptionType: SubscriptionType): ChooseYourPlanPremiumTextStrategy =
    when (subscriptionType) {
        // The when is an expression with no else, so every new SubscriptionType value needs its
        // own branch here.
        SubscriptionType.NO_TRIAL -> noTrialStrategy.value
        SubscriptionType.TRIAL -> trialStrategy.value
        SubscriptionType.DEVELOPER_DETERMINED_NO_TRIAL -> developerDeterminedNoTrialStrategy.value
        SubscriptionType.DEVELOPER_DETERMINED_TRIAL -> developerDeterminedTrialStrategy.value
    }
