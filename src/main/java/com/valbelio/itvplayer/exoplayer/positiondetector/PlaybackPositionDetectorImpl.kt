/*
 * Reports playback progress milestones, as percentages, on one PublishSubject. The 0 and 100
 * milestones come from player state callbacks on a listener attached to the wrapper. Every other
 * milestone comes from timer ticks, which read the current position and emit each target lying
 * between the previous read and this one. setPositionsToReport arms both paths and returns the
 * stream, and release completes it, stops the timer and detaches the listener.
 */
package com.valbelio.itvplayer.exoplayer.positiondetector

import com.valbelio.itvplayer.exoplayer.EventListenerAdapter
import com.valbelio.itvplayer.exoplayer.ExoPlayerWrapper
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.utils.timer.Timer
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.google.android.exoplayer2.Player as ExoPlayer

/**
 * This class is able to report the reaching of certain positions during a video playback.
 *
 * It will report all the specified positions, including the 0% when starting and 100% when the
 * video playback ends.
 */
class PlaybackPositionDetectorImpl : PlaybackPositionDetector {

    private val exoPlayer: ExoPlayerWrapper
    private val info: Player.Info
    private val timer: Timer
    /**
     * A PublishSubject replays nothing, so a subscriber only sees milestones emitted after it
     * subscribes. Every call returns this same instance, which emits nothing more once completed.
     */
    private val subject: PublishSubject<Int> = PublishSubject.create()
    private var playerListener: EventListenerAdapter? = null
    /**
     * Lower bound of the next tick's window. Starting at 0 means the first tick covers 1 ms up to
     * the current position.
     */
    private var lastPositionInMs: Long = 0
    /**
     * Never reset, so 0 is emitted at most once per instance, even when STATE_READY recurs after
     * buffering or setPositionsToReport is called again.
     */
    private var isStartAlreadyReported: Boolean = false

    /** Reported relative positions, including 0 and 100 */
    private var relativePositionsToReport: List<Int> = listOf()

    /** Reported relative positions, excluding 0 and 100  */
    private var midPositionsToReport: List<Int> = listOf()

    constructor(exoPlayer: ExoPlayerWrapper, info: Player.Info, timer: Timer) {
        this.exoPlayer = exoPlayer
        this.info = info
        this.timer = timer
    }

    override fun setPositionsToReport(positions: List<Int>): Observable<Int> {
        enforceParams(positions)

        // relativePositionsToReport should always contain 0..100 values
        relativePositionsToReport = positions.toList()
        // 0 and 100 are left to the state callbacks. Duplicates survive the filter, so a request
        // like [25, 25] emits 25 twice in the same tick.
        midPositionsToReport = relativePositionsToReport.filter { isNotStartNorEnd(it) }

        reportStartAndEndPositionsWhenDetected()
        reportMidPositionsWhenDetected()

        return subject
    }

    override fun release() {
        // Also invoked from onStateChange after 100 is emitted and from onPlayerError.
        subject.onComplete()
        timer.stop()
        playerListener?.let { exoPlayer.removeListener(it) }
    }

    private fun enforceParams(positions: List<Int>) {
        // Throws on the first out-of-range value in list order, so [10, 150, -5] reports 150. An
        // empty list passes, and the returned stream then has nothing to emit.
        positions.firstOrNull { it !in 0..100 }?.let {
            throw IllegalArgumentException("position must be in range of 0..100. Found: $it")
        }
    }

    private fun reportStartAndEndPositionsWhenDetected() {
        // Detaching the earlier listener keeps repeated calls from stacking listeners that would
        // each emit 0 or 100.
        playerListener?.let { exoPlayer.removeListener(it) }
        val listener = createListener()
        exoPlayer.addListener(listener)
        this.playerListener = listener
    }

    private fun reportMidPositionsWhenDetected() {
        timer.start { onTimeForUpdate() }
    }

    private fun onStateChange(newState: Int, positionsToReport: List<Int>) {
        // STATE_READY and STATE_ENDED are distinct, so at most one branch fires per callback, and
        // every other state is ignored.
        when {
            shouldStartBeReported(newState, positionsToReport) -> {
                subject.onNext(START_POSITION)
                isStartAlreadyReported = true
            }
            shouldCompleteBeReported(newState, positionsToReport) -> {
                subject.onNext(COMPLETE_POSITION)
                // After 100 the stream ends, so no later milestone can be emitted.
                release()
            }
        }
    }

