/*
 * Couples one required feed description with an integer display order.
 */
package com.valbelio.itvplayer.ui.template.reader.raw

data class RawHeroResponse(
    val feed: RawFeedResponse,
    val heroDisplayOrder: Int
)
