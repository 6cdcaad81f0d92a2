/*
 * Maps ten link kinds to string keys; toString returns the key, while the key itself stays
 * private.
 */
package com.valbelio.itvplayer.ui.template.types

/**
 * Link types and their configuration.
 */
enum class LinkType(private val type: String) {
    PROGRAMME("programme"),
    CATEGORY("category"),
    EPISODE_CATEGORY("episodeCategory"),
    SUBSCRIPTION_BANNER_EPISODE("subscriptionBannerEpisode"),
    SUBSCRIPTION_BANNER_CATEGORY("subscriptionBannerCategory"),
    SUBSCRIPTION_BANNER("subscriptionBanner"),
    PROMO_BANNER("promoBanner"),
    URL("url"),
    DEEP_LINK("deepLink"),
    PREMIUM("premium");

    override fun toString() = type

    companion object {
        /**
         * Exact, case-sensitive key lookup: "promoBanner" gives PROMO_BANNER, unknown text gives
         * null.
         */
        fun from(type: String): LinkType? {
            return values().firstOrNull { it.type == type }
        }
    }
}
