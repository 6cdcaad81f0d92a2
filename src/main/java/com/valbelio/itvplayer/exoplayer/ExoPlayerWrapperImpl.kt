/*
 * Wraps an ExoPlayer that is created asynchronously so that callers can use it before it exists.
 * Until the callback in initialisePlayer creates and configures the player, the setters record
 * pending requests for media, seek, volume, playWhenReady, subtitles and audio description, and
 * configureExoplayer replays them once. The getters read a cached snapshot that a timer refreshes
 * while playback runs; the timer starts on STATE_READY and stops on STATE_ENDED or release. One
 * internal listener forwards player events to every registered EventListenerAdapter, and subtitle
 * and audio-description choices are applied as per-type track selection overrides.
 */
package com.valbelio.itvplayer.exoplayer

import android.view.SurfaceView
import androidx.annotation.VisibleForTesting
import com.valbelio.itvplayer.conviva.ConvivaVideoAnalyticsWrapper
import com.valbelio.itvplayer.exoplayer.builder.ExoPlayerCreator
import com.valbelio.itvplayer.exoplayer.media.MediaCreator
import com.valbelio.itvplayer.exoplayer.state.PlayerPlaybackState
import com.valbelio.itvplayer.exoplayer.trackselection.findAudioDescriptionTrackGroup
import com.valbelio.itvplayer.exoplayer.trackselection.getTextTrackGroup
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.SubtitleView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Wrapper around all the ExoPlayer functionality we need to expose to the ITV Player.
 */
