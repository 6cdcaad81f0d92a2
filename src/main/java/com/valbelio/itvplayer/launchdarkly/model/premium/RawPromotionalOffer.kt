/*
 * Nullable promotional offer fields, copied in order into DeveloperDeterminedOfferConfig by
 * toPremiumConfig.
 */
package com.valbelio.itvplayer.launchdarkly.model.premium

data class RawPromotionalOffer(
    val type: String?,
    val id: String?,
    val startDate: String?,
    val endDate: String?,
    val briefCopy: List<String>?
)
