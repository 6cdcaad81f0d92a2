package com.valbelio.itvplayer.services.entitelment

import j20.b_2

/**
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * them.
 */
data class EffectiveEntitlementsItem(
    @b_2("name")
    val name: String? = null,
    @b_2("start")
    val start: String? = null,
    @b_2("expiry")
    val expiry: String? = null,
    @b_2("isTrialPeriod")
    val isTrialPeriod: Boolean? = null,
    @b_2("affiliate")
    val affiliate: String? = null,
    @b_2("plan")
    val plan: String? = null,
)
