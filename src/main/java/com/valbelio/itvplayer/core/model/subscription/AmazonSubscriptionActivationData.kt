/*
 * Holds user ids, receipt id and purchase date for activating a subscription.
 */
package com.valbelio.itvplayer.core.model.subscription

data class AmazonSubscriptionActivationData(
  val itvUserId: String,
  val amazonUserId: String,
  val receiptId: String,
  val purchaseDate: Long,
) : SubscriptionActivationData()
