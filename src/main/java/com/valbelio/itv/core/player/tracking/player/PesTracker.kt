/*
 * Turns ExoPlayer callbacks and app-supplied flows into PES tracking events for one playback
 * session. start() stores the request, player and VOD position flow, sends the session-opening
 * events once, registers as a Player.Listener and launches collectors, including a 30-second
 * heartbeat timer, on a scope bound to the injected main dispatcher. PesState holds the flags and
 * timestamps that the listener callbacks and the collectors share. Positions come from the VOD
 * position flow, or from liveElapsedDurationCounter for live or FAST requests; the tracker plays
 * and pauses that counter itself. stop() only detaches the listener and cancels the collectors, so
 * endSession() must run while the player is still attached if a stop event is wanted.
 */
package com.valbelio.itv.core.player.tracking.player

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.MediaType as PlayerMediaType
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.SeekInfo
import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.error.PlayerErrorFactory
import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itv.core.player.tracking.utils.LiveElapsedDurationCounter
import com.valbelio.itv.core.player.utils.tag
import com.valbelio.itv.core.player.utils.getTagAsAd
import com.valbelio.itv.core.player.utils.getTagAsMain
import com.valbelio.itv.core.player.utils.isMainContent
import com.valbelio.itv.core.player.utils.isAdPlaying
import com.valbelio.itv.core.player.utils.isPlayingMainContent
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.channels.ChannelInfoViewEntity
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.tracking.pes.PesEventSender
import com.valbelio.itvplayer.tracking.pes.data.SeekInteractType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.valbelio.itvplayer.tracking.pes.entities.MediaType
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import com.valbelio.itvplayer.tracking.pes.transition.TransitionEvent
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Sends PES events based on the given player and playlist info.
 */
