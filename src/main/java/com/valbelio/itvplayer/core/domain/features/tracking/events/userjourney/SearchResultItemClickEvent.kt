package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.search.ContentType

/**
 * Search Result Tile clicked event data class
 *
 * This event should be triggered when a user clicks on any search result tile.
 */
data class SearchResultItemClickEvent(
    val resultId: String,
    val resultTitle: String,
    val tier: String?,
    val searchQuery: String,
    val contentType: ContentType,
    val index: Int,
    val timeDependantTag: String?,
) : SearchUserJourneyEvent()
