/*
 * Gson model of a plans service reply: purchase token, legal copy lines and PlansItem entries,
 * each defaulting to null.
 */
package com.valbelio.itvplayer.services.subscription.plans

import com.google.gson.annotations.SerializedName

data class RawPlansServiceResponse(
    @field:SerializedName("purchaseToken") val purchaseToken: String? = null,
    @field:SerializedName("legalCopy") val legalCopy: List<String>? = null,
    @field:SerializedName("plans") val plans: List<PlansItem>? = null
)
