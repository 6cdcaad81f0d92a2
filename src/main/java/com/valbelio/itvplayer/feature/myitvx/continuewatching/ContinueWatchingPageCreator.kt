/*
 * Turns continue-watching items into ContinueWatchingItemEntity rows, one per item and in the same
 * order. Each item is paired with the download record whose productionId matches, and metaDataText
 * builds its label from the Context strings or from a broadcast date parsed by TimeUtils and
 * formatted by TimeFormat.
 */
package com.valbelio.itvplayer.feature.myitvx.continuewatching

import android.content.Context
import com.valbelio.itvplayer.core.domain.download.entity.DownloadDomainEntity
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.feature.myitvx.R
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState
import javax.inject.Inject

class ContinueWatchingPageCreator @Inject constructor(
    private val context: Context,
    private val timeFormat: TimeFormat,
    private val timeUtils: TimeUtils,
) {

    fun covertToContinueWatching(
        item: List<ContinueWatchingItem>,
        downloadEntity: List<DownloadDomainEntity>
    ): List<ContinueWatchingItemEntity> {
        return item.map { continueWatchingItem ->
            val downloadState = downloadEntity
                .takeUnless { it.isEmpty() }
                ?.find { it.productionId == continueWatchingItem.productionId }
            val metaDataText = metaDataText(continueWatchingItem)
            // Without a matching record, downloadState and legacyOfflineProduction are null and
            // progress falls back to 0f, while canDownload always comes from the item.
            val newDownloadState = DownloadState(
                downloadState = downloadState?.downloadState,
                downloadProgress = downloadState?.downloadProgress ?: 0f,
                canDownload = continueWatchingItem.canDownload,
                legacyOfflineProduction = downloadState?.legacyOfflineProductionItem
            )

            ContinueWatchingItemEntity(
                continueWatchingItem = continueWatchingItem,
                downloadState = newDownloadState,
                metaDataText = metaDataText
            )
        }
    }

    private fun metaDataText(continueWatchingItem: ContinueWatchingItem): String {
        // The checks run in order, so series 2 with episode 5 gives "<series> 2 - <episode> 5",
        // and a series number without an episode number falls through to the later branches.
        return if (continueWatchingItem.seriesNumber != null && continueWatchingItem.episodeNumber != null) {
            context.getString(R.string.series) +
                " ${continueWatchingItem.seriesNumber} - " +
                context.getString(R.string.episode) +
                " ${continueWatchingItem.episodeNumber}"
        } else if (continueWatchingItem.episodeNumber != null) {
            context.getString(R.string.episode) + " ${continueWatchingItem.episodeNumber}"
        } else if (continueWatchingItem.broadcastDatetime.isEmpty()) {
            ""
        } else {
            // The broadcast string is parsed as ISO 8601 before formatting, and an empty one
            // yields an empty label instead.
            val convertIso8601 = timeUtils.convertIso8601(continueWatchingItem.broadcastDatetime)
            timeFormat.pastAwareFullDateTimeShortMonth(convertIso8601)
        }
    }
}
