/*
 * Turns player callbacks into PES tracking payloads built by PayloadFactory and sends each one on.
 * initialize must run first: it builds session data from the play request and stores it in
 * SessionInformation, and later calls read it back (isDownload, startType, openEventTime). Most
 * send methods build a payload, copy it to the validator service when the validation dev flag is
 * on, then post it to PesService or, for download sessions, add it to pendingPayloads.
 * sendStopEvent hands that queue to PesDownloadEventsSaver and clears it, so a download session's
 * events leave only through the stop event. sendBatchSession posts straight to PesService and
 * skips both the validator and the queue.
 */
package com.valbelio.itvplayer.tracking.pes

import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.BufferEndEvent
import com.valbelio.itvplayer.core.domain.features.playlistplayer.events.BufferStartEvent
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.content.Playlist
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.StartAgainType
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.playback.StartType as PlaybackStartType
import com.valbelio.itvplayer.services.pes.PesService
import com.valbelio.itvplayer.services.pes.payloads.DefaultPayload
import com.valbelio.itvplayer.services.pes.validator.PesValidatorService
import com.valbelio.itvplayer.tracking.pes.data.DownloadQuality
import com.valbelio.itvplayer.tracking.pes.data.PlaybackType
import com.valbelio.itvplayer.tracking.pes.data.SeekInteractType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.valbelio.itvplayer.tracking.pes.download.playback.PesDownloadEventsSaver
import com.valbelio.itvplayer.tracking.pes.entities.MediaType
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import com.valbelio.itvplayer.tracking.pes.payloads.PayloadFactory
import com.valbelio.itvplayer.tracking.pes.transition.TransitionEvent

import kotlinx.coroutines.runBlocking

/**
 * One instance holds one queue of pending download payloads. That queue is emptied only in
 * sendStopEvent and only for download sessions, so each download session should end with a stop
 * event before the next initialize.
 */
