package com.valbelio.itvplayer.core.model.subscription

/**
 * Data class containing details of the availability of both a user free trial
 * and a developer-determined offer
 */
data class SubscriptionOffers(
  val isFreeTrialAvailable: Boolean,
  val developerDeterminedOfferInfo: DeveloperDeterminedOfferInfo?
) {
  companion object {
    /**
     * Default value: no free trial and no developer-determined offer available.
     */
    val EMPTY = SubscriptionOffers(
      isFreeTrialAvailable = false,
      developerDeterminedOfferInfo = null
    )
  }
}
