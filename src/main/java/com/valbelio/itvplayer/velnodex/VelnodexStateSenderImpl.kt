/*
 * Translates player state snapshots into Velnodex session calls. sendState always reports the
 * playhead. It sends a player event on the first call or when the state or playWhenReady changed,
 * and reports volume when it changed. The caller supplies the previous snapshot, which this class
 * does not keep.
 */
package com.valbelio.itvplayer.velnodex

import android.annotation.SuppressLint
import com.valbelio.itvplayer.core.domain.devflags.DevFlags
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.velnodex.setup.VelnodexPlaybackState
import com.velnodex.admanagement.PlaybackEventHandler
import com.velnodex.admanagement.Session
import javax.inject.Inject

@SuppressLint("SwitchIntDef")
class VelnodexStateSenderImpl @Inject constructor(
    private val devFlagsProvider: DevFlagsProvider
) : VelnodexStateSender {

    override fun sendState(session: Session, latestState: VelnodexPlaybackState?, newState: VelnodexPlaybackState) {
        if (devFlagsProvider.isDevFlagEnabled(DevFlags.DYNAMIC_ADVERT_REPLACEMENT_DEBUG_ALL)) {
            DebugLog.d(TAG, "UpdateState called $newState")
        }

        session.onPlayheadUpdate(newState.position)

        if (latestState == null || latestState.state != newState.state || latestState.playWhenReady != newState.playWhenReady) {
            sendEventForStateChange(latestState, newState, session)
        }

        // True whenever the volume differs, including on the first call. For example, a change
        // from 5 to 3 sends false, because 3 is not 0.
        val isMuted = latestState?.volume != newState.volume
        if (isMuted) {
            session.onVolumeChange(newState.volume == 0)
        }
    }

    private fun sendEventForStateChange(
        latestState: VelnodexPlaybackState?,
        newState: VelnodexPlaybackState,
        session: Session
    ) {
        // First time sent to Velnodex
        if (latestState == null) {
            // With no previous snapshot, START is sent whatever the new state is.
            session.onPlayerEvent(PlaybackEventHandler.PlayerEvent.START, newState.position)
            DebugLog.d(TAG, "sendStartEvent START")
        } else {
            // A playback state has changed
            when (newState.state) {
                STATE_BUFFERING -> {
                    // Only entering buffering sends STALL; a playWhenReady change while still
                    // buffering sends nothing.
                    if (latestState.state != STATE_BUFFERING) {
                        session.onPlayerEvent(PlaybackEventHandler.PlayerEvent.STALL, newState.position)
                        DebugLog.d(TAG, "sendStateBuffering STALL")
                    }
                }
                STATE_READY -> {
                    // Checked in order. Leaving buffering gives CONTINUE even if playWhenReady
                    // also changed. Ready and playing to ready and paused gives PAUSE. Any other
                    // change into ready, such as from state 1, gives START.
                    val event = when {
                        latestState.state == STATE_BUFFERING -> PlaybackEventHandler.PlayerEvent.CONTINUE
                        latestState.playWhenReady && !newState.playWhenReady -> PlaybackEventHandler.PlayerEvent.PAUSE
                        !latestState.playWhenReady && newState.playWhenReady -> PlaybackEventHandler.PlayerEvent.RESUME
                        else -> PlaybackEventHandler.PlayerEvent.START
                    }
                    session.onPlayerEvent(event, newState.position)
                    DebugLog.d(TAG, "sendStateReady $event")
                }
                STATE_ENDED -> {
                    // New states other than 2, 3 and 4 match no branch and send nothing.
                    session.onPlayerEvent(PlaybackEventHandler.PlayerEvent.STOP, newState.position)
                }
            }
        }
    }

    companion object {
        private const val TAG = "VelnodexSdkWrapperImpl"

        // Player playback state values
        private const val STATE_BUFFERING = 2
        private const val STATE_READY = 3
        private const val STATE_ENDED = 4
    }
}
