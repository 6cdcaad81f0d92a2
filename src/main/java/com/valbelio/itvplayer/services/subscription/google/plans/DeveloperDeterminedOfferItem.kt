/*
 * Gson model of one developer-determined offer inside a plan item. getPlans keeps an offer only
 * when applicablePlanId matches the plan's base plan and offerId, startDate and endDate are all
 * present; the three lists and isCancellationOffer default to null.
 */
package com.valbelio.itvplayer.services.subscription.google.plans

import com.google.gson.annotations.SerializedName

data class DeveloperDeterminedOfferItem(
    @SerializedName("applicablePlanId") val applicablePlanId: String?,
    @SerializedName("offerId") val offerId: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("benefits") val benefits: List<String>? = null,
    @SerializedName("briefLegalCopy") val briefLegalCopy: List<String>? = null,
    @SerializedName("fullLegalCopy") val fullLegalCopy: List<String>? = null,
    @SerializedName("isCancellationOffer") val isCancellationOffer: Boolean? = null
)
