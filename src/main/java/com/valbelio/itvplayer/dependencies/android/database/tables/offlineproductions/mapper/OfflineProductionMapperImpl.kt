/*
 * Converts offline downloads in both directions between the domain OfflineProductionItem and the
 * stored OfflineProductionItemEntity. Writing flattens the nested production: only the first
 * variant survives, categories become one comma-joined string, the download state becomes its
 * value and the programme id and title are grouped into one entity. Reading reverses this by
 * rebuilding at most one variant, splitting the categories and decoding the state value. The two
 * methods share no state, so they can be called in any order. A write followed by a read does not
 * restore every field, because extra variants are dropped, the platform tag is written empty and
 * never read, and the tier is not stored.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.mapper

import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProgrammeEntity
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineVariantEntity

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
class OfflineProductionMapperImpl : OfflineProductionMapper {

    /**
     * Builds the stored form of a download item. The item's fields copy across one to one, except
     * that downloadState is stored by its value and downloadSize is stored as downloadedSize.
     */
    override fun mapToOfflineProductionEntity(offlineProductionItem: OfflineProductionItem): OfflineProductionItemEntity {
        return OfflineProductionItemEntity(
            productionId = offlineProductionItem.productionId,
            url = offlineProductionItem.url,
            licenseUrl = offlineProductionItem.licenseUrl,
            licenseKey = offlineProductionItem.licenseKey,
            production = offlineProductionItem.offlineProduction.run {
                // Flattens the production. Each variant is converted, but firstOrNull keeps only
                // the first, so an empty list stores null. platformTag is always empty, and
                // dateUntil takes availabilityEnd, or 0 when that is null. Variant features are
                // saved by their toString names, and categories such as [news, drama] become
                // "news,drama". channelId goes into channelName, and a null isSeriesLongRunning is
                // stored as false.
                OfflineProductionEntity(
                    offlineProductionId = this.offlineProductionId,
                    ccid = this.ccid,
                    titleCCId = this.titleCCId,
                    brandCCId = this.brandCCId,
                    episodeId = this.episodeId,
                    episodeTitle = this.episodeTitle,
                    episode = this.episode,
                    series = this.series,
                    imageUrl = this.imageUrl,
                    programmeImageUrl = this.programmeImageUrl,
                    guidance = this.guidance,
                    lastBroadcastDate = this.lastBroadcastDate,
                    duration = this.duration,
                    playlistUrl = this.playlistUrl,
                    playbackOfflineVariant = this.variants.map { variant ->
                        OfflineVariantEntity(
                            variantFeatures = variant.featureSet.variantFeatures.map { it.toString() },
                            platformTag = "",
                            dateUntil = this.availabilityEnd ?: 0L
                        )
                    }.firstOrNull(),
                    channelName = this.channelId,
                    offlineProgrammeEntity = OfflineProgrammeEntity(this.programmeId, this.programmeTitle),
                    synopsesShort = this.synopsesShort,
                    synopsesLong = this.synopsesLong,
                    categories = this.categories.joinToString(","),
                    partnership = this.partnership,
                    contentOwner = this.contentOwner,
                    isSeriesLongRunning = this.isSeriesLongRunning ?: false
                )
            },
            downloadDate = offlineProductionItem.downloadDate,
            drmExpiryDate = offlineProductionItem.drmExpiryDate,
            downloadState = offlineProductionItem.downloadState.value,
            downloadProgress = offlineProductionItem.downloadProgress,
            downloadedSize = offlineProductionItem.downloadSize,
        )
    }

    /**
     * Rebuilds the domain item from a stored row. The tier is set to Tier.Free for both the item
     * and its production, because no tier is read from the row. When DownloadState.getByValue
     * returns null for the stored state value, the !! throws a NullPointerException. A null
     * startWatchingDate becomes 0.
     */
    override fun mapToOfflineProductionItem(offlineProductionItemEntity: OfflineProductionItemEntity): OfflineProductionItem {
        return OfflineProductionItem(
            productionId = offlineProductionItemEntity.productionId,
            url = offlineProductionItemEntity.url,
            licenseUrl = offlineProductionItemEntity.licenseUrl,
            licenseKey = offlineProductionItemEntity.licenseKey,
            offlineProduction = offlineProductionItemEntity.production.run {
                // The variants list holds one entry when a variant row exists and none otherwise.
                // Feature names for which VariantFeature.from returns null are dropped. Categories
                // are split on commas with empty pieces removed, so "" gives an empty list and
                // "news,drama" gives [news, drama]. availabilityEnd comes from the variant's
                // dateUntil, so it is null when there is no variant. An end that was written as 0
                // because it was null comes back as 0, not null.
                OfflineProduction(
                    offlineProductionId = this.offlineProductionId,
                    ccid = this.ccid,
                    episodeId = this.episodeId,
                    titleCCId = this.titleCCId,
                    brandCCId = this.brandCCId,
                    episodeTitle = this.episodeTitle,
                    episode = this.episode,
                    series = this.series,
                    imageUrl = this.imageUrl,
                    programmeImageUrl = this.programmeImageUrl,
                    guidance = this.guidance,
                    lastBroadcastDate = this.lastBroadcastDate,
                    duration = this.duration,
                    playlistUrl = this.playlistUrl,
                    variants = listOf(
                        this.playbackOfflineVariant?.let { offlineVariantEntity ->
                            Variant(
                                VariantFeatureSet(
                                    offlineVariantEntity.variantFeatures.mapNotNull { variantFeature ->
                                        VariantFeature.from(variantFeature)
                                    }
                                )
                            )
                        }
                    ).filterNotNull(),
                    channelId = this.channelName,
                    programmeId = this.offlineProgrammeEntity.programmeId,
                    programmeTitle = this.offlineProgrammeEntity.programmeTitle,
                    synopsesShort = this.synopsesShort,
                    synopsesLong = this.synopsesLong,
                    categories = this.categories.split(",").filter { it.isNotEmpty() },
                    tier = Tier.Free,
                    partnership = this.partnership,
                    contentOwner = this.contentOwner,
                    isSeriesLongRunning = this.isSeriesLongRunning,
                    availabilityEnd = playbackOfflineVariant?.dateUntil,
                )
            },
            downloadDate = offlineProductionItemEntity.downloadDate,
            drmExpiryDate = offlineProductionItemEntity.drmExpiryDate,
            downloadState = DownloadState.getByValue(offlineProductionItemEntity.downloadState)!!,
            downloadProgress = offlineProductionItemEntity.downloadProgress,
            downloadSize = offlineProductionItemEntity.downloadedSize,
            startWatchingDate = offlineProductionItemEntity.startWatchingDate ?: 0L,
            tier = Tier.Free
        )
    }
}