    private fun onTimeForUpdate() {
        val currPos = info.positionInMs()
        // Emits in the order of the requested list, not sorted by position. A forward seek past
        // several targets emits all of them in one tick.
        findPassedRelativePositions(currPos).forEach { subject.onNext(it) }

        // The same read bounds this tick's window, so the next tick's window starts where this one ended.
        lastPositionInMs = currPos
    }

    /**
     * @return all relative positions passed by [currPos], in list order
     */
    private fun findPassedRelativePositions(currPos: Long): List<Int> {
        val duration = info.durationInMs()

        return midPositionsToReport.filter {
            // Long arithmetic truncates: a 90,500 ms duration at 25 gives 22,625 ms, and 1,000 ms
            // at 33 gives 330 ms.
            isPositionReached(currPos, duration * it / 100)
        }
    }

    /**
     * The window is (lastPositionInMs, currentPos]. With last at 20,000 and current at 25,000, a
     * target of 25,000 fires now and not on the next tick, whose lower bound is 25,001. After a
     * backward seek, current is below last and the window is empty. The moved-back bound then lets
     * passed targets fire again.
     */
    private fun isPositionReached(currentPos: Long, absolutePositionToReport: Long): Boolean =
            lastPositionInMs + 1 <= absolutePositionToReport && absolutePositionToReport <= currentPos

    private fun isNotStartNorEnd(relativePosition: Int) =
            relativePosition !in setOf(START_POSITION, COMPLETE_POSITION)

    private fun shouldCompleteBeReported(newState: Int, positionsToReport: List<Int>) =
            hasEndedPlaying(newState) && positionsToReport.contains(COMPLETE_POSITION)

    private fun shouldStartBeReported(newState: Int, positionsToReport: List<Int>) =
            hasJustStartedPlaying(newState) && positionsToReport.contains(START_POSITION)

    private fun hasJustStartedPlaying(newState: Int) =
            newState == ExoPlayer.STATE_READY && !isStartAlreadyReported

    private fun hasEndedPlaying(newState: Int) = newState == ExoPlayer.STATE_ENDED

    /**
     * Only onPlaybackStateChanged and onPlayerError act, and every other callback has an empty
     * body.
     */
    private fun createListener() = object : EventListenerAdapter {
        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

        override fun onAudioSessionIdChanged(audioSessionId: Int) {}

        override fun onAvailableCommandsChanged(availableCommands: ExoPlayer.Commands) {}

        override fun onCues(cues: MutableList<Cue>) {}

        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

        override fun onEvents(player: ExoPlayer, events: ExoPlayer.Events) {}

        override fun onIsLoadingChanged(isLoading: Boolean) {}

        override fun onIsPlayingChanged(isPlaying: Boolean) {}

        override fun onLoadingChanged(isLoading: Boolean) {}

        override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onMetadata(metadata: Metadata) {}

        override fun onPlaybackStateChanged(playbackState: Int) {
            onStateChange(playbackState, relativePositionsToReport)
        }

        override fun onPlayerError(error: PlaybackException) {
            // Any playback error ends the stream by completion rather than onError, so subscribers
            // see it end without 100, as on release.
            release()
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {}

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

        override fun onPositionDiscontinuity(reason: Int) {}

        override fun onRenderedFirstFrame() {}

        override fun onRepeatModeChanged(repeatMode: Int) {}

        override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

        override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

        override fun onSeekProcessed() {}

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

        override fun onSurfaceSizeChanged(width: Int, height: Int) {}

        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

        override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {}

        override fun onVideoSizeChanged(videoSize: VideoSize) {}

        override fun onVolumeChanged(volume: Float) {}
    }

    companion object {
        /**
         * These values double as list entries: including 0 or 100 in the requested positions
         * selects the state-driven reports.
         */
        const val START_POSITION = 0
        const val COMPLETE_POSITION = 100
    }
}
