package com.valbelio.itvplayer.tracking.pes.download

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionInformation

/**
 * Sends the PES event of a download event, within the download's PES session.
 */
interface DownloadEventSender {
    fun sendDownloadEvent(downloadEvent: DownloadEvent, session: DownloadSessionInformation)
}
