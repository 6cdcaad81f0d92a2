/*
 * Pairs a trial-text flag with the string resource for premium pricing details.
 */
package com.valbelio.itvplayer.chooseyourplan

import androidx.annotation.StringRes

data class ChooseYourPlanPremiumTextStrategy(
    val showTrialText: Boolean,
    @StringRes val pricingDetails: Int,
)
