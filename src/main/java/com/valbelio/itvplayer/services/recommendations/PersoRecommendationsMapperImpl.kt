/*
 * Builds a PersoRecommendationItem from one raw recommendation response, field by field, and keeps
 * no state between calls. Entity type strings are matched exactly onto PersoContentType, and any
 * value not listed becomes UNKNOWN. Durations go through the injected TimeUtils. This class
 * implements the PersoRecommendationsMapper interface.
 */
package com.valbelio.itvplayer.services.recommendations

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.feed.Genre
import com.valbelio.itvplayer.core.model.feed.PersoContentType
import com.valbelio.itvplayer.core.model.feed.PersoRecommendationItem
import javax.inject.Inject

class PersoRecommendationsMapperImpl @Inject constructor(
    private val timeUtils: TimeUtils
) : PersoRecommendationsMapper {
    /**
     * Missing optional blocks give nulls, not failures. A missing title becomes an empty string,
     * while missing synopses, genres, subgenres or duration leave their fields null. SIMULCASTSPOT
     * maps to SIMULCAST and NEWSCATEGORYPAGESPOT maps to NEWS_CATEGORY.
     */
    override fun map(response: RawPersoRecommendationResponse): PersoRecommendationItem {
        return PersoRecommendationItem(
            ccid = response.ccid,
            legacyId = response.legacyId,
            contentType = when (response.contentEntityType) {
                "SPECIAL" -> PersoContentType.SPECIAL
                "BRAND" -> PersoContentType.BRAND
                "FILM" -> PersoContentType.FILM
                "SIMULCASTSPOT" -> PersoContentType.SIMULCAST
                "NEWSCATEGORYPAGESPOT" -> PersoContentType.NEWS_CATEGORY
                else -> PersoContentType.UNKNOWN
            },
            imageUrl = response.imagery.itvxImage,
            partnership = response.attribution?.partnership?.let {
                // Partnership and content owner are built only when both attribution and the inner
                // block are present. Each one takes its name and the appsRoku image URL.
                ContentPartnership(
                    name = it.name,
                    imageUrl = it.imageUrls.appsRoku
                )
            },
            contentOwner = response.attribution?.contentOwner?.let {
                ContentOwner(
                    name = it.name,
                    imageUrl = it.imageUrls.appsRoku
                )
            },
            tier = response.tier,
            title = response.title ?: "",
            strapline = response.strapline,
            ninetySecondSynopsis = response.synopses?.ninety,
            epgSynopsis = response.synopses?.epg,
            genres = response.genres?.map { Genre(it.id, it.name) },
            subgenres = response.subgenres?.map { Genre(it.id, it.name) },
            availableSeries = response.availableSeries,
            duration = response.duration?.let {
                // The conversion runs only for a non-null duration.
                timeUtils.convertDuration(it)
            },
            productionYear = response.productionYear,
            subtitle = response.subtitle,
            channel = response.channel
        )
    }
}
