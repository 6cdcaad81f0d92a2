package com.valbelio.itvplayer.entities.subscription.plans

/**
 * Wraps a [PlansResponseStatus].
 * */
data class PlansResponse(val plansStatus: PlansResponseStatus)
