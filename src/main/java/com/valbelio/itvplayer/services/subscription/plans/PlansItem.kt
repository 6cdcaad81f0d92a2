package com.valbelio.itvplayer.services.subscription.plans

import com.google.gson.annotations.SerializedName
import offers.DeveloperOffer

/**
 * Two properties differ from their SerializedName strings: benefitsWithoutTrial is "benefits" and
 * developerDeterminedOffers is "developerOffers". Every value defaults to null.
 */
data class PlansItem(
    @field:SerializedName("benefitsWithTrial")
    val benefitsWithTrial: List<String>? = null,

    @field:SerializedName("benefits")
    val benefitsWithoutTrial: List<String>? = null,

    @field:SerializedName("productId")
    val productId: String? = null,

    @field:SerializedName("prettyPrice")
    val prettyPrice: String? = null,

    @field:SerializedName("basePlanId")
    val basePlanId: String? = null,

    @field:SerializedName("offerId")
    val offerId: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("currency")
    val currency: String? = null,

    @field:SerializedName("hasTrials")
    val hasTrials: Boolean? = null,

    @field:SerializedName("developerOffers")
    val developerDeterminedOffers: List<DeveloperOffer>? = null
)
