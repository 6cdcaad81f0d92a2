/*
 * Keeps one DownloadSessionInformation per production ID in memory for as long as a download runs.
 * A DownloadAttemptEvent creates a fresh session with a random instance ID and stores it,
 * replacing any session already held for that production. Mid-download events look the session up
 * without changing the map. Terminal events (end, error, cancelled, licence error) look it up and
 * then drop it. An event for a production with no stored session yields null.
 */
package com.valbelio.itvplayer.tracking.pes.session

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadAttemptEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadCancelledEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEndEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadHeartbeatEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadPlaylistLoadedEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadStartEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionEndEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.LicenseAcquisitionStartEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PesDownloadEvent
import java.util.UUID

class DownloadSessionProviderImpl : DownloadSessionProvider {

    private val sessions = hashMapOf<String, DownloadSessionInformation>()

    override fun getDownloadSession(
        pesDownloadEvent: PesDownloadEvent
    ): DownloadSessionInformation? {
        return when (pesDownloadEvent) {
            is DownloadAttemptEvent -> {
                // A download session is identified by the production ID
                val productionId = pesDownloadEvent.production.productionId
                // This return exits getDownloadSession directly. A repeated attempt for the same
                // production overwrites the earlier session, so later events get the new instance
                // ID and a sequence starting again at 0.
                return DownloadSessionInformation(
                    instanceId = UUID.randomUUID().toString(),
                    productionId = productionId
                ).also {
                    sessions[productionId] = it
                }
            }

            is DownloadPlaylistLoadedEvent,
            is LicenseAcquisitionStartEvent,
            is DownloadStartEvent,
            is LicenseAcquisitionEndEvent,
            is DownloadHeartbeatEvent,
            -> {
                sessions[pesDownloadEvent.productionId]
            }

            is DownloadEndEvent,
            is DownloadErrorEvent,
            is DownloadCancelledEvent,
            is LicenseAcquisitionErrorEvent,
            -> {
                // also yields the looked-up value before removal, so the terminal event still
                // receives its session; a second terminal event for the same production gets null.
                sessions[pesDownloadEvent.productionId].also {
                    // Remove from sessions as download session has now ended
                    sessions.remove(pesDownloadEvent.productionId)
                }
            }
        }
    }
}
