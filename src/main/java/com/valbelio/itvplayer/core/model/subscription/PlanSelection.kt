package com.valbelio.itvplayer.core.model.subscription

import com.valbelio.itvplayer.core.model.subscription.plans.PlanType

/**
 * Holds parameters of the selected plan.
 *
 * @param planType The type of the plan.
 * @param productId The product id of the plan.
 * @param basePlanId The base plan id of the plan
 * @param offerId The offer id of the plan.
 * @param offerToken The offer token of the plan.
 */
data class PlanSelection(
  val planType: PlanType,
  val productId: String,
  val basePlanId: String?,
  val offerId: String?,
  val offerToken: String,
)
