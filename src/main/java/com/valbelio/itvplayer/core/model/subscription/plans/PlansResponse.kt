/*
 * Wraps a single PlansResponseStatus as the outcome held by a plans response.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

data class PlansResponse(val plansStatus: PlansResponseStatus)
