/*
 * Holds one offer record read from JSON through Gson, with each property bound to the key of the
 * same name; every property is nullable, so keys missing from the payload leave null.
 */
package com.valbelio.itvplayer.services.subscription.plans

import com.google.gson.annotations.SerializedName

/**
 * Start and end dates stay raw strings and are not parsed here.
 */
data class DeveloperDeterminedOfferItem(
    @SerializedName("applicablePlanId")
    val applicablePlanId: String?,
    @SerializedName("offerId")
    val offerId: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("benefits")
    val benefits: List<String>? = null,
    @SerializedName("briefLegalCopy")
    val briefLegalCopy: List<String>? = null,
    @SerializedName("fullLegalCopy")
    val fullLegalCopy: List<String>? = null,
    @SerializedName("isCancellationOffer")
    val isCancellationOffer: Boolean? = null
)
