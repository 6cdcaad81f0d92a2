/*
 * Carries a required product id with optional base plan and offer ids.
 */
package com.valbelio.itvplayer.core.model.subscription

data class RestoreSubscriptionInfo(
  val offerId: String?,
  val basePlanId: String?,
  val productId: String
)
