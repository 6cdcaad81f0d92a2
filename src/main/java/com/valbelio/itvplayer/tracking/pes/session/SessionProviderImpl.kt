/*
 * Groups download and licence events into sessions keyed by content id, tagging each event with
 * the session uuid and a per-session sequence number. A licence acquisition start opens a session,
 * a download start or licence end reuses it, and a download end, error, cancel or licence error
 * closes it. An event that arrives for a content id with no open session yields null.
 */
package com.valbelio.itvplayer.tracking.pes.session

import com.valbelio.itvplayer.features.tracking.events.DownloadCancelledEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadEndEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadErrorEvent
import com.valbelio.itvplayer.features.tracking.events.DownloadStartEvent
import com.valbelio.itvplayer.features.tracking.events.LicenseAcquisitionEndEvent
import com.valbelio.itvplayer.features.tracking.events.LicenseAcquisitionErrorEvent
import com.valbelio.itvplayer.features.tracking.events.LicenseAcquisitionStartEvent
import com.valbelio.itvplayer.features.tracking.events.PesDownloadEvent
import com.valbelio.itvplayer.tracking.pes.data.DownloadEventWrapper
import java.util.UUID

class SessionProviderImpl : SessionProvider {

    /**
     * Holds one open session per content id; a repeated licence start replaces the entry, and the
     * older session is dropped without a closing wrapper.
     */
    val currentSessions: HashMap<String, DownloadSession> = hashMapOf()

    override fun getSessionInformationFor(pesDownloadEvent: PesDownloadEvent): DownloadEventWrapper? {
        // With no else branch, this when compiles only while its cases cover every
        // PesDownloadEvent subtype.
        return when (pesDownloadEvent) {
            is LicenseAcquisitionStartEvent -> createNewSessionFor(pesDownloadEvent)
            is DownloadStartEvent,
            is LicenseAcquisitionEndEvent -> updateExistingSessionFor(pesDownloadEvent)
            is DownloadEndEvent,
            is DownloadErrorEvent,
            is DownloadCancelledEvent -> closeCurrentSessionFor(pesDownloadEvent)
            is LicenseAcquisitionErrorEvent -> closeCurrentSessionFor(pesDownloadEvent)
        }
    }

    fun closeCurrentSessionFor(pesDownloadEvent: PesDownloadEvent): DownloadEventWrapper? {
        return currentSessions[pesDownloadEvent.contentId]?.let {
            // The closing event still takes the next sequence number from the session it removes.
            currentSessions.remove(pesDownloadEvent.contentId)
            DownloadEventWrapper(it.uuid, it.getSequence(), pesDownloadEvent)
        }
    }

    fun createNewSessionFor(pesDownloadEvent: PesDownloadEvent): DownloadEventWrapper {
        val session = DownloadSession(newSessionID())
        currentSessions[pesDownloadEvent.contentId] = session
        return DownloadEventWrapper(session.uuid, session.getSequence(), pesDownloadEvent)
    }

    fun updateExistingSessionFor(pesDownloadEvent: PesDownloadEvent): DownloadEventWrapper? {
        return currentSessions[pesDownloadEvent.contentId]?.let {
            DownloadEventWrapper(it.uuid, it.getSequence(), pesDownloadEvent)
        }
    }

    fun newSessionID(): String = UUID.randomUUID().toString()

    /**
     * Equality and hashing use only uuid, because sequence sits outside the constructor.
     */
    data class DownloadSession(val uuid: String) {
        private var sequence = 0

        // Post-increment gives a session's first wrapper 0 and the next one 1; for example,
        // licence start gets 0, download start 1 and download end 2.
        fun getSequence() = sequence++
    }
}
