/*
 * Pairs a displayed most-popular tile's programme with its index, in the same shape as the click
 * event.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.Programme

data class MostPopularTileImpressionEvent(
    val programme: Programme,
    val index: Int
) : SearchUserJourneyEvent()
