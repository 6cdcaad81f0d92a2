/*
 * Completed-download event carrying the time taken, the size in kilobytes and the offline item,
 * keyed by content id.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem

class DownloadEndEvent(
    contentId: String,
    val timeTaken: Long,
    val sizeKilobytes: Long,
    val offlineProductionItem: OfflineProductionItem,
) : PesDownloadEvent(contentId)
