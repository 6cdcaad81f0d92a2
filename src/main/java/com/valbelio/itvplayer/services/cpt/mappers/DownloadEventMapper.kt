package com.valbelio.itvplayer.services.cpt.mappers

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.services.cpt.events.CptDownloadEvent

/**
 * Converts download events to cpt download events; null when the event is not reported.
 */
interface DownloadEventMapper {
    fun map(downloadEvent: DownloadEvent): CptDownloadEvent?
}
