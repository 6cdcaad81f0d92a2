/*
 * Search journey event for a clicked recent search item, holding its id, title, optional tier,
 * content type and list position.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.search.ContentType

data class RecentSearchItemClickEvent(
    val itemId: String,
    val itemTitle: String,
    val tier: String?,
    val contentType: ContentType,
    val index: Int
) : SearchUserJourneyEvent()
