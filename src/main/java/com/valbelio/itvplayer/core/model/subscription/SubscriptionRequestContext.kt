package com.valbelio.itvplayer.core.model.subscription

import com.valbelio.itvplayer.core.model.subscription.plans.PlanType

/**
 * Holds the plan type, the product id, the nullable base plan and offer ids and the user id
 * used to perform a subscription.
 */
data class SubscriptionRequestContext(
  val planType: PlanType,
  val productId: String,
  val basePlanId: String?,
  val offerId: String?,
  val userId: String
)
