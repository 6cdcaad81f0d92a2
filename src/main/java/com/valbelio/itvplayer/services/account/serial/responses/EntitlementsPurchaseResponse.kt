package com.valbelio.itvplayer.services.account.serial.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This data class represents the entitlements endpoint response to a purchase.
 */
@JsonClass(generateAdapter = true)
data class EntitlementsPurchaseResponse(
    val error: String? = null,
    val purchased: List<String>? = null,
    @Json(name = "effective_entitlements")
    val effectiveEntitlements: List<EffectiveEntitlement>? = null,
    val source: String? = null,
)
