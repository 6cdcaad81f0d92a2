package com.valbelio.itv.core.player.advert

/**
 * What the ad break lozenge labels the playing item as.
 */
enum class AdBreakLozengeType {
    AD,
    SPONSORSHIP,
    PROMO,
}
