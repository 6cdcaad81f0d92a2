package com.valbelio.itvplayer.exoplayer.downloads

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.exoplayer.downloads.exception.HugeOfflineLicenseExpiryException

/**
 * Maps first time [DownloadPreparationRequest] to [OfflineProductionItem].
 *
 * Throws [HugeOfflineLicenseExpiryException] when the license expiry is [Long.MAX_VALUE].
 */
class InitialOfflineProductionMapperImpl(val timeUtils: TimeUtils) :
    InitialOfflineProductionMapper {

    /**
     * Builds a fresh item: queued, zero progress and bytes, total size unknown (null), and
     * deletedAt 0.
     */
    override fun toOfflineProduction(
        downloadPreparationRequest: DownloadPreparationRequest
    ): OfflineProductionItem {

        // The Long.MAX_VALUE expiry is rejected before the millisecond conversion and addition
        // below.
        if (downloadPreparationRequest.drmLicense.expiresIn == Long.MAX_VALUE) {
            throw HugeOfflineLicenseExpiryException(downloadPreparationRequest)
        }

        val downloadedAt = timeUtils.now()
        // Absolute expiry is the download time plus the license lifetime. Example: now 1_000_000
        // ms and expiresIn 3600 s give 1_000_000 + 3_600_000 = 4_600_000.
        val expiresAt =
            (downloadedAt + timeUtils.getMillisFromSeconds(downloadPreparationRequest.drmLicense.expiresIn))

        // The thumbnail prefers the programme image and falls back to the production image.
        // variants is empty when no variant is given.
        return OfflineProductionItem(
            productionId = downloadPreparationRequest.production.productionId,
            contentUrl = downloadPreparationRequest.contentUrl,
            drmLicenseUrl = downloadPreparationRequest.drmLicense.url,
            offlineProduction = OfflineProduction(
                productionId = downloadPreparationRequest.production.productionId,
                ccid = downloadPreparationRequest.production.ccid,
                episodeId = downloadPreparationRequest.production.episodeId,
                episodeTitle = downloadPreparationRequest.production.episodeTitle,
                episode = downloadPreparationRequest.production.episode,
                series = downloadPreparationRequest.production.series,
                imageUrl = downloadPreparationRequest.production.imageUrl,
                thumbnailImageUrl = downloadPreparationRequest.production.programme.imageUrl
                    ?: downloadPreparationRequest.production.imageUrl,
                guidance = downloadPreparationRequest.production.guidance,
                lastBroadcastDate = downloadPreparationRequest.production.lastBroadcastDate,
                duration = downloadPreparationRequest.duration,
                contentUrl = downloadPreparationRequest.contentUrl,
                variants = listOfNotNull(downloadPreparationRequest.variant),
                channel = downloadPreparationRequest.production.channel,
                programmeId = downloadPreparationRequest.production.programme.programmeId,
                programmeTitle = downloadPreparationRequest.production.programme.title,
                shortSynopsis = downloadPreparationRequest.production.synopsesShort,
                longSynopsis = downloadPreparationRequest.production.synopsesLong,
                categories = downloadPreparationRequest.production.categories,
                contentPartnershipId = downloadPreparationRequest.production.programme.partnership?.id,
                contentOwnerId = downloadPreparationRequest.production.programme.contentOwner?.id,
                isSeriesLongRunning = downloadPreparationRequest.production.isSeriesLongRunning,
                availabilityEnd = downloadPreparationRequest.production.availabilityEnd,
            ),
            downloadProgressPercent = 0,
            expiredAt = expiresAt,
            downloadedAt = downloadedAt,
            deletedAt = 0,
            downloadState = DownloadState.STATE_QUEUED,
            bytesDownloaded = 0,
            totalBytesToDownload = null,
        )
    }
}
