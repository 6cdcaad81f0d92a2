/*
 * Pairs a clicked most-popular programme with its index in the list.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.feed.Programme

data class MostPopularItemClickEvent(
    val programme: Programme,
    val index: Int
) : SearchUserJourneyEvent()
