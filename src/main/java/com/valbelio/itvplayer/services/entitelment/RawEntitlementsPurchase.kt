/*
 * Gson model for an entitlement purchase response, where every field is nullable. The snake-case
 * key "effective_entitlements" maps to the camelCase effectiveEntitlements list.
 */
package com.valbelio.itvplayer.services.entitelment

import com.google.gson.annotations.SerializedName

data class RawEntitlementsPurchase(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("purchased")
    val purchased: List<String>? = null,
    @SerializedName("effective_entitlements")
    val effectiveEntitlements: List<EffectiveEntitlementsItem>? = null,
    @SerializedName("source")
    val source: String? = null,
)
