/*
 * Fans one playback session out to four trackers. start turns the main content position flow into
 * a single StateFlow in this class's own scope and gives it to Barb, Conviva and PES, so all three
 * read one shared collection; the core events tracker gets no position. stop stops all four
 * trackers and then ends that collection. Later events go only to the trackers that use them: zoom
 * to the core events tracker, close to PES and Conviva, and the rest to PES alone.
 */
package com.valbelio.itv.core.player.tracking.player

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.SeekInfo
import com.valbelio.itv.core.player.ZoomDirection
import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itvplayer.common.coroutines.cancelChildren
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import javax.inject.Inject
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * Hands one playback session to the Barb, Conviva, PES and core user-journey trackers, which share
 * one main content position.
 */
internal class PlayerTrackerImpl @Inject constructor(
    private val barbTracker: BarbTracker,
    private val convivaTracker: ConvivaTracker,
    private val pesTracker: PesTracker,
    private val coreEventsTracker: PlayerCoreEventsTracker,
    @MainDispatcher dispatcher: CoroutineDispatcher,
) : PlayerTracker {

    /**
     * SupervisorJob keeps a failing child from cancelling the scope or its siblings. stop clears
     * the children through cancelChildren rather than cancelling the scope, so start can use the
     * scope again.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun start(
        request: PlaylistPlayerRequest,
        player: ExoPlayer,
        playbackState: Flow<Boolean>,
        playlistEvents: Flow<PlaylistEvent>,
        subtitlesState: Flow<SubtitlesState>,
        rebufferEvents: Flow<Boolean>,
        mainContentPosition: Flow<Long>,
    ) {
        // Eagerly starts collecting at once. Until the flow first emits, the value is the
        // request's start position: a request starting at 120000 ms reads 120000 until then.
        val position = mainContentPosition.stateIn(scope, SharingStarted.Eagerly, request.playbackRequest.startPositionInMs)
        barbTracker.start(request, player, position)
        convivaTracker.start(request, playlistEvents, position, player)
        // PES alone gets every flow: playlist events, subtitles, rebuffering, position and
        // playback state.
        pesTracker.start(request, playlistEvents, subtitlesState, rebufferEvents, position, player, playbackState)
        coreEventsTracker.start(request, playbackState, player, playlistEvents)
    }

    /**
     * The trackers are stopped before the position collection is cancelled, so they stop while the
     * shared position is still live.
     */
    override fun stop() {
        barbTracker.stop()
        convivaTracker.stop()
        pesTracker.stop()
        coreEventsTracker.stop()
        // Each start launches a new Eagerly collection in this scope. Without this line, every
        // session would leave another collector running on the main dispatcher.
        scope.cancelChildren()
    }

    /**
     * Both trackers receive the error, which is null when the player closed without one. Only PES
     * receives the stop reason.
     */
    override fun trackPlayerClose(reason: VideoStopReason, error: PlayerError?) {
        pesTracker.endSession(error, reason)
        convivaTracker.endSession(error)
    }

    override fun onSeek(seekInfo: SeekInfo) {
        pesTracker.onSeek(seekInfo)
    }

    override fun onZoom(direction: ZoomDirection) {
        coreEventsTracker.zoom(direction)
    }

    override fun onPipModeChange(inPipMode: Boolean, isInAppPip: Boolean) {
        pesTracker.onPipModeChange(inPipMode, isInAppPip)
    }

    override fun onStartAgainProgramme() {
        pesTracker.onStartAgainProgramme()
    }

    override fun onAudioDescriptionToggled(audioDescribedState: Boolean) {
        pesTracker.onAudioDescriptionToggled(audioDescribedState)
    }
}
