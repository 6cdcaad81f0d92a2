package com.valbelio.itvplayer.services.entitelment

import j20.b_2

/**
 * Unlike the purchase types, this single field is required and cannot be null.
 */
data class RawEntitlementsResponse(
    @b_2("hasHadEntitlements")
    val hasHadEntitlements: Boolean,
)