internal class PesTracker @Inject constructor(
    private val pesEventSender: PesEventSender,
    private val timeUtils: TimeUtils,
    @MainDispatcher dispatcher: CoroutineDispatcher,
    private val playerErrorFactory: PlayerErrorFactory,
    private val liveElapsedDurationCounter: LiveElapsedDurationCounter,
    private val logger: Logger
) : Player.Listener {

    private val scope = CoroutineScope(dispatcher)
    private val pesState = PesState()
    private var player: ExoPlayer? = null
    private var playlistRequest: PlaylistPlayerRequest? = null
    /**
     * Assigned only in start(). It is read by endSession, onSeek, onPausePlayer and sendHeartbeat,
     * so reading it before the first non-trailer start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var vodPosition: StateFlow<Long>

    fun start(
        playRequest: PlaylistPlayerRequest,
        playlistEvents: Flow<PlaylistEvent>,
        subtitleEvents: Flow<SubtitlesState>,
        rebufferingEvents: Flow<Boolean>,
        mainContentPosition: StateFlow<Long>,
        player: ExoPlayer,
        playbackState: Flow<Boolean>
    ) {
        // Do nothing if the playback request is a trailer
        if (playRequest.playbackRequest.isTrailer) return

        playlistRequest = playRequest
        this.player = player
        vodPosition = mainContentPosition
        // While isInitialised stays true, a later start() attaches the listener and collectors
        // again without resending the open and playlist-loaded events.
        if (!pesState.isInitialised) {
            pesEventSender.initialize(playRequest)
            pesEventSender.sendOpenEvent()
            pesEventSender.trySendExternalStartAgainEvent(playRequest.playbackRequest.playableItem)
            pesEventSender.sendPlaylistLoadedEvent(
                playRequest.playlist,
                playRequest.playbackRequest.playableItem
            )
            pesState.isInitialised = true
        }
        // The emitted event value is ignored. Each emission only compares the player's current
        // item with lastMediaItem, which is first set on the startup READY state, so no transition
        // is reported before startup.
        playlistEvents.onEach {
            // Report a transition when the playlist has moved on to another item
            val previousItem = pesState.lastMediaItem
            val currentItem = player.currentMediaItem
            if (previousItem != null && currentItem != null && previousItem != currentItem) {
                sendTransitionEvent(player, previousItem)
            }
        }.launchIn(scope)
        player.addListener(this)
        // drop(1) discards the first value delivered on collection, so only later changes are sent
        // as subtitle change events.
        subtitleEvents.drop(1).onEach { state ->
            when (state) {
                SubtitlesState.ENABLED -> pesEventSender.sendSubtitleChangeEvent(true)
                SubtitlesState.DISABLED -> pesEventSender.sendSubtitleChangeEvent(false)
                SubtitlesState.NOT_AVAILABLE -> { /* NOP */ }
            }
        }.launchIn(scope)
        // The live elapsed counter is paused during stalls only while main content plays in a live
        // or FAST request, so ad playback and VOD never drive it here.
        rebufferingEvents.onEach { isRebuffering ->
            if (player.isPlayingMainContent() && playlistRequest?.isLiveOrFast == true) {
                if (isRebuffering) {
                    liveElapsedDurationCounter.pause()
                } else {
                    liveElapsedDurationCounter.play()
                }
            }
        }.launchIn(scope)
        // FAST requests never send pause or resume events. For other requests the first two
        // playback-state emissions are ignored before toggles are reported.
        if (!playRequest.playbackRequest.isFast) {
            playbackState.drop(2).onEach { isPlaying ->
                if (isPlaying) {
                    onResumePlayer()
                } else {
                    onPausePlayer()
                }
            }.launchIn(scope)
        }
        // Both the delay and the period are heartbeatIntervalMs. Each tick reads the position
        // source at that moment.
        timerInterval(heartbeatIntervalMs, heartbeatIntervalMs)
            .onEach { sendHeartbeat(player) }
            .launchIn(scope)
    }

    /**
     * Clears the internal state and/or ends the current PES session.
     */
    fun endSession(error: PlayerError?, videoStopReason: VideoStopReason) {
        // Runs only after the final events are sent, so the stop event still sees the request and
        // the counter values.
        val clearInternalState = {
            pesState.reset()
            liveElapsedDurationCounter.clear()
            playlistRequest = null
        }
        // Without an active request or an initialised session, nothing is sent and no state is
        // cleared.
        if (playlistRequest == null) return
        if (!pesState.isInitialised) return

        val currentPlayer = player

        // A heartbeat goes out first, so the last position is reported before the closing event.
        currentPlayer?.let(::sendHeartbeat)
        // An error takes precedence over a stop event. Live and FAST sessions send no stop event,
        // only the heartbeat above.
        when {
            error != null -> pesEventSender.sendError(error)
            currentPlayer != null -> {
                val playlistRequest = playlistRequest
                if (playlistRequest != null && !playlistRequest.isLiveOrFast) {
                    // The !! requires a current media item whenever a VOD session ends with a
                    // player attached.
                    val mediaType = currentPlayer.currentMediaItem!!.toMediaType()
                    pesEventSender.sendStopEvent(
                        mediaType = mediaType,
                        position = vodPosition.value,
                        ccid = playlistRequest.playbackRequest.playableItem?.ccid.orEmpty(),
                        videoStopReason = videoStopReason
                    )
                }
            }
        }

        clearInternalState()
    }

    /**
     * The PES session is left open. If endSession runs after this, player is null, so no heartbeat
     * or stop event is sent; only an error can still be reported.
     */
    fun stop() {
        pesState.resetBackground()
        player?.removeListener(this)
        player = null
        scope.cancelChildren()
    }

    fun onAudioDescriptionToggled(audioDescribedState: Boolean) {
        pesEventSender.sendAudioDescriptionChangeEvent(audioDescribedState)
    }

    fun onPipModeChange(isInPipMode: Boolean, isInAppPip: Boolean) {
        if (!pesState.isInitialised) return

        // Once a session enters in-app PiP, it keeps using in-app events until PiP mode is left.
        // For example, entering with isInAppPip true and then exiting with isInAppPip false still
        // sends an in-app event with false, and then the flag is cleared.
        if (isInAppPip || pesState.isInAppPip) {
            pesState.isInAppPip = true
            pesEventSender.sendInAppPipEvent(isInPipMode)
        } else {
            pesEventSender.sendOutOfAppPipEvent(isInPipMode)
        }
        if (!isInPipMode) {
            pesState.isInAppPip = false
        }
    }

    /**
     * A resolution failure is reported only for main content whose tag carries a resolution. Ads
     * and other errors send nothing here.
     */
    override fun onPlayerError(error: PlaybackException) {
        val mediaItem = player?.currentMediaItem
        if (mediaItem != null && mediaItem.isMainContent()) {
            mediaItem.getTagAsMain()!!.resolution?.let(
                block = { resolution ->
                    val errorMessage = playerErrorFactory.create(
                        exception = error,
                        transactionId = "",
                        contentId = ""
                    ).errorMessage

                    pesEventSender.sendResolutionPlaybackFailure(resolution, errorMessage)
                }
            )
        }
    }

    fun updateLiveContent(channelInfo: ChannelInfoViewEntity) {
        pesState.programmeStartTime = channelInfo.currentSlot?.broadcastStartMillis
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        DebugLog.d("PesTracker", "onPlaybackStateChanged: $playbackState")
        when (playbackState) {
            // The startup event is sent once per session, on the first READY state. Later READY
            // states only close a pending transition and resume the live counter.
            Player.STATE_READY -> {
                // sendStartupCompleteEvent for the first item of the playlist;
                if (!pesState.isStartUpEventSent) {
                    if (player == null) {
                        val exception = IllegalStateException("Player is null on onPlaybackStateChanged")
                        logger.e("PesTracker", "Player is null, cannot send startup event", exception)
                    }

                    // This return exits the whole callback, so the pending transition and live
                    // counter handling below are also skipped when there is no item.
                    val currentMediaItem = player?.currentMediaItem ?: return

                    pesState.lastMediaItem = currentMediaItem

                    val mediaType = currentMediaItem.toMediaType()

                    // The reported position is the requested start position, with 0 when none is
                    // given, not the player's current position.
                    pesEventSender.sendStartupCompleteEvent(
                        mediaType = mediaType,
                        position = playlistRequest?.playbackRequest?.startPositionInMs ?: 0L
                    )

                    if (mediaType != MediaType.MAIN) {
                        sendAdPresented(mediaType)
                    }

                    pesState.isStartUpEventSent = true
                }

                // A transition opened by sendTransitionEvent is closed on the next READY state,
                // with the end time taken at that moment.
                pesState.pendingTransitionEvent?.let {
                    pesEventSender.sendTransitionEndEvent(it.createEndEvent(timeUtils.now()))
                    if (it.mediaTypeTo != MediaType.MAIN && player?.isAdPlaying() == true) {
                        sendAdPresented(it.mediaTypeTo)
                    }

                    pesState.pendingTransitionEvent = null
                }

                if (player?.isPlayingMainContent() == true && playlistRequest?.isLiveOrFast == true) {
                    liveElapsedDurationCounter.play()
                }
            }

            Player.STATE_BUFFERING -> {
                player?.currentMediaItem?.let { mediaItem ->
                    if (mediaItem.isMainContent()) {
                        // Send resolution attempt when we first try to buffer this resolution
                        val mainTag = mediaItem.getTagAsMain()!!
                        // Attempts are deduplicated against the last resolution sent. Buffering at
                        // 720 twice sends one event, and a later switch to 1080 sends another.
                        mainTag.resolution?.takeIf { res -> res != pesState.lastResolutionAttempt }
                            ?.let { resolution ->
                                pesEventSender.sendResolutionPlaybackAttempt(resolution)
                                pesState.lastResolutionAttempt = resolution
                            }
                    }
                }
            }
        }
    }

    /**
     * Toggling play-when-ready also drives the live counter, which covers pauses that happen
     * outside the playback-state flow.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (player?.isPlayingMainContent() == true && playlistRequest?.isLiveOrFast == true) {
            if (playWhenReady) {
                liveElapsedDurationCounter.play()
            } else {
                liveElapsedDurationCounter.pause()
            }
        }
    }

    /**
     * PAUSE events are sent when the user manually pauses the playback (except fast playlists).
     */
    fun onPausePlayer() {
        player?.let { p ->
            pesState.pauseTimestamp = timeUtils.now()
            val ccid = playlistRequest?.playbackRequest?.playableItem?.ccid.orEmpty()
            val elapsedTime: Long = if (playlistRequest?.isLiveOrFast == true) {
                liveElapsedDurationCounter.elapsedTime
            } else {
                vodPosition.value
            }
            // The !! requires a current media item whenever a pause is reported.
            pesEventSender.sendPauseEvent(p.currentMediaItem!!.toMediaType(), elapsedTime, ccid)
        }
    }

    /**
     * RESUME events are sent when the user manually resumes the playback
     */
    fun onResumePlayer() {
        player?.let {
            val ccid = playlistRequest?.playbackRequest?.playableItem?.ccid.orEmpty()
            // For example, a pause at 10_000 ms followed by a resume at 25_000 ms reports 15_000.
            // The timestamp is then reset to 0.
            val pauseDurationMs = timeUtils.now() - pesState.pauseTimestamp
            pesEventSender.sendResumeEvent(pauseDurationMs, ccid)
            pesState.pauseTimestamp = 0L
        }
    }

    /**
     * Any open transition is ended first, then a new one is started and sent. lastMediaItem moves
     * forward so the next playlist event compares against this item.
     */
    private fun sendTransitionEvent(player: ExoPlayer, previousItem: MediaItem) {
        val currentMediaItem = player.currentMediaItem!!
        // Close any transition that is still open before starting a new one
        pesState.pendingTransitionEvent?.let {
            pesEventSender.sendTransitionEndEvent(it.createEndEvent(timeUtils.now()))
        }
        pesState.pendingTransitionEvent = TransitionEvent.createStartEvent(
            previousItem.toMediaType(),
            currentMediaItem.toMediaType(),
            timeUtils.now()
        )
        // The start event is kept in pesState until the next READY state or the next transition
        // ends it.
        pesEventSender.sendTransitionStartEvent(pesState.pendingTransitionEvent!!)
        pesState.lastMediaItem = currentMediaItem
    }

    private fun sendAdPresented(type: MediaType) {
        // The !! requires the current item to be tagged as an ad. Callers invoke this only when
        // the media type is not MAIN.
        val adTag = player?.currentMediaItem?.getTagAsAd()!!
        pesEventSender.sendAdPresentedEvent(
            adIndex = adTag.adIdx,
            breakIndex = adTag.contentBreakIdx,
            adId = adTag.adItem.id,
            mediatype = type,
            versionCcid = playlistRequest?.playbackRequest?.playableItem?.ccid.orEmpty()
        )
    }

    private fun sendHeartbeat(player: ExoPlayer) {
        val timeMs = if (playlistRequest?.isLiveOrFast == true) {
            liveElapsedDurationCounter.elapsedTime
        } else {
            vodPosition.value
        }

        // Format.bitrate is in bits per second, so 2_500_000 is sent as 2500. Ads, and formats
        // without a bitrate, send 0.
        val bitrate = if (player.currentMediaItem.isMainContent()) {
            (player.videoFormat?.bitrate ?: 0) / 1000
        } else {
            0
        }

        pesEventSender.sendHeartbeatEvent(
            position = timeMs,
            bitrate = bitrate
        )
    }

    /**
     * The position comes from the live elapsed counter, so it is only meaningful for live playback
     * that has driven that counter.
     */
    fun onStartAgainProgramme() {
        pesEventSender.sendStartAgainEvent(
            startAgainType = StartType.StartAgain.Internal,
            programmeStartTime = pesState.programmeStartTime,
            mainContentPosition = liveElapsedDurationCounter.elapsedTime
        )
    }

    fun onSeek(seekInfo: SeekInfo) {
        if (!pesState.isInitialised) return
        // The seek start is the VOD position when onSeek is called, so the flow must not have
        // moved to the target yet.
        val fromMs = vodPosition.value
        pesEventSender.sendSeekEvent(
            seekFromPosInMs = fromMs,
            seekToPosInMs = seekInfo.newPosition,
            seekButtonInteractions = seekInfo.seekButtonClicks,
            seekInteractType = when (seekInfo.source) {
                SeekSource.ThumbnailScrubbing -> SeekInteractType.THUMBNAIL_SCRUBBING
                SeekSource.RemotePlayerControls -> SeekInteractType.REMOTE_PLAYER_CONTROLS
                SeekSource.RemoteDpadControls -> SeekInteractType.REMOTE_DPAD_CONTROLS
                else -> SeekInteractType.IN_PLAYER_CONTROLS
            },
            seekSkipSegment = when (seekInfo.source) {
                // The segment name is sent only for the skip buttons; every other source sends an
                // empty string.
                SeekSource.SkipIntroButton -> "intro"
                SeekSource.SkipRecapButton -> "recap"
                else -> ""
            }
        )
    }

    companion object {
        // Heartbeat should be sent at a 30s interval
        const val heartbeatIntervalMs = 30000L
        /**
         * The unchecked cast throws if a media item's tag is not a PlayerMediaType. Ident ads map
         * to STING, sponsor ads to SPONSOR, and every other ad type to AD.
         */
        private fun MediaItem.toMediaType(): MediaType = when (val tag = tag as PlayerMediaType) {
            is PlayerMediaType.MainContent -> MediaType.MAIN
            is PlayerMediaType.Ad -> {
                when (tag.adItem.type) {
                    AdType.IDENT -> MediaType.STING
                    AdType.SPONSOR -> MediaType.SPONSOR
                    else -> MediaType.AD
                }
            }
        }
    }
}
