package com.valbelio.itvplayer.core.domain.features.tracking

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent

/**
 * Told of each change in the state of a download.
 */
interface DownloadEventNotifier {
    fun sendDownloadEvent(downloadEvent: DownloadEvent)
}
