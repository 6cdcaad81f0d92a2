/*
 * Converts continue-watching records between the domain ContinueWatchingItem and the database
 * ContinueWatchingItemEntity, one direction per method. Most fields are copied unchanged, but
 * three change shape on the way to storage and back. Categories go from a list to one comma-joined
 * string. The main content duration goes from Long to Int. The tier goes from a Tier value to the
 * text "FREE" or "PAID", which toTier parses when the row is read.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.mapper

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Tier.Companion.toTier
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity

/**
 * Holds no fields, so one instance can serve every caller and concurrent calls do not interfere.
 */
class ContinueWatchingMapperImpl : ContinueWatchingMapper {

    /**
     * Builds the domain item field by field from a stored row. Categories are split on commas and
     * empty pieces are dropped. So "drama,comedy" gives [drama, comedy] and "a,,b" gives [a, b].
     * An empty column gives an empty list rather than a list holding one empty string. The
     * duration is widened with toLong, and null stays null. The tier text is handed to toTier.
     */
    override fun mapEntityToItem(continueWatchingItemEntity: ContinueWatchingItemEntity) =
        ContinueWatchingItem(
            productionId = continueWatchingItemEntity.productionId,
            profileId = continueWatchingItemEntity.profileId,
            episodeId = continueWatchingItemEntity.episodeId,
            titleCCId = continueWatchingItemEntity.titleCCId,
            versionCCId = continueWatchingItemEntity.versionCCId,
            brandCCId = continueWatchingItemEntity.brandCCId,
            programmeTitle = continueWatchingItemEntity.programmeTitle,
            imageUrl = continueWatchingItemEntity.imageUrl,
            programmeImageUrl = continueWatchingItemEntity.programmeImageUrl,
            percentageWatched = continueWatchingItemEntity.percentageWatched,
            broadcastDatetime = continueWatchingItemEntity.broadcastDatetime,
            episodeTitle = continueWatchingItemEntity.episodeTitle,
            episodeNumber = continueWatchingItemEntity.episodeNumber,
            seriesNumber = continueWatchingItemEntity.seriesNumber,
            synopsis = continueWatchingItemEntity.synopsis,
            categories = continueWatchingItemEntity.categories.split(",").filter { it.isNotEmpty() },
            availabilityEnd = continueWatchingItemEntity.availabilityEnd,
            viewedOn = continueWatchingItemEntity.viewedOn,
            programmeId = continueWatchingItemEntity.programmeId,
            isNextEpisode = continueWatchingItemEntity.isNextEpisode,
            mainContentDurationInMs = continueWatchingItemEntity.mainContentDurationInMs?.toLong(),
            canDownload = continueWatchingItemEntity.canDownload,
            tier = continueWatchingItemEntity.tier.toTier(),
            partnership = continueWatchingItemEntity.partnership,
            contentOwner = continueWatchingItemEntity.contentOwner,
            contentType = continueWatchingItemEntity.contentType,
            duration = continueWatchingItemEntity.duration,
            longRunning = continueWatchingItemEntity.longRunning
        )

    /**
     * Builds the row to store from a domain item. Categories are joined with commas, so [drama,
     * comedy] becomes "drama,comedy". An empty list becomes an empty string, which mapEntityToItem
     * reads back as an empty list. The duration is narrowed with toInt, so values above
     * Int.MAX_VALUE milliseconds (about 24.8 days) are not kept exactly; null stays null. Only
     * Tier.Free is written as "FREE", and every other tier is written as "PAID".
     */
    override fun mapItemToEntity(continueWatchingItem: ContinueWatchingItem) =
        ContinueWatchingItemEntity(
            productionId = continueWatchingItem.productionId,
            profileId = continueWatchingItem.profileId,
            episodeId = continueWatchingItem.episodeId,
            titleCCId = continueWatchingItem.titleCCId,
            versionCCId = continueWatchingItem.versionCCId,
            brandCCId = continueWatchingItem.brandCCId,
            programmeTitle = continueWatchingItem.programmeTitle,
            imageUrl = continueWatchingItem.imageUrl,
            programmeImageUrl = continueWatchingItem.programmeImageUrl,
            percentageWatched = continueWatchingItem.percentageWatched,
            broadcastDatetime = continueWatchingItem.broadcastDatetime,
            episodeTitle = continueWatchingItem.episodeTitle,
            episodeNumber = continueWatchingItem.episodeNumber,
            seriesNumber = continueWatchingItem.seriesNumber,
            synopsis = continueWatchingItem.synopsis,
            categories = continueWatchingItem.categories.joinToString(separator = ","),
            availabilityEnd = continueWatchingItem.availabilityEnd,
            viewedOn = continueWatchingItem.viewedOn,
            programmeId = continueWatchingItem.programmeId,
            isNextEpisode = continueWatchingItem.isNextEpisode,
            mainContentDurationInMs = continueWatchingItem.mainContentDurationInMs?.toInt(),
            canDownload = continueWatchingItem.canDownload,
            tier = if (continueWatchingItem.tier == Tier.Free) "FREE" else "PAID",
            partnership = continueWatchingItem.partnership,
            contentOwner = continueWatchingItem.contentOwner,
            contentType = continueWatchingItem.contentType,
            duration = continueWatchingItem.duration,
            longRunning = continueWatchingItem.longRunning
        )
}
