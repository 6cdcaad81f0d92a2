/*
 * Creates the first stored record for a production about to be downloaded. It copies the
 * production's metadata from the preparation request into an OfflineProduction and adds download
 * bookkeeping. The licence's relative expiry is fixed to an absolute date when the record is made,
 * not when the download finishes.
 */
package com.valbelio.itvplayer.exoplayer.downloads

import android.util.Base64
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
     * Builds a fresh item: queued, zero progress and bytes, not yet watched. The licence's key set
     * id is kept Base64-encoded, the form offline playback decodes.
     */
    override fun toOfflineProduction(
        downloadPreparationRequest: DownloadPreparationRequest
    ): OfflineProductionItem {

        // Checked before the clock is read, so nothing is computed for a rejected request; the
        // exception carries the whole request.
        if (downloadPreparationRequest.drmLicense.expiresIn == Long.MAX_VALUE) {
            throw HugeOfflineLicenseExpiryException(downloadPreparationRequest)
        }

        // The same instant serves as downloadDate and as the base of the expiry.
        val downloadedAt = timeUtils.now()
        // expiresIn is relative; e.g. a now of 1_000_000 plus a converted expiry of 3_600_000
        // gives a drmExpiryDate of 4_600_000.
        val expiresAt =
            (downloadedAt + timeUtils.getMillisFromSeconds(downloadPreparationRequest.drmLicense.expiresIn))

        // productionId fills both the item id and offlineProductionId, and contentUrl fills both
        // url and playlistUrl. The programme image falls back to the production image, a null
        // variant gives an empty variants list, and a missing partnership or content owner gives a
        // null id. Base64.DEFAULT wraps long output with line breaks, so decoding needs a
        // compatible flag.
        return OfflineProductionItem(
            productionId = downloadPreparationRequest.production.productionId,
            url = downloadPreparationRequest.contentUrl,
            licenseUrl = downloadPreparationRequest.drmLicense.url,
            licenseKey = Base64.encodeToString(downloadPreparationRequest.drmLicense.key, Base64.DEFAULT),
            offlineProduction = OfflineProduction(
                offlineProductionId = downloadPreparationRequest.production.productionId,
                ccid = downloadPreparationRequest.production.ccid,
                episodeId = downloadPreparationRequest.production.episodeId,
                episodeTitle = downloadPreparationRequest.production.episodeTitle,
                episode = downloadPreparationRequest.production.episode,
                series = downloadPreparationRequest.production.series,
                imageUrl = downloadPreparationRequest.production.imageUrl,
                programmeImageUrl = downloadPreparationRequest.production.programme.imageUrl
                    ?: downloadPreparationRequest.production.imageUrl,
                guidance = downloadPreparationRequest.production.guidance,
                lastBroadcastDate = downloadPreparationRequest.production.lastBroadcastDate,
                duration = downloadPreparationRequest.duration,
                playlistUrl = downloadPreparationRequest.contentUrl,
                variants = listOfNotNull(downloadPreparationRequest.variant),
                channelId = downloadPreparationRequest.production.channel.value,
                programmeId = downloadPreparationRequest.production.programme.programmeId,
                programmeTitle = downloadPreparationRequest.production.programme.title,
                synopsesShort = downloadPreparationRequest.production.synopsesShort,
                synopsesLong = downloadPreparationRequest.production.synopsesLong,
                categories = downloadPreparationRequest.production.categories,
                partnership = downloadPreparationRequest.production.programme.partnership?.id,
                contentOwner = downloadPreparationRequest.production.programme.contentOwner?.id,
                isSeriesLongRunning = downloadPreparationRequest.production.isSeriesLongRunning,
                availabilityEnd = downloadPreparationRequest.production.availabilityEnd,
            ),
            downloadProgress = 0,
            drmExpiryDate = expiresAt,
            downloadDate = downloadedAt,
            startWatchingDate = null,
            downloadState = DownloadState.STATE_QUEUED,
            downloadSize = 0,
        )
    }
}
