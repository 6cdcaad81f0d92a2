package com.valbelio.itvplayer.services.entitelment

import j20.b_2

/**
 * error, both lists and source may each be null, so check each one before use.
 */
data class RawEntitlementsPurchase(
    @b_2("error")
    val error: String? = null,
    @b_2("purchased")
    val purchased: List<String>? = null,
    @b_2("effective_entitlements")
    val effectiveEntitlements: List<EffectiveEntitlementsItem>? = null,
    @b_2("source")
    val source: String? = null,
)
