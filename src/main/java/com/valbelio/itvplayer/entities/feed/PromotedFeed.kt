/*
 * Holds the promotions and programmes of one promoted feed as separate lists.
 */
package com.valbelio.itvplayer.entities.feed

data class PromotedFeed(
    val promotions: List<Promotion>,
    val programmes: List<Programme>
)
