/*
 * Wraps nullable premium flags and offer data, and exposes non-null views of both flags.
 */
package com.valbelio.itvplayer.core.model.premium

data class PremiumConfig(
    val featureEnabled: Boolean?,
    val upsellEnabled: Boolean?,
    val developerDeterminedOffer: DeveloperDeterminedOfferConfig?
) {

    /**
     * A null flag falls back to false, so a missing value reads as disabled.
     */
    val isFeatureEnabled: Boolean
        get() = featureEnabled ?: false

    val isUpsellEnabled: Boolean
        get() = upsellEnabled ?: false

    companion object {
        /**
         * Both flags off and no offer, which reads the same through the getters as an all-null
         * config.
         */
        val DEFAULT = PremiumConfig(
            featureEnabled = false,
            upsellEnabled = false,
            developerDeterminedOffer = null
        )
    }
}
