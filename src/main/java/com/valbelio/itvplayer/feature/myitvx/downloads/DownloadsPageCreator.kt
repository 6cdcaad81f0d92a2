/*
 * Turns stored offline production items into the UI states for the downloads page, one state per
 * input item and in the same order. For each item it works out the tile image treatment, wraps the
 * state and progress of the download, and builds a metadata line. The injected Context supplies
 * the series and episode labels, and TimeFormat formats the fallback date.
 */
package com.valbelio.itvplayer.feature.myitvx.downloads

import android.content.Context
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.ui.extensions.getTileImageTreatment
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.feature.myitvx.R
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.download.entity.DownloadState as CoreDownloadState

class DownloadsPageCreator @Inject constructor(
    private val context: Context,
    private val timeFormat: TimeFormat
) {
    fun convertToDownloads(offlineProductionItem: List<OfflineProductionItem>): List<DownloadsItemUiState> {
        return offlineProductionItem.map { item ->
            val offlineProduction = item.offlineProduction
            val treatment = getTileImageTreatment(
                tileImageUrl = offlineProduction.imageUrl,
                partnership = offlineProduction.partnership,
                contentOwnerChannelId = offlineProduction.contentOwner
            )
            val imageUrl = offlineProduction.imageUrl
            // The item's downloadState value is used as an index into the order of
            // CoreDownloadState.entries, so it must lie between zero and the last index of that
            // enum.
            val downloadState = DownloadState(
                downloadState = CoreDownloadState.entries[item.downloadState.value],
                downloadProgress = item.downloadProgress / 100f,
                canDownload = item.canDownload,
                legacyOfflineProduction = item
            )
            val programmeTitle = offlineProduction.programmeTitle
            // With series 2 and episode 5, the text is the series label, then 2, a dash, the
            // episode label and 5.
            val subtitle = when {
                offlineProduction.series != null && offlineProduction.episode != null -> {
                    "${context.getString(R.string.series)} ${offlineProduction.series} - ${context.getString(R.string.episode)} ${offlineProduction.episode}"
                }

                // When only the episode is known, the series label and dash are left out.
                offlineProduction.episode != null -> "${context.getString(R.string.episode)} ${offlineProduction.episode}"
                else -> {
                    // This runs whenever episode is null, even if series is set, and shows the
                    // last broadcast date instead.
                    timeFormat.pastAwareFullDateTimeShortMonth(offlineProduction.lastBroadcastDate)
                }
            }
            val tier = item.tier
            val synopsesShort = offlineProduction.synopsesShort

            // Title and description are taken unchanged from the production, and the original item
            // is carried along in the state.
            DownloadsItemUiState(
                offlineProductionItem = item,
                title = programmeTitle,
                imageUrl = imageUrl,
                imageTreatment = treatment,
                downloadState = downloadState,
                tier = tier,
                description = synopsesShort,
                metaDataText = subtitle
            )
        }
    }
}
