package com.valbelio.itvplayer.launchdarkly.model.premium

/**
 * Every field is nullable, so a partial premium config can still be represented.
 */
data class RawPremiumConfig(
    val featureEnabled: Boolean?,
    val upsellEnabled: Boolean?,
    val promotionalOffer: RawPromotionalOffer?
)
