/*
 * Gson model for one effective entitlement, where each JSON key maps to the property of the same
 * name. Every field is nullable and defaults to null, so a key missing from the JSON leaves its
 * field null.
 */
package com.valbelio.itvplayer.services.entitelment

import com.google.gson.annotations.SerializedName

data class EffectiveEntitlementsItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("start")
    val start: String? = null,
    @SerializedName("expiry")
    val expiry: String? = null,
    @SerializedName("isTrialPeriod")
    val isTrialPeriod: Boolean? = null,
    @SerializedName("affiliate")
    val affiliate: String? = null,
    @SerializedName("plan")
    val plan: String? = null,
)
