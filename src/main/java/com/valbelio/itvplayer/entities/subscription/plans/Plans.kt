package com.valbelio.itvplayer.entities.subscription.plans

/**
 * Encapsulates a set of [Plan].
 * */
data class Plans(
    val plans: List<Plan>
)
