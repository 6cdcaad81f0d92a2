package com.valbelio.itvplayer.services.subscription.plans

import d50.b_2
import offers.DeveloperOffer

/**
 * Two properties differ from their b_2 strings: benefitsWithoutTrial is "benefits" and
 * developerDeterminedOffers is "developerOffers". Every value defaults to null.
 */
data class PlansItem(
    @field:b_2("benefitsWithTrial")
    val benefitsWithTrial: List<String>? = null,

    @field:b_2("benefits")
    val benefitsWithoutTrial: List<String>? = null,

    @field:b_2("productId")
    val productId: String? = null,

    @field:b_2("prettyPrice")
    val prettyPrice: String? = null,

    @field:b_2("basePlanId")
    val basePlanId: String? = null,

    @field:b_2("offerId")
    val offerId: String? = null,

    @field:b_2("description")
    val description: String? = null,

    @field:b_2("currency")
    val currency: String? = null,

    @field:b_2("hasTrials")
    val hasTrials: Boolean? = null,

    @field:b_2("developerOffers")
    val developerDeterminedOffers: List<DeveloperOffer>? = null
)
