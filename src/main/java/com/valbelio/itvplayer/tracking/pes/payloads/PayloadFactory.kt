/*
 * Declares how every tracking event payload for playback and downloads is built, with one factory
 * method per event kind. Playback methods take positions, media types and durations directly.
 * Download and licence methods take a DownloadSessionInformation, so the session goes with each of
 * those events. Most methods return a DefaultPayload: only the two open events return an
 * ExtendedPayload, and batching returns the services-package BatchPayload rather than this
 * package's class of the same name.
 */
package com.valbelio.itvplayer.tracking.pes.payloads

import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.payloads.ExtendedPayload
import com.valbelio.itvplayer.tracking.pes.data.SeekInteractType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.valbelio.itvplayer.tracking.pes.entities.MediaType
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import com.valbelio.itvplayer.tracking.pes.session.DownloadSessionInformation

interface PayloadFactory {
    fun createResolutionPlaybackAttempt(resolution: String): DefaultPayload
    /**
     * Attempt and failure are separate calls keyed by the same resolution string; only the failure
     * adds an error message.
     */
    fun createResolutionPlaybackFailure(resolution: String, errorMessage: String): DefaultPayload
    fun createOpen(): ExtendedPayload
    fun createStartUpCompletePayload(mediaType: MediaType, position: Long): DefaultPayload
    /**
     * contentStartTime is nullable and the start-again type defaults to null, so implementations
     * must handle both being absent; useContentPos defaults to true.
     */
    fun createStartAgain(
        contentPositionInMs: Long,
        contentStartTime: Long?,
        withStartAgainType: StartType.StartAgain? = null,
        useContentPos: Boolean = true
    ): DefaultPayload

    /**
     * Non-fatal and fatal errors take the same PlayerError type, so the caller picks the severity
     * by choosing the method.
     */
    fun createError(error: PlayerError): DefaultPayload
    fun createFatalError(playerError: PlayerError): DefaultPayload
    fun createStopEvent(
        mediaType: MediaType,
        position: Long,
        ccid: String,
        videoStopReason: VideoStopReason
    ): DefaultPayload
    fun createHeartbeat(contentPositionInMs: Long): DefaultPayload
    fun createBufferStart(mediaType: MediaType): DefaultPayload
    /**
     * Only the end call takes timeTaken, so callers measure the gap since the matching start call
     * themselves; transitions follow the same pattern.
     */
    fun createBufferEnd(
        mediaType: MediaType,
        timeTaken: Long
    ): DefaultPayload

    fun createTransitionStart(from: MediaType, to: MediaType): DefaultPayload
    fun createTransitionEnd(
        from: MediaType,
        to: MediaType,
        timeTaken: Long
    ): DefaultPayload

    fun createAdPresented(
        adIndex: Int,
        breakIndex: Int,
        adId: String,
        mediatype: MediaType,
        versionCcid: String
    ): DefaultPayload
    /**
     * Fully qualified because this package also declares a BatchPayload. The result is the
     * services-package type, built from all events passed as one String.
     */
    fun createBatchPayload(events: String): com.valbelio.itvplayer.services.pes.payloads.BatchPayload

    /**
     * Takes the same positions and interaction count as createSeek, but no interact type or skip
     * segment.
     */
    fun createOutOfBoundsSeek(
        contentPosFromMillis: Long,
        contentPosToMillis: Long,
        seekButtonInteractions: Int
    ): DefaultPayload

    /**
     * seekSkipSegment has a default, so callers may omit it; both positions are in milliseconds.
     */
    fun createSeek(
        contentPosFromMillis: Long,
        contentPosToMillis: Long,
        seekButtonInteractions: Int,
        seekInteractType: SeekInteractType,
        seekSkipSegment: String = ""
    ): DefaultPayload

    fun createPauseEvent(mediaType: MediaType, position: Long, ccid: String): DefaultPayload
    /**
     * Pause takes media type and position, while resume takes only the pause duration; both take
     * the ccid.
     */
    fun createResumeEvent(pauseDuration: Long, ccid: String): DefaultPayload
    /**
     * The licence start, end and error calls mirror the download start, end and error calls: each
     * takes the download session, and end and error add timeTaken.
     */
    fun createLicenseAcquisitionStart(downloadSession: DownloadSessionInformation): DefaultPayload

    // License
    fun createLicenseAcquisitionEnd(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long
    ): DefaultPayload

    fun createLicenseAcquisitionError(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        message: String
    ): DefaultPayload

    /**
     * showsIntro and showsRecap are nullable with false defaults, so implementations must handle
     * an explicit null as well as false.
     */
    fun createPlaylistLoadedPayload(
        playlist: Playlist,
        playableItem: PlayableItem,
        startTime: Long,
        transactionId: String,
        showsIntro: Boolean? = false,
        showsRecap: Boolean? = false
    ): DefaultPayload

    fun createDownloadOpen(downloadSession: DownloadSessionInformation): ExtendedPayload
    /**
     * Takes the same inputs as createPlaylistLoadedPayload, plus the download session.
     */
    fun createDownloadPlaylistLoadedEvent(
        downloadSession: DownloadSessionInformation,
        playlist: Playlist,
        playableItem: PlayableItem,
        startTime: Long,
        transactionId: String,
        showsIntro: Boolean? = false,
        showsRecap: Boolean? = false
    ): DefaultPayload

    fun createDownloadStart(downloadSession: DownloadSessionInformation): DefaultPayload
    fun createDownloadError(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        message: String
    ): DefaultPayload

    /**
     * End and cancelled take identical timeTaken and sizeKilobytes; error swaps the size for a
     * message.
     */
    fun createDownloadEnd(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        sizeKilobytes: Long
    ): DefaultPayload

    fun createDownloadHeartbeat(downloadSession: DownloadSessionInformation): DefaultPayload
    fun createDownloadCancelled(
        downloadSession: DownloadSessionInformation,
        timeTaken: Long,
        sizeKilobytes: Long
    ): DefaultPayload

    /**
     * In-app and out-of-app picture-in-picture changes are separate events, each reporting the new
     * PiP state.
     */
    fun createInAppPipChange(isInPipMode: Boolean): DefaultPayload
    fun createOutOfAppPipChange(isInPipMode: Boolean): DefaultPayload
    fun createAudioDescribedChangeEvent(audioDescribedState: Boolean): DefaultPayload
    fun createSubtitleChangeEvent(subtitleState: Boolean): DefaultPayload
}
