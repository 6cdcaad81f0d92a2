package com.valbelio.itvplayer.features.tracking

import com.valbelio.itvplayer.features.tracking.events.DownloadEvent

/**
 * Base notifier interface that can be implemented by any entity
 * to be notified of changes in the state of a download.
 */
interface DownloadEventNotifier {
    /**
     * CombinedUserJourneyTracker sends each such event on to every registered tracker.
     */
    fun sendDownloadEvent(downloadEvent: DownloadEvent)
}
