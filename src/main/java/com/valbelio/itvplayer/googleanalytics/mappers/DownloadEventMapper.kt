/*
 * Declares how a DownloadEvent becomes a GaDownloadEvent, where null means nothing is reported.
 */
package com.valbelio.itvplayer.googleanalytics.mappers

import com.valbelio.itvplayer.features.tracking.events.DownloadEvent
import com.valbelio.itvplayer.googleanalytics.events.GaDownloadEvent

interface DownloadEventMapper {
    fun map(downloadEvent: DownloadEvent): GaDownloadEvent?
}
