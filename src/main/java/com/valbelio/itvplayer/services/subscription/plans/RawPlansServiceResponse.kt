package com.valbelio.itvplayer.services.subscription.plans

import d50.b_2

/**
 * All three properties are nullable and default to null, so each may be absent.
 */
data class RawPlansServiceResponse(
    @field:b_2("purchaseToken") val purchaseToken: String? = null,
    @field:b_2("legalCopy") val legalCopy: List<String>? = null,
    @field:b_2("plans") val plans: List<PlansItem>? = null
)
