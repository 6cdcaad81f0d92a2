package com.valbelio.itvplayer.tracking.pes.session

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PesDownloadEvent

/**
 * Gives the PES session of the download a download event belongs to, or null when it has none.
 */
interface DownloadSessionProvider {
    fun getDownloadSession(pesDownloadEvent: PesDownloadEvent): DownloadSessionInformation?
}
