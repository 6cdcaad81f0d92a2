package com.valbelio.itvplayer.feature.myitvx.downloads

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.Tier
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState

/**
 * The UI State responsible for the configuration of a downloads item.
 * @property offlineProductionItem The offline production.
 * @property title The offline production item's title.
 * @property imageUrl The offline production item's image url.
 * @property imageTreatment The offline production item's image treatment.
 * @property downloadState The offline production item's download state.
 * @property tier The offline production item's tier.
 * @property description The offline production item's description.
 * @property metaDataText The offline production item's meta data text.
 */
data class DownloadsItemUiState(
    val offlineProductionItem: OfflineProductionItem,
    val title: String,
    val imageUrl: String,
    val imageTreatment: ImageTreatment?,
    val downloadState: DownloadState,
    val tier: Tier,

    val description: String,
    val metaDataText: String,
)
