/*
 * Holds one entry of the effective entitlements list parsed by Gson; every field is nullable with
 * a null default, so missing JSON keys stay null.
 */
package com.valbelio.itvplayer.services.entitlement

import com.google.gson.annotations.SerializedName

data class EffectiveEntitlementsItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("expiry") val expiry: String? = null,
    @SerializedName("isTrialPeriod") val isTrialPeriod: Boolean? = null,
    @SerializedName("affiliate") val affiliate: String? = null,
    @SerializedName("plan") val plan: String? = null
)