class PesEventSenderImpl constructor(
    private val sessionInformation: SessionInformation,
    private val pesService: PesService,
    private val downloadEventsSaver: PesDownloadEventsSaver,
    private val downloadInfoStore: DownloadInfoStore,
    private val validatorService: PesValidatorService,
    private val payloadFactory: PayloadFactory,
    private val devFlagsProvider: DevFlagsProvider
) : PesEventSender {

    // Events of a download session are kept here and saved when the session stops
    private val pendingPayloads = mutableListOf<Any>()

    /**
     * The route depends on sessionInformation.isDownload, which initialize sets. Queued payloads
     * never reach PesService here; they leave only through downloadEventsSaver in sendStopEvent.
     */
    private fun postOrQueue(payload: DefaultPayload) {
        if (sessionInformation.isDownload) {
            pendingPayloads.add(payload)
        } else {
            pesService.post(payload)
        }
    }

    /**
     * Validation is an extra copy of the payload, not a replacement for the real post. With the
     * flag off, nothing is sent here.
     */
    private fun postToValidator(payload: DefaultPayload) {
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.PES_VALIDATION_MODE)) {
            validatorService.post(payload = payload)
        }
    }

    /**
     * Derives all per-session values from the request and stores them before any event is sent.
     * Send methods that read sessionInformation depend on this running first.
     */
    override fun initialize(playRequest: PlaylistPlayerRequest) {

        val playbackRequest = playRequest.playbackRequest
        val contentId = playbackRequest.playableItem.contentId
        // Only OfflineProduction items count as downloads. That one flag later decides whether
        // events are posted at once or queued.
        val isDownload = playbackRequest.playableItem is OfflineProduction
        // The when has no else branch, so a new PlayableItem.Type breaks compilation here until it
        // is mapped. CLIP and TRAILER both report as SHORT.
        val playbackType =
            when (playbackRequest.playableItem.type) {
                PlayableItem.Type.VOD -> PlaybackType.VOD
                PlayableItem.Type.CLIP -> PlaybackType.SHORT
                PlayableItem.Type.TRAILER -> PlaybackType.SHORT
                PlayableItem.Type.FAST -> PlaybackType.FAST
                PlayableItem.Type.DVOD -> PlaybackType.DVOD
                PlayableItem.Type.SIMULCAST -> PlaybackType.SIMULCAST
            }
        val resumeType = playbackRequest.resumeType
        val resumeNetworkError = playbackRequest.resumeNetworkError

        // For a ChannelWithStartAgainData item, start-again data alone decides the start type: a
        // null startAgainData or a null type gives null even if the request's startType is
        // AUTOPLAY. For other items, only AUTOPLAY and GO_LIVE map; every other request start type
        // gives null.
        val startType: StartType? =
            when (val item = playbackRequest.playableItem) {
                is ChannelWithStartAgainData ->
                    when (item.startAgainData?.startAgainType) {
                        StartAgainType.INTERNAL -> StartType.StartAgain.Internal
                        StartAgainType.EXTERNAL -> StartType.StartAgain.External
                        null -> null
                    }
                else ->
                    when (playbackRequest.startType) {
                        PlaybackStartType.AUTOPLAY -> StartType.AutoPlay
                        PlaybackStartType.GO_LIVE -> StartType.GoLive
                        else -> null
                    }
            }

        // runBlocking holds the calling thread until the suspend store lookup returns, so
        // initialize is synchronous but can stall its caller.
        val downloadSessionId =
            runBlocking { downloadInfoStore.getDownloadSessionId(contentId) }
        // True if at least one variant lists the HD feature. With an empty variant list, any
        // returns false.
        val hasHdVariant =
            playbackRequest
                .playableItem
                .variants
                .any { variant: Variant -> VariantFeature.HD in variant.featureSet }

        // Quality is reported only for offline items. For example, variants [SD-only, HD-capable]
        // give HD, and a single SD-only variant gives SD. Streamed items get null.
        val downloadQuality: DownloadQuality? =
            when (playbackRequest.playableItem) {
                is OfflineProduction -> if (hasHdVariant) DownloadQuality.HD else DownloadQuality.SD
                else -> null
            }

        // The arguments are positional, so their order must match PesSessionData's constructor.
        // contentId and isDownload each fill two slots.
        val sessionData =
            PesSessionData(
                contentId,
                contentId,
                playbackType,
                resumeType,
                resumeNetworkError,
                isDownload,
                null,
                startType,
                isDownload,
                downloadSessionId,
                downloadQuality
            )
        sessionInformation.initialize(sessionData)
        // The sequence is reset after the new session data is stored, so each session's numbering
        // starts fresh.
        sessionInformation.resetSequence()
    }

    /**
     * Does the same validator-then-route steps as the shared helpers, written inline, and then
     * records that the open event went out.
     */
    override fun sendOpenEvent() {
        val openEvent = payloadFactory.createOpen()

        if (devFlagsProvider.isDevFlagEnabled(DevFlags.PES_VALIDATION_MODE)) {
            validatorService.post(payload = openEvent)
        }

        if (sessionInformation.isDownload) {
            pendingPayloads.add(openEvent)
        } else {
            pesService.post(openEvent)
        }

        // Marked only after the payload is routed. sendPlaylistLoadedEvent later reads
        // sessionInformation.openEventTime as its start time.
        sessionInformation.setOpenEventSent()
    }

    /**
     * Returns PesService's Result to the caller and never queues, even during a download session.
     */
    override suspend fun sendBatchSession(events: String): Result<Unit> {
        val batchEvent = payloadFactory.createBatchPayload(events)
        return pesService.post(payload = batchEvent)
    }

    override fun sendPlaylistLoadedEvent(playlist: Playlist, playableItem: PlayableItem) {
        val openEventTime = sessionInformation.openEventTime
        // A playlist with no transactionId sends an empty string rather than null.
        val errorId = playlist.transactionId ?: ""
        // Intro and recap flags are true only when the playlist carries non-null openingTitles or
        // recap data.
        val isOpeningTitles = playlist.openingTitles != null
        val isRecap = playlist.recap != null
        val playlistLoadedPayload =
            payloadFactory.createPlaylistLoadedPayload(
                playlist = playlist,
                playableItem = playableItem,
                startTime = openEventTime,
                transactionId = errorId,
                showsIntro = isOpeningTitles,
                showsRecap = isRecap
            )
        postToValidator(payload = playlistLoadedPayload)
        postOrQueue(playlistLoadedPayload)
    }

    override fun sendStartupCompleteEvent(mediaType: MediaType, position: Long) {
        val startupCompleteEvent =
            payloadFactory.createStartUpCompletePayload(
                mediaType,
                position,
            )

        postToValidator(payload = startupCompleteEvent)
        postOrQueue(startupCompleteEvent)
    }

    override fun sendBufferStartEvent(bufferStartEvent: BufferStartEvent) {
        // A buffer during an ad break is reported as AD media; otherwise it is MAIN.
        val mediatype = if (bufferStartEvent.isInBreak) MediaType.AD else MediaType.MAIN
        val bufferStartPayload = payloadFactory.createBufferStart(mediatype)
        postToValidator(payload = bufferStartPayload)
        postOrQueue(bufferStartPayload)
    }

    override fun sendBufferEndEvent(bufferEndEvent: BufferEndEvent) {
        val mediaType = if (bufferEndEvent.isInBreak) MediaType.AD else MediaType.MAIN
        // The duration comes from the player event unchanged; no timing is measured here.
        val timeTaken = bufferEndEvent.timeTaken
        val bufferEndPayload = payloadFactory.createBufferEnd(mediaType, timeTaken)
        postToValidator(payload = bufferEndPayload)
        postOrQueue(bufferEndPayload)
    }

    override fun sendResumeEvent(pauseDuration: Long, ccid: String) {
        val resumeEvent = payloadFactory.createResumeEvent(pauseDuration, ccid)
        postToValidator(payload = resumeEvent)
        postOrQueue(resumeEvent)
    }

    override fun trySendExternalStartAgainEvent(playableItem: PlayableItem) {
        // Acts only when initialize stored StartAgain.External, which comes from EXTERNAL
        // start-again data on the item. In any other session this does nothing.
        if (sessionInformation.startType == StartType.StartAgain.External) {
            // Null when the item is not ChannelWithStartAgainData or has no start-again data; the
            // null is passed on as the programme start time.
            val startAgainTime =
                (playableItem as? ChannelWithStartAgainData)?.startAgainData?.startAgainStartTimeUtc
            // Sent with main content position 0, and with shouldSaveEvent and useContentPos both
            // false.
            sendStartAgainEvent(StartType.StartAgain.External, startAgainTime, 0, false, false)
        }
    }

    override fun sendStartAgainEvent(
        startAgainType: StartType.StartAgain,
        programmeStartTime: Long?,
        mainContentPosition: Long,
        shouldSaveEvent: Boolean,
        useContentPos: Boolean
    ) {
        // Only position, programme start time, type and useContentPos go to the factory;
        // shouldSaveEvent is not passed on.
        val startAgainEvent =
            payloadFactory.createStartAgain(
                mainContentPosition,
                programmeStartTime,
                startAgainType,
                useContentPos
            )
        postToValidator(payload = startAgainEvent)
        postOrQueue(startAgainEvent)
    }

    override fun sendSeekEvent(
        seekFromPosInMs: Long,
        seekToPosInMs: Long,
        seekButtonInteractions: Int,
        seekInteractType: SeekInteractType,
        seekSkipSegment: String
    ) {
        // Positions are in milliseconds and are forwarded unchanged, together with the
        // button-press count, interaction type and skip segment.
        val seekEvent =
            payloadFactory.createSeek(
                seekFromPosInMs,
                seekToPosInMs,
                seekButtonInteractions,
                seekInteractType,
                seekSkipSegment
            )
        postToValidator(payload = seekEvent)
        postOrQueue(seekEvent)
    }

    override fun sendOutOfBoundSeekEvent(
        seekFromPosInMs: Long,
        seekToPosInMs: Long,
        seekButtonInteractions: Int
    ) {
        val outOfBoundSeekEvent =
            payloadFactory.createOutOfBoundsSeek(
                seekFromPosInMs,
                seekToPosInMs,
                seekButtonInteractions
            )
        postToValidator(payload = outOfBoundSeekEvent)
        postOrQueue(outOfBoundSeekEvent)
    }

    override fun sendAudioDescriptionChangeEvent(audioDescribedState: Boolean) {
        val audioDescribedChangeEvent = payloadFactory.createAudioDescribedChangeEvent(audioDescribedState)
        postToValidator(payload = audioDescribedChangeEvent)
        postOrQueue(audioDescribedChangeEvent)
    }

    override fun sendSubtitleChangeEvent(subtitleState: Boolean) {
        val subtitleChangeEvent = payloadFactory.createSubtitleChangeEvent(subtitleState)
        postToValidator(payload = subtitleChangeEvent)
        postOrQueue(subtitleChangeEvent)
    }

    override fun sendHeartbeatEvent(position: Long, bitrate: Int) {
        // The bitrate is stored in session information before the payload is built; the payload
        // itself is created from the position only.
        sessionInformation.updateMainContentBitrate(bitrate)
        val heartbeatEvent = payloadFactory.createHeartbeat(position)
        postToValidator(payload = heartbeatEvent)
        postOrQueue(heartbeatEvent)
    }

    override fun sendResolutionPlaybackAttempt(resolution: String) {
        val resolutionPlaybackAttemptEvent = payloadFactory.createResolutionPlaybackAttempt(resolution)
        postToValidator(payload = resolutionPlaybackAttemptEvent)
        postOrQueue(resolutionPlaybackAttemptEvent)
    }

    override fun sendResolutionPlaybackFailure(resolution: String, errorMessage: String) {
        // The resolution and error message are passed to the factory unchanged to build the
        // failure payload.
        val resolutionPlaybackFailureEvent =
            payloadFactory.createResolutionPlaybackFailure(resolution, errorMessage)
        postToValidator(payload = resolutionPlaybackFailureEvent)
        postOrQueue(resolutionPlaybackFailureEvent)
    }

    override fun sendAdPresentedEvent(adIndex: Int, breakIndex: Int, adId: String, mediatype: MediaType, versionCcid: String) {
        val adPresentedEvent = payloadFactory.createAdPresented(adIndex, breakIndex, adId, mediatype, versionCcid)
        postToValidator(payload = adPresentedEvent)
        postOrQueue(adPresentedEvent)
    }

    override fun sendPauseEvent(mediaType: MediaType, position: Long, ccid: String) {
        val pauseEvent = payloadFactory.createPauseEvent(mediaType, position, ccid)
        postToValidator(payload = pauseEvent)
        postOrQueue(pauseEvent)
    }

    override fun sendTransitionStartEvent(transitionEvent: TransitionEvent) {

        // Both media types are read from the transition event; the end event also adds
        // timeTakenInMs.
        val mediaTypeFrom = transitionEvent.mediaTypeFrom
        val mediaTypeTo = transitionEvent.mediaTypeTo

        val transitionStartEvent = payloadFactory.createTransitionStart(mediaTypeFrom, mediaTypeTo)
        postToValidator(payload = transitionStartEvent)
        postOrQueue(transitionStartEvent)
    }

    override fun sendTransitionEndEvent(transitionEvent: TransitionEvent) {

        val mediaTypeFrom = transitionEvent.mediaTypeFrom
        val mediaTypeTo = transitionEvent.mediaTypeTo
        val timeTakenInMs = transitionEvent.timeTakenInMs

        val transitionEndEvent =
            payloadFactory.createTransitionEnd(
                mediaTypeFrom,
                mediaTypeTo,
                timeTakenInMs
            )

        postToValidator(payload = transitionEndEvent)
        postOrQueue(transitionEndEvent)
    }
    override fun sendError(error: PlayerError) {
        // The when is an expression with no else branch, so every PlayerError.Type must be
        // covered. BehindLiveWindow and Unexpected become fatal-error payloads, while Forbidden is
        // matched with is and becomes a non-fatal error payload.
        val event =
            when (error.type) {
                PlayerError.Type.BehindLiveWindow,
                PlayerError.Type.Unexpected -> payloadFactory.createFatalError(error)
                is PlayerError.Type.Forbidden -> payloadFactory.createError(error)
            }
        postToValidator(payload = event)
        postOrQueue(event)
    }

    /**
     * In-app and out-of-app picture-in-picture changes use separate factory methods but follow the
     * same validator-then-route steps.
     */
    override fun sendInAppPipEvent(isInPipMode: Boolean) {
        val inAppPipChangeEvent = payloadFactory.createInAppPipChange(isInPipMode)
        postToValidator(payload = inAppPipChangeEvent)
        postOrQueue(inAppPipChangeEvent)
    }

    override fun sendOutOfAppPipEvent(isInPipMode: Boolean) {
        val outOfAppPipChangeEvent = payloadFactory.createOutOfAppPipChange(isInPipMode)
        postToValidator(payload = outOfAppPipChangeEvent)
        postOrQueue(outOfAppPipChangeEvent)
    }

    /**
     * The stop payload is queued before the save, so a saved download session always ends with its
     * stop event.
     */
    override fun sendStopEvent(mediaType: MediaType, position: Long, ccid: String, videoStopReason: VideoStopReason) {
        val stopEvent = payloadFactory.createStopEvent(mediaType, position, ccid, videoStopReason)
        postToValidator(payload = stopEvent)
        postOrQueue(stopEvent)
        if (sessionInformation.isDownload) {
            // toMutableList hands the saver a copy, so the clear on the next line does not empty
            // what was saved. Events are stored under the session's productionId.
            downloadEventsSaver.saveEvents(sessionInformation.productionId, pendingPayloads.toMutableList())
            pendingPayloads.clear()
        }
    }
}
