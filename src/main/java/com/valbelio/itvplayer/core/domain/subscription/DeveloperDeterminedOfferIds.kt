package com.valbelio.itvplayer.core.domain.subscription

/**
 * Class to hold the offerId and trialOfferId chosen by the developer for a Subscription purchase.
 */
data class DeveloperDeterminedOfferIds(
    val offerId: String,
    val trialOfferId: String
)
