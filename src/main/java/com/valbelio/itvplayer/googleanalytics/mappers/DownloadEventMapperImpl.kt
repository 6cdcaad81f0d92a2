/*
 * Maps download events to analytics events. Only a DownloadEndEvent yields a
 * GaDownloadCompleteEvent carrying its contentId, and any other DownloadEvent gives null.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.DownloadEndEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadEvent
import com.valbelio.itvplayer.googleanalytics.events.GaDownloadCompleteEvent
import com.valbelio.itvplayer.googleanalytics.events.GaDownloadEvent

class DownloadEventMapperImpl : DownloadEventMapper {

    override fun map(downloadEvent: DownloadEvent): GaDownloadEvent? {
        // This type check keeps the helper's throwing else branch out of reach, so map returns
        // null for unsupported events instead of throwing.
        return if (downloadEvent is DownloadEndEvent) {
            mapDownloadEventToGoogleAnalyticsEvent(downloadEvent)
        } else {
            null
        }
    }

    /**
     * When called directly with anything other than a DownloadEndEvent, this throws
     * IllegalArgumentException.
     */
    fun mapDownloadEventToGoogleAnalyticsEvent(downloadEvent: DownloadEvent): GaDownloadEvent {
        return when (downloadEvent) {
            is DownloadEndEvent -> GaDownloadCompleteEvent(downloadEvent.contentId)
            else -> {
                throw IllegalArgumentException("$downloadEvent not supported")
            }
        }
    }
}
