/*
 * Turns the content service's continue-watching and watch-progress response records into core
 * model objects. Each input produces one output, in the same order. The two convert overloads
 * differ only in element type. The first needs the caller's profileId because the response items
 * carry none. The only state is timeUtils, which is used just to convert durations.
 */
package com.valbelio.itvplayer.services.content.continuewatching

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.continuewatching.WatchProgress
import com.valbelio.itvplayer.core.model.feed.ContentType
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier

class ContinueWatchingConverterImpl(private val timeUtils: TimeUtils) : ContinueWatchingConverter {

    /**
     * The same profileId is stamped on every item, and an empty list gives an empty list. The
     * contentType match is exact and case-sensitive, so "film", null or any other string becomes
     * ContentType.UNKNOWN.
     */
    override fun convert(items: List<ContinueWatchingResponseItem>, profileId: String): List<ContinueWatchingItem> {
        // A null duration stays null and is not passed to timeUtils. A null longRunning becomes
        // false.
        return items.map { item ->
            ContinueWatchingItem(
                productionId = item.productionId,
                profileId = profileId,
                episodeId = item.episodeId,
                titleCCId = item.titleCCId,
                versionCCId = item.versionCCId,
                brandCCId = item.brandCCId,
                programmeTitle = item.programmeTitle,
                imageUrl = item.itvxImageLink,
                programmeImageUrl = item.itvxProgrammeImageLink,
                percentageWatched = item.percentageWatched,
                broadcastDatetime = item.broadcastDatetime,
                episodeTitle = item.episodeTitle,
                episodeNumber = item.episodeNumber,
                seriesNumber = item.seriesNumber,
                synopsis = item.synopsis,
                categories = item.categories,
                availabilityEnd = item.availabilityEnd,
                viewedOn = item.viewedOn,
                programmeId = item.programmeId,
                isNextEpisode = item.isNextEpisode,
                null,
                tier = item.tier.toTier(),
                partnership = item.partnership,
                contentOwner = item.contentOwner,
                contentType = when (item.contentType) {
                    "FILM" -> ContentType.FILM
                    "EPISODE" -> ContentType.EPISODE
                    "SPECIAL" -> ContentType.SPECIAL
                    else -> ContentType.UNKNOWN
                },
                duration = item.duration?.let { timeUtils.convertDuration(it) },
                longRunning = item.longRunning ?: false
            )
        }
    }

    /**
     * Only episodeId and percentageWatched are kept from each progress record.
     */
    override fun convert(items: List<WatchProgressResponseItem>): List<WatchProgress> {
        return items.map {
            WatchProgress(
                episodeId = it.episodeId,
                percentageWatched = it.percentageWatched
            )
        }
    }
}
