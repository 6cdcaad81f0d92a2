/*
 * Holds a purchases reply in which every field defaults to null, so a body carrying only error
 * still maps.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.google.gson.annotations.SerializedName

data class PurchasedEntitlementsResponse(
    @SerializedName("error") val error: String? = null,
    @SerializedName("purchased") val purchased: List<String>? = null,
    @SerializedName("effective_entitlements") val effectiveEntitlements: List<EffectiveEntitlement>? = null,
    @SerializedName("source") val source: String? = null
)
