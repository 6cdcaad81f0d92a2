/*
 * Maps a purchase response parsed by Gson; every field may be null, so callers must check the
 * error and both lists before use.
 */
package com.valbelio.itvplayer.services.entitlement

import com.google.gson.annotations.SerializedName

data class RawEntitlementsPurchase(
    @SerializedName("error") val error: String? = null,
    @SerializedName("purchased") val purchased: List<String>? = null,
    @SerializedName("effective_entitlements") val effectiveEntitlements: List<EffectiveEntitlementsItem>? = null,
    @SerializedName("source") val source: String? = null
)
