/*
 * Describes one item of an effective_entitlements list, where all four values are optional strings
 * and expiry stays unparsed.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.google.gson.annotations.SerializedName

data class EffectiveEntitlement(
    @SerializedName("name") val name: String? = null,
    @SerializedName("expiry") val expiry: String? = null,
    @SerializedName("affiliate") val affiliate: String? = null,
    @SerializedName("plan") val plan: String? = null
)
