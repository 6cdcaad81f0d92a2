/*
 * Holds purchase token, product id, and nullable base-plan and offer ids.
 */
package com.valbelio.itvplayer.core.model.subscription

data class GoogleSubscriptionActivationData(
  val purchaseToken: String,
  val productId: String,
  val basePlanId: String?,
  val offerId: String?
) : SubscriptionActivationData()
