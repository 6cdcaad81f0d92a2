/*
 * Turns a raw recommendation into the domain RecommendationItem, using empty strings for missing
 * text and zero for a missing duration.
 */
package com.valbelio.itvplayer.services.recommendations

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.RecommendationItem
import com.valbelio.itvplayer.core.model.feed.Series
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier

import javax.inject.Inject

class RecommendationsMapper @Inject constructor(
    private val timeUtils: TimeUtils,
) {

    /**
     * The synopsis prefers the ninety field, then epg, then an empty string, and only the first
     * time-dependent tag's label is kept.
     */
    fun map(item: RawNewRecommendationItems): RecommendationItem =
        RecommendationItem(
            item.ccid,
            item.legacyId ?: "",
            item.title ?: "",
            item.synopses.ninety ?: item.synopses.epg ?: "",
            item.imagery.itvxImage,
            item.tier.toTier(),
            item.availableSeries
                ?.map { Series(it.toInt()) }
                ?: emptyList(),
            item.duration?.let { timeUtils.convertDuration(it) } ?: 0L,
            // "BRAND" maps to a programme; any other unknown value falls back to UNKNOWN
            runCatching {
                val contentEntityType = item.contentEntityType
                if (contentEntityType == "BRAND") {
                    ContentType.PROGRAMME
                } else {
                    // valueOf matches constant names exactly and case-sensitively, and runCatching
                    // turns its exception for any other name into null.
                    ContentType.valueOf(contentEntityType)
                }
            }.getOrNull() ?: ContentType.UNKNOWN,
            item.partnership,
            item.contentOwner,
            item.timeDependentTags?.firstOrNull()?.label,
            item.genres.map { com.valbelio.itvplayer.core.model.feed.Genre(it.id, it.name) },
        )
}
