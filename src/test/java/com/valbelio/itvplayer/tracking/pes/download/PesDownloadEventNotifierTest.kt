/*
 * Feeds a fixed run of download events through PesDownloadEventNotifier and checks which of them
 * are forwarded and under which session. The notifier gets a sender that records each event, the
 * real session provider and an in-memory store. The store keeps only session ids; its other calls
 * return empty, zero or nothing. The test reads the id back by polling, because the id arrives
 * asynchronously. The order of the assertions follows the order of the events.
 */
package com.valbelio.itvplayer.tracking.pes.download

import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.download.entity.DownloadPlaybackSession
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadAttemptEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadCancelledEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadDiskFullErrorEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadEvent
import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.DownloadStartEvent
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionInformation
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionProviderImpl
import java.util.concurrent.ConcurrentHashMap
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Download events reach PES within their download's session: an attempt opens the session (its id
 * kept for the download's offline playback), a terminal event closes it, and events of no session
 * are dropped.
 */
class PesDownloadEventNotifierTest {

    /**
     * Each forwarded event paired with the session it was sent under, in sending order.
     */
    private val sent = mutableListOf<Pair<DownloadEvent, DownloadSessionInformation>>()
    /**
     * A concurrent map, because the session id is written off the test thread and read by the
     * polling loop at the end.
     */
    private val sessionIds = ConcurrentHashMap<String, String>()

    private val store = object : DownloadInfoStore {
        override suspend fun getDownloadPlaybackSessions(): List<DownloadPlaybackSession> = emptyList()
        override suspend fun getDownloadSessionId(contentId: String): String? = sessionIds[contentId]
        override suspend fun getPlaybackSessionTimestamp(contentId: String): Long = 0L
        override suspend fun removeDownloadPlaybackSession(key: String) = Unit
        override suspend fun saveDownloadPlaybackSession(contentId: String, sessionData: String) = Unit
        // The only store write the test observes: the session id filed under the content id it is
        // given.
        override suspend fun saveDownloadSessionId(contentId: String, sessionId: String) {
            sessionIds[contentId] = sessionId
        }
        override suspend fun savePlaybackSessionTimestamp(contentId: String, currentTimeMillis: Long) = Unit
    }

    private val notifier = PesDownloadEventNotifier(
        object : DownloadEventSender {
            override fun sendDownloadEvent(downloadEvent: DownloadEvent, session: DownloadSessionInformation) {
                sent += downloadEvent to session
            }
        },
        DownloadSessionProviderImpl(),
        store,
    )

    /**
     * Production id p1 ties the attempt to the later start and cancel events that name p1; the
     * other fields only satisfy the constructor.
     */
    private val production = Production(
        productionId = "p1", nextProductionId = null, episodeId = "e1", episodeTitle = null, episode = 1, series = 1,
        playlistUrl = "playlist", imageUrl = "img", channel = ChannelId("ITV"), synopsesShort = "", synopsesLong = null,
        guidance = null, lastBroadcastDate = 0L, duration = 0L, variants = emptyList(),
        programme = Programme("prog", "", "Title", "", null, null, 1), categories = emptyList(),
    )

    @Test
    fun `a download's events share the session its attempt opened, until a terminal event`() {
        // Sent before any attempt, when p1 has no session, so it is dropped.
        notifier.sendDownloadEvent(DownloadStartEvent("p1"))
        notifier.sendDownloadEvent(DownloadAttemptEvent(production))
        // Not forwarded, and since the next start is still sent, it does not close the session.
        notifier.sendDownloadEvent(DownloadDiskFullErrorEvent)
        notifier.sendDownloadEvent(DownloadStartEvent("p1"))
        // Forwarded, and it ends the session, so the start after it is dropped.
        notifier.sendDownloadEvent(DownloadCancelledEvent("p1", timeTaken = 10L, sizeKilobytes = 5L))
        notifier.sendDownloadEvent(DownloadStartEvent("p1"))

        assertEquals(listOf("DownloadAttemptEvent", "DownloadStartEvent", "DownloadCancelledEvent"), sent.map { it.first.javaClass.simpleName })
        val session = sent.first().second
        assertEquals("p1", session.productionId)
        // All three forwarded events carry the one session the attempt created.
        assertEquals(listOf(session, session, session), sent.map { it.second })
        // The offline playback of the download reads the session id under the production id.
        val deadline = System.currentTimeMillis() + 5_000
        // Waits up to five seconds in 10 ms steps for the asynchronous save; the stored id must
        // then equal the session's instanceId.
        while (sessionIds["p1"] == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(session.instanceId, sessionIds["p1"])
    }
}
