/*
 * Wraps the list of plans that Success.Content in PlansResponseStatus carries.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class Plans (
    val plans: List<Plan>,
)
