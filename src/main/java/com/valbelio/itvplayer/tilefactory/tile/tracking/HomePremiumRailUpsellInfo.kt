/*
 * Pairs a premium rail's name with a button name for upsell tracking.
 */
package com.valbelio.itvplayer.tilefactory.tile.tracking

data class HomePremiumRailUpsellInfo(
    val railName: String,
    val buttonName: String,
)
