/*
 * Stores, per content id, a JSON string of PES playback events together with the time they were
 * saved, and separately stores a PES session id. Each save runs in a coroutine launched on the
 * injected dispatcher, so callers return at once. Once the events and timestamp are stored without
 * error, the PES playback worker is started to send them.
 */
package com.valbelio.itvplayer.tracking.pes.download.playback

import com.valbelio.itv.workmanager.WorkManagerWrapper
import com.valbelio.itvplayer.utils.json.Jsonifier
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PesDownloadEventsSaverImpl @Inject constructor(
    private val downloadInfoStore: DownloadInfoStore,
    private val workManagerWrapper: WorkManagerWrapper,
    private val jsonifier: Jsonifier,
    private val timeUtils: TimeUtils,
    coroutineDispatcher: CoroutineDispatcher
) : PesDownloadEventsSaver {

    /**
     * Both save methods share this one scope. Each call launches its own coroutine, so this class
     * does not order separate calls against each other.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(coroutineDispatcher)

    override fun saveEvents(contentId: String, eventsPayload: List<Any>) {
        // The payload is saved before its timestamp inside one coroutine. The timestamp is
        // therefore written only after the payload save has returned.
        coroutineScope
            .launch {
                val payloadAsStringMap = jsonifier.toJsonString(eventsPayload)

                // Save the PES payload
                downloadInfoStore.saveDownloadPlaybackSession(contentId, payloadAsStringMap)

                // Save the timestamp when the PES playback session was saved
                downloadInfoStore.savePlaybackSessionTimestamp(contentId, timeUtils.now())
            }
            .invokeOnCompletion { cause ->
                if (cause == null) {
                    // events have been stored, we can try to send them
                    workManagerWrapper.startPesPlaybackWorker()
                }
            }
    }

    /**
     * Runs asynchronously like saveEvents, but it starts no worker.
     */
    override fun savePesSessionId(contentId: String, sessionId: String) {
        coroutineScope.launch {
            downloadInfoStore.saveDownloadSessionId(contentId, sessionId)
        }
    }
}
