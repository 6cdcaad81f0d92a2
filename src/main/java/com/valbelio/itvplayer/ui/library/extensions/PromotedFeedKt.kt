/*
 * Detects and removes full-series hero promotions from a feed, and copy keeps the feed's other
 * fields.
 */
package com.valbelio.itvplayer.ui.library.extensions

import com.valbelio.itvplayer.entities.feed.PromotedFeed

fun PromotedFeed.hasFullSeriesPromotion() = this.promotions.any { it.isFullSeriesHero() }

fun PromotedFeed.withoutFullSeriesPromotion() =
    copy(promotions = promotions.filter { !it.isFullSeriesHero() })
