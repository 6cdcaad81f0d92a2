/*
 * Declares the mutable state of one PES playback session, shared by whatever reads and writes it:
 * plain properties, plus paired setter and query methods such as setErrorOccurred with
 * errorOccurred, setStartUpCompleteEventIsSent with isStartUpCompleteEventSent, and
 * updateMainContentBitrate with mainContentBitrateKbps.
 */
package com.valbelio.itvplayer.tracking.pes

import com.valbelio.itvplayer.core.model.crossresume.ResumeNetworkError
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.tracking.pes.data.DownloadQuality
import com.valbelio.itvplayer.tracking.pes.data.PlaybackType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.google.gson.JsonObject

/**
 * The PES playback session now running: its ids, what is played, the event sequence and what has
 * been sent, and the previous session it may start again from.
 */
interface SessionInformation {
    /**
     * Nullable, so a session may have no start type; otherwise it is AutoPlay, GoLive,
     * StartAgain.Internal or StartAgain.External.
     */
    var startType: StartType?
    var isDownload: Boolean
    var downloadInstance: String?
    var downloadQuality: DownloadQuality?
    var networkError: ResumeNetworkError?
    var skipStartUpCompleteEvent: Boolean
    var playbackType: PlaybackType
    var playlistIdentifier: String
    var productionId: String
    var instanceId: String
    val openEventTime: Long
    /**
     * Nullable, unlike instanceId, so a session may have no original instance.
     */
    val originalInstanceId: String?
    val originalStartEventTime: Long
    val originalStartAgainEventPayload: JsonObject?

    fun getResumeType(): String
    fun getSequence(): Int
    fun resetSequence()
    fun hasResumeNetworkErrored(): Boolean
    fun initialize(pesSessionData: PesSessionData)
    fun isStartUpCompleteEventSent(): Boolean
    fun mainContentBitrateKbps(): Int
    fun errorOccurred(): Boolean
    fun setOpenEventSent()
    fun setStartUpCompleteEventIsSent()
    fun updateMainContentBitrate(bitrate: Int)
    fun setErrorOccurred()
    fun setOriginalStartAgainPayload(payload: DefaultPayload)
}
