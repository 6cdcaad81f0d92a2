/*
 * Turns one raw more-like-this response into a MoreLikeThisItem, filling some gaps with defaults
 * and mapping the content type string onto ContentType. The injected TimeUtils converts the
 * duration when one is present. The mapper keeps no state, so calls can happen in any order.
 */
package com.valbelio.itvplayer.services.recommendations

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.morelikethis.MoreLikeThisItem
import javax.inject.Inject

class MoreLikeThisMapper @Inject constructor(private val timeUtils: TimeUtils) {

    /**
     * A missing image URL or an empty genre list becomes an empty string. Only the first genre's
     * id and the first time-dependent tag's label are kept, and a null duration or tag list leaves
     * its field null.
     */
    fun mapToMoreLikeThis(moreLikeThis: RawMoreLikeThisResponse): MoreLikeThisItem {
        return MoreLikeThisItem(
            id = moreLikeThis.ccid,
            title = moreLikeThis.title,
            synopsis = moreLikeThis.synopsis,
            imageUrl = moreLikeThis.itvxImageUrl ?: "",
            genreId = moreLikeThis.genres.firstOrNull()?.id ?: "",
            series = moreLikeThis.series,
            tier = moreLikeThis.tier,
            duration = moreLikeThis.duration?.let { timeUtils.convertDuration(it) },
            contentType = when (moreLikeThis.contentType) {
                // Episode, programme and series all map to PROGRAMME. The match is exact and
                // case-sensitive, so "film" falls through to UNKNOWN.
                EPISODE_TYPE -> ContentType.PROGRAMME
                FILM_TYPE -> ContentType.FILM
                SPECIAL_TYPE -> ContentType.SPECIAL
                PROGRAMME_TYPE -> ContentType.PROGRAMME
                SERIES_TYPE -> ContentType.PROGRAMME
                else -> ContentType.UNKNOWN
            },
            contentOwner = moreLikeThis.contentOwner,
            partnership = moreLikeThis.partnership,
            timeDependentTagLabel = moreLikeThis.timeDependentTags?.firstOrNull()?.label
        )
    }

    /**
     * Raw content type strings, compared against the response value in the when block above.
     */
    private companion object {
        const val FILM_TYPE = "FILM"
        const val PROGRAMME_TYPE = "PROGRAMME"
        const val SERIES_TYPE = "SERIES"
        const val EPISODE_TYPE = "EPISODE"
        const val SPECIAL_TYPE = "SPECIAL"
    }
}
