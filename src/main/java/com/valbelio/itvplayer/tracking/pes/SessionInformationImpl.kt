/*
 * Keeps the state of one playback tracking session: identifiers, resume and download details, a
 * running event sequence number, and flags for sent events and errors. initialize loads a
 * PesSessionData, clears the per-session flags, draws a new instance id and registers the object
 * with the SessionRepository. Event senders then read values and mark progress through the
 * setters. The repository stores open event times and the start-again payload, and the
 * original-session getters read back from it on every access.
 */
package com.valbelio.itvplayer.tracking.pes

import com.valbelio.itvplayer.core.model.crossresume.ResumeNetworkError
import com.valbelio.itvplayer.core.model.crossresume.ResumeSource
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.tracking.pes.data.DownloadQuality
import com.valbelio.itvplayer.tracking.pes.data.PlaybackType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository
import com.google.gson.JsonObject
import java.util.UUID

class SessionInformationImpl
constructor(private val sessionsRepository: SessionRepository) : SessionInformation {

    // Advanced by getSequence; initialize leaves it as is, and only resetSequence sets it back to
    // zero.
    private var sequence: Int = 0
    override var startType: StartType? = null
    override var isDownload: Boolean = false
    override var downloadInstance: String? = null
    override var downloadQuality: DownloadQuality? = null
    // Like playbackType, playlistIdentifier and productionId, this is lateinit: reading any of
    // them before initialize throws UninitializedPropertyAccessException.
    private lateinit var resumeType: ResumeSource
    override var networkError: ResumeNetworkError? = null
    override var skipStartUpCompleteEvent = false

    private var isStartUpCompleteEventSent = false

    private var mainContentBitrateKbps: Int = 0

    private var errorOccurred: Boolean = false

    override lateinit var playbackType: PlaybackType
    override lateinit var playlistIdentifier: String
    override lateinit var productionId: String

    override var instanceId: String = UUID.randomUUID().toString()
    // Stays NONE until setOpenEventSent stamps the current time; initialize puts it back to NONE.
    override var openEventTime: Long = NONE
        private set
    override val originalInstanceId: String?
        get() = sessionsRepository.getPreviousSessionId()
    override val originalStartEventTime: Long
        get() = sessionsRepository.getCurrentSessionOpenEventTime()
    override val originalStartAgainEventPayload: JsonObject?
        get() = sessionsRepository.getStartAgainPayload()

    override fun getResumeType(): String {
        return when {
            resumeType == ResumeSource.CROSS -> "cross"
            resumeType == ResumeSource.LOCAL -> "local"
            else -> ""
        }
    }

    // Post-increment returns the current value and then advances it, so calls after a reset yield
    // 0, 1, 2.
    override fun getSequence(): Int = sequence++
    override fun resetSequence() {
        this.sequence = 0
    }

    override fun hasResumeNetworkErrored(): Boolean {
        val resumeNetworkError = networkError

        // A null error, or codes 0, 200 and 404, count as no error; any other code, for example
        // 500, returns true.
        return resumeNetworkError != null &&
            resumeNetworkError.code != 0 &&
            resumeNetworkError.code != 200 &&
            resumeNetworkError.code != 404
    }

    override fun initialize(pesSessionData: PesSessionData) {
        // Each initialize starts a new instance id, so open times saved under the old id stay
        // under that id.
        instanceId = UUID.randomUUID().toString()
        playlistIdentifier = pesSessionData.playlistIdentifier
        productionId = pesSessionData.productionId
        playbackType = pesSessionData.playbackType
        resumeType = pesSessionData.resumeType
        this.networkError = pesSessionData.resumeNetworkError
        this.skipStartUpCompleteEvent = pesSessionData.skipStartUpCompleteEvent
        openEventTime = NONE
        isStartUpCompleteEventSent = false
        mainContentBitrateKbps = 0
        errorOccurred = false
        startType = pesSessionData.startType
        isDownload = pesSessionData.isDownload
        downloadInstance = pesSessionData.downloadSessionId
        downloadQuality = pesSessionData.downloadQuality

        // Registered last, once every field holds the new session's values.
        sessionsRepository.registerSessionInformation(this)
    }

    override fun isStartUpCompleteEventSent(): Boolean {
        return isStartUpCompleteEventSent
    }

    override fun mainContentBitrateKbps(): Int = mainContentBitrateKbps
    override fun errorOccurred(): Boolean = errorOccurred
    override fun setOpenEventSent() {
        openEventTime = System.currentTimeMillis()
        // The repository keeps the open time keyed by the current instanceId.
        sessionsRepository.setOpenEventTimeForSession(instanceId, openEventTime)
    }

    override fun setStartUpCompleteEventIsSent() {
        isStartUpCompleteEventSent = true
    }

    override fun updateMainContentBitrate(bitrate: Int) {
        this.mainContentBitrateKbps = bitrate
    }

    override fun setErrorOccurred() {
        errorOccurred = true
    }

    override fun setOriginalStartAgainPayload(payload: DefaultPayload) {
        sessionsRepository.saveStartAgainPayload(payload.data)
    }

    companion object {
        const val NONE: Long = -1
    }
}
