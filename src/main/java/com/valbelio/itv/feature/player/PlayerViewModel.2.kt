package com.valbelio.itv.feature.player

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbelio.itv.core.player.ItvPlayer
import com.valbelio.itv.core.player.PlaylistEvent
import com.valbelio.itv.core.player.SeekInfo
import com.valbelio.itv.core.player.bottombar.state.SeekBarState
import com.valbelio.itv.core.player.onwardjourney.state.YouMightLikeState
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.core.player.viewmodel.state.PlayerUiState
import com.valbelio.itv.feature.player.bottombar.usecase.AudioDescribedToggleUseCase
import com.valbelio.itv.feature.player.bottombar.usecase.GetUpsellStatusUseCase
import com.valbelio.itv.feature.player.bottombar.usecase.PrepareWatchFromStartPlaylistRequestUseCase
import com.valbelio.itv.feature.player.controls.PlayerUiStateReducer
import com.valbelio.itv.feature.player.onwardjourney.usecase.PrepareNextEpisodePlaylistRequestUseCase
import com.valbelio.itv.feature.player.viewmodel.action.PlayerActionToEventMapper
import com.valbelio.itv.feature.player.viewmodel.event.PlayerEvent
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerNavigationEventsTracker
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerResultWrapper
import com.valbelio.itv.feature.player.viewmodel.usecase.PlayerSideEffectHandler
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.features.abtesting.ExperimentProvider
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.domain.playback.error.PlayerError
import com.valbelio.itvplayer.core.model.abtesting.flag.ExperimentFlags
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.tracking.pes.entities.VideoStopReason
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class PlayerViewModel @Inject constructor(
    val itvPlayer: ItvPlayer,
    val pipManager: PipManager,
    private val savedStateHandle: SavedStateHandle,
    private val mapAction: PlayerActionToEventMapper,
    private val reduce: PlayerUiStateReducer,
    private val sideEffectHandled: PlayerSideEffectHandler,
    private val castManager: CastManager,
    private val playerNavigationEventsTracker: PlayerNavigationEventsTracker,
    private val connectionInfoProvider: ConnectionInfoProvider,
    private val experimentProvider : ExperimentProvider,
    private val audioDescribedToggleUseCase: AudioDescribedToggleUseCase,
    private val getUpsellStatusUseCase: GetUpsellStatusUseCase,
    private val prepareNextEpisodeRequest: PrepareNextEpisodePlaylistRequestUseCase,
    private val prepareWatchFromStartRequest: PrepareWatchFromStartPlaylistRequestUseCase
) : ViewModel() {

    companion object {
        private const val PLAYLIST = "playlist"
    }

    private var stateJob: Job? = null
    private var hasReachedContentEnd = false
    private var lastScrubPreviewPosition: Long? = null
    private var pausedForScrub = false
    private var wasPlayingBeforeScrub: Boolean? = null
    private var shouldPauseAfterContentBreak: Boolean? = null
    private var isInContentBreak = false

    /**
     * Reading this property forces the lazy value, and mergedEvents reads it while the object is
     * constructed. A missing "playlist" entry therefore fails construction with
     * IllegalStateException.
     */
    val playlistRequest: PlaylistPlayerRequest by lazy {
        val request = savedStateHandle.get<PlaylistPlayerRequest>(PLAYLIST)
        checkNotNull(request) { "Playlist request is null" }
    }

    private val uiStateFlow: MutableStateFlow<PlayerUiState> = MutableStateFlow(PlayerUiState())
    val uiState: Flow<PlayerUiState> = uiStateFlow

    /**
     * Every result except LaunchSubscribe records a player close before being passed on. Only
     * Complete carries its error. Tracking runs once per collector.
     */
    val playerResult: Flow<PlayerResultWrapper> = sideEffectHandled.resultFlow
        .onEach {
            when (it) {
                is PlayerResultWrapper.UserClosed -> {
                    itvPlayer.trackPlayerClose(VideoStopReason.CLOSE)
                }

                is PlayerResultWrapper.Complete -> {
                    itvPlayer.trackPlayerClose(VideoStopReason.CONTENT_END, it.result.error)
                }

                is PlayerResultWrapper.BeginNewInstance -> {
                    itvPlayer.trackPlayerClose(VideoStopReason.CLOSE)
                }

                PlayerResultWrapper.LaunchSubscribe -> {
                    // no tracking need here
                }

                is PlayerResultWrapper.LaunchProgrammePage -> {
                    itvPlayer.trackPlayerClose(VideoStopReason.CLOSE)
                }
            }
        }

    /**
     * There is no buffer or replay, so an ActivityResumed emitted while nothing collects (before
     * onStart, after onStop) is lost.
     */
    val activityResumed = MutableSharedFlow<PlayerEvent>()
    /**
     * tryEmit never suspends or fails here. With one buffer slot and DROP_OLDEST, a slow collector
     * only gets the newest preview.
     */
    private val scrubPreviewFlow = MutableSharedFlow<PlayerEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * The first PlaylistLoaded event is built once, at construction. Each onStart collection
     * replays it with the same upsell status and offline flag. merge gives no ordering between its
     * sources.
     */
    private val mergedEvents: Flow<PlayerEvent> = merge(
        flowOf(
            PlayerEvent.PlaylistLoaded(
                playlistRequest = playlistRequest,
                upsellStatus = getUpsellStatusUseCase(playlistRequest),
                isOffline = connectionInfoProvider.isOffline()
            )
        ),
        mapAction.events,
        scrubPreviewFlow,
        observeItvPlayerEvents(),
        observeAudioDescribedUpdates(),
        observeOnwardJourneyUpdates(),
        observeCastState(),
        observeNextEpisodeUpdates(),
        observeWatchFromStartUpdates(),
        observeUserSubscribedUpdates(),
        activityResumed
    )

    fun onAction(action: PlayerControlsAction) {
        viewModelScope.launch {
            when (action) {
                PlayerControlsAction.PlayPauseTapped -> onPlayPauseClick()
                is PlayerControlsAction.ScrubPreview -> emitScrubPreview(action.newContentPositionInMs)
                is PlayerControlsAction.ScrubBarSeekCompleted -> {
                    // The preview is ended before seeking, so playback resumes and the seek
                    // applies to the same scrub.
                    emitScrubPreviewEnded()
                    onPlayerSeek(action.seekTo)
                }
                PlayerControlsAction.CcToggled -> onSubtitlesToggled()
                PlayerControlsAction.AudioDescriptionToggled -> onAudioDescriptionToggled()
                is PlayerControlsAction.NextEpisodeRequested -> onPlayNextEpisode(action.isAutoPlay)
                PlayerControlsAction.RestartProgrammeTapped -> onRestartProgramme()
                PlayerControlsAction.PausePausableAd -> pauseIfNeeded()
                PlayerControlsAction.PlayPausableAd -> playIfNeeded()
                PlayerControlsAction.AdFreeButtonShown -> sendAdFreeButtonExposureEvent()
                else -> mapAction.dispatch(action)
            }
        }
    }

    fun onResume() {
        viewModelScope.launch {
            activityResumed.emit(
                PlayerEvent.ActivityResumed(getUpsellStatusUseCase(playlistRequest))
            )
        }
    }

    /**
     * Side effects run before the reducer, so the side-effect handler sees the state from before
     * the event is reduced. This single collector is the only writer of uiStateFlow in the
     * pipeline, so reductions happen one at a time. The job is cancelled in onStop, not here.
     */
    fun onStart() {
        stateJob = mergedEvents
            .handleSideEffects()
            .orReduceState()
            .onEach { uiStateFlow.value = it }
            .launchIn(viewModelScope)
    }

    private fun observeItvPlayerEvents(): Flow<PlayerEvent> = merge(
        itvPlayer.playlistEvents.mapNotNull { event ->
            when (event) {
                is PlaylistEvent.ContentError -> PlayerEvent.PlayerError(mapToPlayerErrorType(event))
                is PlaylistEvent.AdStart -> PlayerEvent.AdStarted(event, shouldSendPromoPreRollExposure(event))
                else -> null
            }
        },
        itvPlayer.subtitlesState.map { PlayerEvent.SubtitlesStateUpdated(it) },
        itvPlayer.mainContentPosition.map { position ->
            onPositionUpdate(position)
            PlayerEvent.ContentPositionUpdated(position)
        },
        itvPlayer.adPositionMs.map { PlayerEvent.AdPositionUpdated(it) },
        itvPlayer.playbackState.map { PlayerEvent.PlaybackStateUpdated(it) },
        itvPlayer.bufferingState.map { PlayerEvent.BufferingStateUpdated(it) },
        itvPlayer.rebufferEvents.map { PlayerEvent.RebufferStateUpdated(it) }
    )

    private fun observeAudioDescribedUpdates(): Flow<PlayerEvent> =
        audioDescribedToggleUseCase.audioDescribedState.map { PlayerEvent.AudioDescribedStateUpdated(it) }

    private fun observeOnwardJourneyUpdates(): Flow<PlayerEvent> =
        sideEffectHandled.onwardJourneyFlow.mapNotNull { PlayerEvent.OnwardJourneyUpdated(it) }

    private fun observeCastState(): Flow<PlayerEvent> = merge(
        castManager.state.map { PlayerEvent.CastStateUpdated(it) },
        castManager.wasCastIntroShown.map { PlayerEvent.CastIntroShownUpdated(it) }
    )

    private fun observeNextEpisodeUpdates(): Flow<PlayerEvent> =
        prepareNextEpisodeRequest.playNextEpisode.map { PlayerEvent.NextEpisodeStateUpdated(it) }

    private fun observeWatchFromStartUpdates(): Flow<PlayerEvent> =
        prepareWatchFromStartRequest.watchFromStart.map { PlayerEvent.WatchFromStartStateUpdated(it) }

    private fun observeUserSubscribedUpdates(): Flow<PlayerEvent> =
        sideEffectHandled.userSubscribedFlow.map { PlayerEvent.UserSubscribedStateUpdated(it) }

    /**
     * The content-break flags are settled before the handler sees the end-of-break event.
     */
    private fun Flow<PlayerEvent>.handleSideEffects(): Flow<PlayerEvent> = transform { event ->
        if (event is PlayerEvent.ContentBreakEnded) {
            handleContentBreakEnded(event)
        }
        sideEffectHandled.handle(event, playlistRequest, uiStateFlow.value)
        emit(event)
    }

    private fun Flow<PlayerEvent>.orReduceState(): Flow<PlayerUiState> = map { event ->
        reduce.reduce(event, playlistRequest.playlist, uiStateFlow.value)
    }

    /**
     * Live and FAST streams never show scrub previews. wasPlayingBeforeScrub keeps the first value
     * captured.
     */
    private fun emitScrubPreview(positionMs: Long) {
        if (!playlistRequest.isLiveOrFast) {
            val seekBarState: SeekBarState = uiStateFlow.value.playerControlsState.bottomBarState.seekBarState
            if (seekBarState.isAvailable && seekBarState.isEnabled && seekBarState.scrubPreviewState.isAvailable) {
                if (wasPlayingBeforeScrub == null) {
                    wasPlayingBeforeScrub = uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying
                }
                // Playback is paused while scrubbing and resumed when the preview ends
                if (uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
                    pausedForScrub = true
                    itvPlayer.togglePlayPause()
                }
                // The preview is clamped to the main content. With a duration of 90 000 ms, a drag
                // to 95 000 ms previews 90 000 ms.
                val previewPosition = min(positionMs, playlistRequest.playlist.mainContentDurationInMs)
                val lastPosition = lastScrubPreviewPosition
                // Only emit a new preview once the position has moved by at least 500 ms
                if (lastPosition == null || abs(lastPosition - previewPosition) >= 500L) {
                    lastScrubPreviewPosition = previewPosition
                    scrubPreviewFlow.tryEmit(PlayerEvent.ScrubPreviewUpdated(previewPosition))
                }
            }
        }
    }

    /**
     * Clearing the last position means the next scrub always emits its first preview. Playback
     * resumes only if the scrub paused it and it is not already playing.
     */
    private fun emitScrubPreviewEnded() {
        lastScrubPreviewPosition = null
        scrubPreviewFlow.tryEmit(PlayerEvent.ScrubPreviewEnded)
        val isPlaying = uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying
        val shouldResume = pausedForScrub
        pausedForScrub = false
        if (shouldResume && !isPlaying) {
            itvPlayer.togglePlayPause()
        }
    }

    /**
     * Only an explicit true pauses. null or false do nothing. Both flags are reset at every break
     * end.
     */
    private fun handleContentBreakEnded(event: PlayerEvent.ContentBreakEnded) {
        if (shouldPauseAfterContentBreak == true) {
            itvPlayer.pause()
        }
        shouldPauseAfterContentBreak = null
        isInContentBreak = false
    }

    private fun mapToPlayerErrorType(event: PlaylistEvent.ContentError): PlayerEvent.PlayerError.ErrorType {
        // Only a behind-live-window error gets its own type. Every other content error maps to
        // PLAYER.
        if (event.error.type == PlayerError.Type.BehindLiveWindow) {
            return PlayerEvent.PlayerError.ErrorType.BEHIND_LIVE_WINDOW
        }
        return PlayerEvent.PlayerError.ErrorType.PLAYER
    }

    private suspend fun onAudioDescriptionToggled() {
        itvPlayer.togglePlayPause()
        // Passing the current position and breaks lets the audio-described stream continue from
        // the same point.
        audioDescribedToggleUseCase.toggleAudioDescription(
            playlistRequest.playbackRequest.playableItem,
            uiStateFlow.value.contentPosition,
            uiStateFlow.value.playerControlsState.bottomBarState.seekBarState.breaks
        )
    }

    private suspend fun onPlayNextEpisode(isAutoPlay: Boolean) {
        itvPlayer.togglePlayPause()
        prepareNextEpisodeRequest(playlistRequest, isAutoPlay)
    }

    private fun onPlayPauseClick() {
        itvPlayer.togglePlayPause()
    }

    private fun onPlayerSeek(seekInfo: SeekInfo) {
        itvPlayer.seek(seekInfo)
    }

    /**
     * This runs inside the position map, before the position event is emitted. It only runs while
     * onStart's collection is active.
     */
    private fun onPositionUpdate(positionMs: Long) {
        // A position reported outside a break drops a pending pause-after-break request.
        if (shouldPauseAfterContentBreak != null && !isInContentBreak) {
            shouldPauseAfterContentBreak = null
            isInContentBreak = false
        }
        val mainContentDurationInMs = playlistRequest.playlist.mainContentDurationInMs
        // Within the last second of the main content
        if (!hasReachedContentEnd && positionMs + 1000L >= mainContentDurationInMs) {
            val youMightLike: YouMightLikeState = uiStateFlow.value.onwardJourneyUiState.youMightLike
            val youMightLikeDuration = youMightLike.endTime - youMightLike.startTime
            // Playback is paused for the you-might-like span and then toggled back. With startTime
            // 0 and endTime 15 000, it pauses for 15 s. A zero or negative span also passes; delay
            // then returns at once and playback toggles straight back.
            if (youMightLike.shouldShow && youMightLikeDuration < 30000L) {
                itvPlayer.togglePlayPause()
                viewModelScope.launch {
                    delay(youMightLikeDuration)
                    itvPlayer.togglePlayPause()
                }
            }
            hasReachedContentEnd = true
        }
    }

    private suspend fun onRestartProgramme() {
        itvPlayer.onStartAgainProgramme()
        if (uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
            itvPlayer.togglePlayPause()
        }
        prepareWatchFromStartRequest(playlistRequest)
    }

    private fun onSubtitlesToggled() {
        itvPlayer.toggleSubtitles()
    }

    /**
     * These rely on the reduced isPlaying state, because togglePlayPause flips whatever the player
     * is doing.
     */
    private fun pauseIfNeeded() {
        if (uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
            itvPlayer.togglePlayPause()
        }
    }

    private fun playIfNeeded() {
        if (!uiStateFlow.value.playerControlsState.playbackControlsState.isPlaying) {
            itvPlayer.togglePlayPause()
        }
    }

    private fun sendAdFreeButtonExposureEvent() {
        sendExposureEvent(ExperimentFlags.EXPERIMENT_IN_AD_UPSELL_BUTTON)
    }

    private fun shouldSendPromoPreRollExposure(event: PlaylistEvent.AdStart): Boolean {
        if (event.adItem.type == AdType.PROMO) {
            // getOrNull turns an out-of-range break index into false instead of throwing.
            val contentBreak = playlistRequest.playlist.contentBreaks.getOrNull(event.contentBreakIdx)
            if (contentBreak?.type == ContentBreakType.PREROLL) {
                return true
            }
        }
        return false
    }

    /**
     * The stop action is sent before the collection is cancelled.
     */
    fun onStop() {
        onAction(PlayerControlsAction.LifecycleStopped)
        stateJob?.cancel()
        val breaks = uiStateFlow.value.playerControlsState.bottomBarState.seekBarState.breaks

        // The position and break states are written back under the same key, so a recreated view
        // model restarts from them.
        val playbackRequest = playlistRequest.playbackRequest.copy(
            contentPosition = uiStateFlow.value.contentPosition
        )
        val updatedRequest = playlistRequest.copy(
            playlist = playlistRequest.playlist.updateContentBreaks(breaks),
            playbackRequest = playbackRequest
        )
        savedStateHandle[PLAYLIST] = updatedRequest
    }

    fun sendExposureEvent(flag: ExperimentFlags) {
        experimentProvider.sendExposureEvent(flag)
    }

}
