/*
 * Raw premium flags with an optional promotional offer, plus an extension that maps them into the
 * core PremiumConfig, passing both flags through as they are.
 */
package com.valbelio.itvplayer.launchdarkly.model.premium

import com.valbelio.itvplayer.core.model.premium.DeveloperDeterminedOfferConfig
import com.valbelio.itvplayer.core.model.premium.PremiumConfig

data class RawPremiumConfig(
    val featureEnabled: Boolean?,
    val upsellEnabled: Boolean?,
    val promotionalOffer: RawPromotionalOffer?
)

fun RawPremiumConfig.toPremiumConfig(): PremiumConfig = PremiumConfig(
    featureEnabled = featureEnabled,
    upsellEnabled = upsellEnabled,
    developerDeterminedOffer = promotionalOffer?.let {
        DeveloperDeterminedOfferConfig(it.type, it.id, it.startDate, it.endDate, it.briefCopy)
    },
)