class ExoPlayerWrapperImpl(
    private val exoPlayerCreator: ExoPlayerCreator,
    private val schedulersApplier: SchedulersApplier
) : ExoPlayerWrapper {

    /**
     * Registered adapters; addListener keeps each adapter at most once, and internalEventListener
     * notifies every one of them.
     */
    private val listeners: MutableList<EventListenerAdapter> = mutableListOf()

    private val listenersLock = Any()
    private var stateEmitterDisposable: Disposable? = null
    /**
     * Snapshot used before the first poll and after each prepare: idle, not playing, volume 0,
     * empty timeline and the -1 unset markers from the companion object.
     */
    private val emptyPlaybackState = PlayerPlaybackState(
        Player.STATE_IDLE,
        false,
        0.0f,
        Timeline.EMPTY,
        INDEX_UNSET,
        DURATION_UNSET,
        POSITION_UNSET
    )
    /**
     * Every read-only property below returns a field of this snapshot, not a live value from the
     * player, so reads can lag the player by up to UPDATE_FREQUENCY milliseconds.
     */
    private var currentPlayerPlaybackState = emptyPlaybackState
    /**
     * Each pending field holds a request made while exoPlayer was still uninitialised; null or
     * false means nothing is waiting, and the matching setter clears it once the value reaches the
     * player.
     */
    private var pendingSeek: Long? = null
    private var pendingPlayWhenReady: Boolean? = null
    private var pendingVolume: Float? = null
    private var pendingSetAudioDescriptionTracks: Boolean = false
    private var pendingEnableSubtitlesCalled: Boolean = false
    private var pendingMediaWrapper: MediaCreator.MediaWrapper? = null
    /**
     * Kept so that release can dispose the creation callback if it has not run yet.
     */
    private var exoPlayerCreatorDisposable: Disposable? = null

    private var initialPlayWhenReady = true // Auto play by default

    private var initialVolume: Float = 1.0f // Default to full volume

    private lateinit var exoPlayer: ExoPlayer
    /**
     * Attached to the player only inside configureExoplayer, so addAnalytics must be called before
     * the player is created for setPlayer to happen.
     */
    private var analyticsWrapper: ConvivaVideoAnalyticsWrapper? = null
    /**
     * Stays null until configureExoplayer runs; enableSubtitles uses null to decide whether to
     * defer.
     */
    private var subtitleView: SubtitleView? = null

    override val duration get() = currentPlayerPlaybackState.duration

    override val currentPosition get() = currentPlayerPlaybackState.position

    override val currentTimeline get() = currentPlayerPlaybackState.timeline

    override val playbackState get() = currentPlayerPlaybackState.state

    override val playWhenReady get() = currentPlayerPlaybackState.playWhenReady

    override val volume: Float get() = currentPlayerPlaybackState.volume

    override val currentPeriodIndex: Int get() = currentPlayerPlaybackState.periodIndex

    /**
     * The contains check stops a repeat add from producing duplicate notifications.
     */
    override fun addListener(eventListenerAdapter: EventListenerAdapter) =
        synchronized(listeners) {
            if (!listeners.contains(eventListenerAdapter)) {
                listeners.add(eventListenerAdapter)
            }
        }

    override fun removeListener(eventListenerAdapter: EventListenerAdapter) =
        synchronized(listeners) {
            // Removes every entry equal to the adapter, not just the first.
            val iterator = listeners.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() == eventListenerAdapter) {
                    iterator.remove()
                }
            }
        }

    override fun addAnalytics(convivaVideoAnalyticsWrapper: ConvivaVideoAnalyticsWrapper) {
        this.analyticsWrapper = convivaVideoAnalyticsWrapper
    }

    override fun initialisePlayer(surfaceView: SurfaceView?, subtitleView: SubtitleView?) {
        // The player is created inside the completion callback of an empty Completable, so
        // exoPlayer stays uninitialised until that callback runs and every setter in the meantime
        // goes down its pending branch.
        exoPlayerCreatorDisposable = Completable
            .complete()
            .compose(schedulersApplier.applyIoToMainOnCompletable())
            .subscribe(
                {
                    exoPlayer = exoPlayerCreator.create() // Create explicitly on the main thread.
                    configureExoplayer(surfaceView, subtitleView)
                },
                { error -> DebugLog.e("ExoPlayerWrapper", "Error creating exoplayer instance: ${error.localizedMessage}") }
            )
    }

    /**
     * Runs once, right after creation. It registers the internal listener before any other call so
     * that the state changes caused by the replayed requests are already forwarded.
     */
    private fun configureExoplayer(surfaceView: SurfaceView?, subtitleView: SubtitleView?) {
        exoPlayer.addListener(internalEventListener)
        exoPlayer.setVideoSurfaceView(surfaceView)
        // handle pending events now we have instantiated the player.
        val storedPlayWhenReady = pendingPlayWhenReady
        pendingMediaWrapper?.let { prepare(it) } // Kicks off playback.
        // Replayed after prepare so that the seek applies to the newly set media.
        pendingSeek?.let { seekTo(it) }
        pendingVolume?.let { setPlayerVolume(it) }
        storedPlayWhenReady?.let { setPlayWhenReady(it) }
        analyticsWrapper?.setPlayer(exoPlayer)
        this.subtitleView = subtitleView
        // subtitleView was assigned just above, so enableSubtitles can now take its non-deferred
        // branch when a view was supplied.
        if (pendingEnableSubtitlesCalled) {
            enableSubtitles()
            pendingEnableSubtitlesCalled = false
        }
        if (pendingSetAudioDescriptionTracks) {
            setAudioDescribedTrackGroup()
        }
    }

    /**
     * Same pattern as seekTo and setPlayerVolume: apply and clear the pending value when the
     * player exists, otherwise store it for configureExoplayer.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playerIsInitialised()) {
            exoPlayer.playWhenReady = playWhenReady
            pendingPlayWhenReady = null
        } else {
            pendingPlayWhenReady = playWhenReady
        }
    }

    override fun seekTo(startPositionInMs: Long) {
        if (playerIsInitialised()) {
            exoPlayer.seekTo(startPositionInMs)
            pendingSeek = null
        } else {
            pendingSeek = startPositionInMs // store it for later
        }
    }

    /**
     * Registers the view as a player listener so that it receives cues, then overrides the text
     * track group so that it is selected.
     */
    override fun enableSubtitles() {
        subtitleView?.let { view ->
            exoPlayer.addListener(view)
            setSubtitlesTrack(true)
        } ?: run {
            pendingEnableSubtitlesCalled = true
        }
    }

    /**
     * Clears the cues already on screen before detaching the view, then overrides the text group
     * with no tracks so that none is selected.
     */
    override fun disableSubtitles() {
        subtitleView?.let { view ->
            view.setCues(emptyList())
            exoPlayer.removeListener(view)
            setSubtitlesTrack(false)
        }
        pendingEnableSubtitlesCalled = false
    }

    /**
     * If no audio-description group is found, the track parameters stay as they were, but the
     * pending flag is still cleared.
     */
    override fun setAudioDescribedTrackGroup() {
        if (playerIsInitialised()) {
            exoPlayer.currentTracksInfo
                .findAudioDescriptionTrackGroup()
                ?.let { trackGroup ->
                    val trackSelectionParameters = buildNewTrackSelectionParameters(trackGroup, true)
                    exoPlayer.trackSelectionParameters = trackSelectionParameters
                }
            pendingSetAudioDescriptionTracks = false
        } else {
            pendingSetAudioDescriptionTracks = true // store it for later
        }
    }

    override fun prepare(mediaWrapper: MediaCreator.MediaWrapper) {
        if (playerIsInitialised()) {
            // Resets the snapshot so the getters report unset values for the new stream until the
            // poller next reads the player.
            currentPlayerPlaybackState = emptyPlaybackState // ready to receive a new stream...
            // Only a MediaSourceWrapper sets a source here; prepare is called whatever the
            // subtype.
            when (mediaWrapper) {
                is MediaCreator.MediaSourceWrapper -> exoPlayer.setMediaSource(mediaWrapper.mediaSource)
            }
            exoPlayer.prepare()
            // Starts playback on every prepare, which overrides any earlier false unless a pending
            // value is applied afterwards.
            setPlayWhenReady(true)

            pendingMediaWrapper = null
        } else {
            pendingMediaWrapper = mediaWrapper
        }
    }

    override fun release() {
        // Disposing first stops a creation callback that has not run from building a player after
        // release.
        exoPlayerCreatorDisposable?.dispose()
        stopEmittingState()
        if (playerIsInitialised()) {
            // Resets the parameters to the defaults, which drops the subtitle and
            // audio-description overrides applied through buildNewTrackSelectionParameters before
            // the player is released.
            exoPlayer.trackSelectionParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT
            exoPlayer.release()
        }
    }

    /**
     * Unlike the setters, stop stores nothing when the player does not exist yet, so a call made
     * before creation is dropped.
     */
    override fun stop() {
        if (playerIsInitialised()) {
            exoPlayer.stop()
        }
    }

    override fun setPlayerVolume(volumeLevel: Float) {
        if (playerIsInitialised()) {
            exoPlayer.volume = volumeLevel
            pendingVolume = null
        } else {
            pendingVolume = volumeLevel
        }
    }

    /**
     * When the current tracks contain no text group, nothing changes.
     */
    private fun setSubtitlesTrack(shouldEnable: Boolean) {
        exoPlayer.currentTracksInfo.getTextTrackGroup()?.let { trackGroup ->
            val trackSelectionParameters = buildNewTrackSelectionParameters(trackGroup, shouldEnable)
            exoPlayer.trackSelectionParameters = trackSelectionParameters
        }
    }

    /**
     * Copies the player's current parameters and swaps in only the overrides, so every other
     * selection setting is kept.
     */
    private fun buildNewTrackSelectionParameters(trackGroup: TrackGroup, shouldEnable: Boolean): TrackSelectionParameters {
        return exoPlayer.trackSelectionParameters
            .buildUpon()
            .setTrackSelectionOverrides(getTrackSelectionOverrides(trackGroup, shouldEnable))
            .build()
    }

    /**
     * setOverrideForType replaces any existing override for the same track type, so a text
     * override replaces an earlier text override while overrides for other types remain.
     */
    private fun getTrackSelectionOverrides(trackGroup: TrackGroup, shouldEnable: Boolean) =
        exoPlayer.trackSelectionParameters
            .trackSelectionOverrides
            .buildUpon()
            .setOverrideForType(getTrackSelectionOverride(trackGroup, shouldEnable))
            .build()

    /**
     * An override with the whole group selects its tracks, while one with an empty index list
     * selects none of them, which turns that track type off.
     */
    private fun getTrackSelectionOverride(trackGroup: TrackGroup, shouldEnable: Boolean) =
        if (shouldEnable) {
            TrackSelectionOverrides.TrackSelectionOverride(trackGroup)
        } else {
            TrackSelectionOverrides.TrackSelectionOverride(trackGroup, listOf<Int>())
        }

    @VisibleForTesting
    fun triggerUpdatesWhenReady(state: Int) {
        when (state) {
            // Update current player playback state if ready to play.
            Player.STATE_READY -> startEmittingState()
            // Stop getting updates.
            Player.STATE_ENDED -> stopEmittingState()
        }
    }

    /**
     * Each cycle waits UPDATE_FREQUENCY ms, emits once and compiles the state. repeatUntil then
     * checks the cached state and subscribes again unless it is STATE_ENDED, which gives about
     * four snapshots per second until the end.
     */
    private fun startEmittingState() {
        // Disposes any earlier poller first, so repeated READY events never leave two timers
        // running.
        stopEmittingState()
        stateEmitterDisposable =
            Flowable
                .timer(UPDATE_FREQUENCY, TimeUnit.MILLISECONDS)
                .compose(schedulersApplier.applyIoToMainOnFlowable())
                .doOnSubscribe { compileCurrentState() }
                // Play till end then stop
                .repeatUntil { currentPlayerPlaybackState.state == Player.STATE_ENDED }
                .doAfterTerminate { stopEmittingState() }
                .subscribe(
                    { compileCurrentState() },
                    { error -> DebugLog.e("ExoPlayerWrapperImpl", "onError : ${Thread.currentThread().name}, ${error.localizedMessage}") },
                    { DebugLog.e("ExoPlayerWrapperImpl", "onComplete : ${Thread.currentThread().name}, Complete") })
    }

    /**
     * Safe to call repeatedly or before a poller exists; it does nothing when the disposable is
     * null or already disposed.
     */
    private fun stopEmittingState() {
        stateEmitterDisposable?.let { disposable ->
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

    /**
     * Registered in configureExoplayer; each callback passes its event unchanged to every adapter,
     * and onPlaybackStateChanged also drives the poller before forwarding.
     */
    private val internalEventListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            triggerUpdatesWhenReady(state)
            listeners.iterateWithBlock { onPlaybackStateChanged(state) }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            listeners.iterateWithBlock { onIsLoadingChanged(isLoading) }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            listeners.iterateWithBlock { onIsPlayingChanged(isPlaying) }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            listeners.iterateWithBlock { onMediaItemTransition(mediaItem, reason) }
        }

        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
            listeners.iterateWithBlock { onMediaMetadataChanged(mediaMetadata) }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            listeners.iterateWithBlock { onPlayWhenReadyChanged(playWhenReady, reason) }
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            listeners.iterateWithBlock { onRepeatModeChanged(repeatMode) }
        }

        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            listeners.iterateWithBlock { onShuffleModeEnabledChanged(shuffleModeEnabled) }
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            listeners.iterateWithBlock { onPlaybackParametersChanged(playbackParameters) }
        }

        override fun onPlayerError(error: PlaybackException) {
            listeners.iterateWithBlock { onPlayerError(error) }
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            listeners.iterateWithBlock { onPositionDiscontinuity(oldPosition, newPosition, reason) }
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            listeners.iterateWithBlock { onTimelineChanged(timeline, reason) }
        }

        override fun onTracksInfoChanged(tracksInfo: TracksInfo) {
            listeners.iterateWithBlock { onTracksInfoChanged(tracksInfo) }
        }
    }

    /**
     * Reads every exposed value from the player in one pass and replaces the snapshot as a whole,
     * so the getters never mix fields from two different reads.
     */
    private fun compileCurrentState() {
        if (playerIsInitialised()) {
            val playbackState = exoPlayer.playbackState
            val playWhenReady = exoPlayer.playWhenReady
            val volume = exoPlayer.volume
            val timeline = exoPlayer.currentTimeline
            val periodIndex = exoPlayer.currentPeriodIndex
            // contentDuration and contentPosition refer to the main content even while an ad is
            // playing.
            val duration = exoPlayer.contentDuration
            val position = exoPlayer.contentPosition

            currentPlayerPlaybackState = PlayerPlaybackState(
                playbackState,
                playWhenReady,
                volume,
                timeline,
                periodIndex,
                duration,
                position
            )
        }
    }

    // Iterates over a copy so listeners may add or remove themselves while being notified.
    private fun <T> List<T>.iterateWithBlock(action: T.() -> Unit) =
        synchronized(listenersLock) {
            this.toHashSet().iterator().forEach { listener -> listener.action() }
        }

    /**
     * Checks the lateinit backing field, which becomes true only once the creation callback has
     * assigned exoPlayer.
     */
    private fun playerIsInitialised() = this::exoPlayer.isInitialized

    companion object {
        /**
         * Negative markers returned by the getters while no snapshot has been taken.
         */
        const val INDEX_UNSET = -1
        const val POSITION_UNSET = -1L
        const val DURATION_UNSET = -1L
        const val UPDATE_FREQUENCY = 250L // four times per second
    }
}
