/*
 * Reports ExoPlayer playback state to a Velnodex session during live or FAST playback. start
 * attaches this object as a player listener, launches a 250 ms poll in the injected scope and
 * registers for session events. The play-when-ready and playback-state callbacks and the poll all
 * lead to reportPlaybackState. That method sends nothing until onSessionInitialised has set a
 * session, and it passes each new state along with the previously sent one. stop detaches the
 * listener, cancels the poll and clears all state.
 */
package com.valbelio.itv.core.player.dar

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.utils.isMainContent
import com.valbelio.itvplayer.common.flow.timerInterval
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.velnodex.VelnodexSessionEmitter
import com.valbelio.itvplayer.velnodex.VelnodexStateSender
import com.valbelio.itvplayer.velnodex.setup.VelnodexPlaybackState
import com.velnodex.admanagement.Session
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A VelnodexTracker listens for player state changes and reports the details to the VelnodexStateSender.
 */
class VelnodexTracker @Inject constructor(
    private val scope: CoroutineScope,
    private val sessionEmitter: VelnodexSessionEmitter,
    private val stateSender: VelnodexStateSender
) : Player.Listener, VelnodexSessionEmitter.VelnodexSessionListener {

    private var player: ExoPlayer? = null
    private var pollJob: Job? = null
    private var session: Session? = null

    /**
     * Start time of the first timeline window seen. A value of 0 means it has not been captured
     * yet, and the playhead is measured from it.
     */
    private var firstWindowStartMs: Long = 0
    private var currentWindowStartMs: Long = 0

    private var lastState: VelnodexPlaybackState? = null

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)

        if (player?.currentMediaItem.isMainContent()) {
            player!!.reportPlaybackState()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)

        if (player?.currentMediaItem.isMainContent()) {
            player!!.reportPlaybackState()
        }
    }

    override fun onSessionInitialised(session: Session) {
        this.session = session
    }

    /**
     * Only the poll is cancelled here; the player listener stays attached, but reports stop
     * because the session is null.
     */
    override fun onSessionShutdown() {
        session = null
        pollJob?.cancel()
    }

    fun start(playRequest: PlaylistPlayerRequest, exoPlayer: ExoPlayer) {
        // Requests that are neither live nor FAST return here with no listener, poll or session
        // registration set up.
        if (!playRequest.isLiveOrFast) return

        player = exoPlayer
        exoPlayer.addListener(this)

        // Set a poll to run every 250ms to update velnodex of the current progress
        pollJob = timerInterval(250).onEach {
            if (player?.currentMediaItem.isMainContent()) {
                // The poll reports only while playing, so paused progress is not resent every
                // tick.
                if (exoPlayer.isPlaying && session != null) {
                    exoPlayer.reportPlaybackState()
                }
            }
        }.launchIn(scope)

        sessionEmitter.registerListener(this)
    }

    private fun ExoPlayer.reportPlaybackState() {
        if (session != null) {
            @VelnodexPlaybackState.State val state = playbackState

            val playbackRequested = playWhenReady

            val timeline = currentTimeline
            if (!timeline.isEmpty) {
                val currentWindow = Timeline.Window()

                timeline.getWindow(0, currentWindow)

                if (firstWindowStartMs == 0L)
                    firstWindowStartMs = currentWindow.windowStartTimeMs

                currentWindowStartMs = currentWindow.windowStartTimeMs
            }

            // Adds how far the window has moved since the first one. For example, first start
            // 1,000,000, current start 1,060,000 and position 5,000 give a playhead of 65,000.
            val playhead = currentPosition + (currentWindowStartMs - firstWindowStartMs)
            // The reported volume is the device volume when the player volume is nonzero,
            // otherwise 0.
            val muted = volume != 0f
            val volume = if (muted) deviceVolume else 0
            val velnodexPlaybackState =
                VelnodexPlaybackState(state, playbackRequested, playhead, volume)
            stateSender.sendState(session!!, lastState, velnodexPlaybackState)
            lastState = velnodexPlaybackState
        }
    }

    fun stop() {
        player?.removeListener(this)
        player = null

        // Resetting these values lets the next start capture a fresh first window.
        firstWindowStartMs = 0
        currentWindowStartMs = 0

        session = null
        lastState = null

        sessionEmitter.unregisterListener(this)
        pollJob?.cancel()
    }
}
