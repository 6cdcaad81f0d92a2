/*
 * Contract that maps a download event to a wrapper tagged with its session, or to null.
 */
package com.valbelio.itvplayer.tracking.pes.session

import com.valbelio.itvplayer.features.tracking.events.PesDownloadEvent
import com.valbelio.itvplayer.tracking.pes.data.DownloadEventWrapper

interface SessionProvider {
    fun getSessionInformationFor(pesDownloadEvent: PesDownloadEvent): DownloadEventWrapper?
}
