package com.valbelio.itvplayer.tracking.pes.download

import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.features.tracking.DownloadEventNotifier
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadAttemptEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.PesDownloadEvent
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends each download event PES tracks within the PES session of its download. The session id of
 * a new download attempt is kept in the download info store, where the PES events of the
 * download's offline playback read it. Events of no session (no attempt seen) are dropped.
 */
class PesDownloadEventNotifier(
    private val eventSender: DownloadEventSender,
    private val sessionProvider: DownloadSessionProvider,
    private val downloadInfoStore: DownloadInfoStore,
) : DownloadEventNotifier {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun sendDownloadEvent(downloadEvent: DownloadEvent) {
        if (downloadEvent !is PesDownloadEvent) return
        val session = sessionProvider.getDownloadSession(downloadEvent) ?: return
        if (downloadEvent is DownloadAttemptEvent) {
            scope.launch { downloadInfoStore.saveDownloadSessionId(downloadEvent.productionId, session.instanceId) }
        }
        eventSender.sendDownloadEvent(downloadEvent, session)
    }
}
