/*
 * Bundles one continue-watching item with its download state and the ready-made metadata line
 * shown for it.
 */
package com.valbelio.itvplayer.feature.myitvx.continuewatching

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.feature.myitvx.download.DownloadState

data class ContinueWatchingItemEntity(
    val continueWatchingItem: ContinueWatchingItem,
    val downloadState: DownloadState,
    val metaDataText: String
)
