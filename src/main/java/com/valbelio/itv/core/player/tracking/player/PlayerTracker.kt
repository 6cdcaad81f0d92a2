package com.valbelio.itv.core.player.tracking.player

import androidx.media3.exoplayer.ExoPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.SeekInfo
import com.valbelio.itv.core.player.ZoomDirection
import com.valbelio.itv.core.player.subtitles.SubtitlesState
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import kotlinx.coroutines.flow.Flow

/**
 * The player's analytics (Barb, Conviva, PES and the core user-journey events), as [ItvPlayer]
 * drives them through one playback session.
 */
interface PlayerTracker {

    fun start(
        request: PlaylistPlayerRequest,
        player: ExoPlayer,
        playbackState: Flow<Boolean>,
        playlistEvents: Flow<PlaylistEvent>,
        subtitlesState: Flow<SubtitlesState>,
        rebufferEvents: Flow<Boolean>,
        mainContentPosition: Flow<Long>,
    )

    fun stop()

    /**
     * Ends the tracking session, with the error that closed the player if there was one.
     */
    fun trackPlayerClose(reason: VideoStopReason, error: PlayerError?)

    fun onSeek(seekInfo: SeekInfo)

    fun onZoom(direction: ZoomDirection)

    fun onPipModeChange(inPipMode: Boolean, isInAppPip: Boolean)

    fun onStartAgainProgramme()

    fun onAudioDescriptionToggled(audioDescribedState: Boolean)
}
