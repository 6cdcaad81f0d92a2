/*
 * Describes one subscription plan parsed by Gson from the plans JSON. Every property is nullable
 * and defaults to null, so a key missing from the response leaves null rather than failing the
 * parse.
 */
package com.valbelio.itvplayer.services.subscription.google.plans

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys benefits and developerOffers map to differently named properties, so the
 * SerializedName value, not the property name, must match the payload.
 */
data class PlansItem(

    @SerializedName("benefitsWithTrial")
    val benefitsWithTrial: List<String>? = null,

    @SerializedName("benefits")
    val benefitsWithoutTrial: List<String>? = null,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("prettyPrice")
    val prettyPrice: String? = null,

    @SerializedName("basePlanId")
    val basePlanId: String? = null,

    @SerializedName("offerId")
    val offerId: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("hasTrials")
    val hasTrials: Boolean? = null,

    @SerializedName("developerOffers")
    val developerDeterminedOffers: List<DeveloperDeterminedOfferItem>? = null
)
